// Stands in for the IDE's JavaScript source info: a position in a script, with its function.
package org.jetbrains.debugger;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.xdebugger.XSourcePosition;

public class SourceInfo implements XSourcePosition {
  private final VirtualFile myFile;
  private final int myLine;
  private final String myFunctionName;

  public SourceInfo(VirtualFile file, int line, String functionName) {
    myFile = file;
    myLine = line;
    myFunctionName = functionName;
  }

  @Override
  public VirtualFile getFile() {
    return myFile;
  }

  @Override
  public int getLine() {
    return myLine;
  }

  public String getFunctionName() {
    return myFunctionName;
  }
}
