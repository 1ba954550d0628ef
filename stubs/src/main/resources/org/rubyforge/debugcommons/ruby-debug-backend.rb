# Stands in for the Ruby debugger backend: runs the script ARGV[0] under a TracePoint, and stops at the
# breakpoints (file, line) and the exception classes it is given. The protocol runs over stdin and the
# original stdout, a line each; the script's own output goes to stderr.
#   in:  break LINE FILE | catch CLASS | start | eval THREAD EXPRESSION | resume
#   out: KIND LINE THREAD CLASS FILE, KIND being suspension or exception and CLASS - for a line | result TEXT | terminate
protocol = STDOUT.dup
protocol.sync = true
STDOUT.reopen(STDERR)
breakpoints = {}
classes = []
while (line = STDIN.gets) && line.chomp != 'start'
  command, argument, file = line.chomp.split(' ', 3)
  breakpoints[[file, argument.to_i]] = true if command == 'break'
  classes << argument if command == 'catch'
end
exit unless line
paths = Hash.new { |known, path| known[path] = (File.realpath(path) rescue path) }
threads = Hash.new { |known, thread| known[thread] = known.size + 1 }
trace = TracePoint.new(:line, :raise) do |tp|
  if tp.event == :line
    next unless breakpoints[[paths[tp.path], tp.lineno]]
    kind, name = 'suspension', '-'
  else
    next unless classes.any? { |c| tp.raised_exception.is_a?(Object.const_get(c)) rescue false }
    kind, name = 'exception', tp.raised_exception.class.name
  end
  protocol.puts "#{kind} #{tp.lineno} #{threads[Thread.current]} #{name} #{paths[tp.path]}"
  while (line = STDIN.gets) && line.chomp != 'resume'
    expression = line.chomp.split(' ', 3)[2]
    result = begin
      tp.binding.eval(expression)
    rescue Exception => e
      e
    end
    protocol.puts "result #{result.inspect.tr("\n", ' ')}"
  end
end
trace.enable
begin
  load ARGV[0]
rescue StandardError => e
  STDERR.puts e.full_message
ensure
  trace.disable
  protocol.puts 'terminate'
end
