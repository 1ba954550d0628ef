// Stands in for debug-commons' Ruby thread: a stopped thread of the debugged script, and where it stands.
package org.rubyforge.debugcommons;

public class RubyThread {
  private final int myId;
  private final String myFile;
  private final int myLine;

  public RubyThread(int id, String file, int line) {
    myId = id;
    myFile = file;
    myLine = line;
  }

  public int getId() {
    return myId;
  }

  public String getFile() {
    return myFile;
  }

  public int getLine() {
    return myLine;
  }
}
