// Stands in for debug-commons' debug event: a stop at a line, a stop at a raised exception, or the script's end.
package org.rubyforge.debugcommons;

public class RubyDebugEvent {
  public enum Type { SUSPENSION, EXCEPTION, TERMINATE }

  private final RubyDebuggerProxy myOrigin;
  private final Type myType;
  private final RubyThread myThread;
  private final String myExceptionTypeName;

  public RubyDebugEvent(RubyDebuggerProxy origin, Type type, RubyThread thread, String exceptionTypeName) {
    myOrigin = origin;
    myType = type;
    myThread = thread;
    myExceptionTypeName = exceptionTypeName;
  }

  public RubyDebuggerProxy getOrigin() {
    return myOrigin;
  }

  public boolean isSuspensionType() {
    return myType == Type.SUSPENSION;
  }

  public boolean isExceptionType() {
    return myType == Type.EXCEPTION;
  }

  public boolean isTerminateType() {
    return myType == Type.TERMINATE;
  }

  public RubyThread getRubyThread() {
    return myThread;
  }

  public String getFilePath() {
    return myThread.getFile();
  }

  public int getLine() {
    return myThread.getLine();
  }

  public String getExceptionTypeName() {
    return myExceptionTypeName;
  }
}
