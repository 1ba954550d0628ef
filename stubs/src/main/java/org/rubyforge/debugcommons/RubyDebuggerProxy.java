// Stands in for debug-commons' debugger proxy: it runs a script under ruby-debug-backend.rb, a small backend on Debian's ruby.
package org.rubyforge.debugcommons;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;

public class RubyDebuggerProxy {
  private final List<RubyDebugEventListener> myListeners = new ArrayList<>();
  private final BufferedReader myIn;
  private final PrintWriter myOut;

  /**
   * Starts ruby on the script, held before its first line until start().
   */
  public RubyDebuggerProxy(String scriptPath) throws IOException {
    String backend;
    try (InputStream in = getClass().getResourceAsStream("ruby-debug-backend.rb")) {
      backend = new String(in.readAllBytes(), UTF_8);
    }
    Process process = new ProcessBuilder("ruby", "-e", backend, scriptPath).redirectError(ProcessBuilder.Redirect.INHERIT).start();
    myIn = new BufferedReader(new InputStreamReader(process.getInputStream(), UTF_8));
    myOut = new PrintWriter(process.getOutputStream(), true, UTF_8);
  }

  public void addRubyDebugEventListener(RubyDebugEventListener listener) {
    myListeners.add(listener);
  }

  public void addBreakpoint(String file, int line) {
    myOut.println("break " + line + " " + file);
  }

  public void addExceptionBreakpoint(String exceptionClassName) {
    myOut.println("catch " + exceptionClassName);
  }

  /**
   * Runs the script, and hands each of its events to the listeners on this thread, until it ends.
   */
  public void start() throws IOException {
    myOut.println("start");
    String line;
    while ((line = myIn.readLine()) != null) {
      String[] fields = line.split(" ", 5);
      RubyDebugEvent.Type type = RubyDebugEvent.Type.valueOf(fields[0].toUpperCase());
      RubyThread thread = type == RubyDebugEvent.Type.TERMINATE ? null
                                                                : new RubyThread(Integer.parseInt(fields[2]), fields[4], Integer.parseInt(fields[1]));
      RubyDebugEvent event = new RubyDebugEvent(this, type, thread, thread == null ? null : fields[3]);
      for (RubyDebugEventListener listener : myListeners) {
        listener.onDebugEvent(event);
      }
    }
  }

  /**
   * Evaluates in the stopped thread's frame; call it while the thread stands.
   */
  public String evaluate(RubyThread thread, String expression) throws IOException {
    myOut.println("eval " + thread.getId() + " " + expression);
    return myIn.readLine().substring("result ".length());
  }

  public void resume() {
    myOut.println("resume");
  }
}
