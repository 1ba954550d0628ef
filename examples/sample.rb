def check(n)
  raise ArgumentError, "too big: #{n}" if n > 4
  n
end

i = 0
while (i < 5)
  i += 1
  if (i.even?)
    puts "even #{i}"
  elsif (i == 3)
    puts "three"
  end
end
unless (i.nil?)
  puts "i is #{i}"
end
until ((i < 3)) do
  i -= 1
end
if (i > 0) && (i < 10)
  puts "in range"
end
begin
  check(7)
rescue ArgumentError => e
  puts "rescued: #{e.message}"
end
