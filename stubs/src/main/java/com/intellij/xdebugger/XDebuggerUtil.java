// Stands in for the IDE's debugger utilities.
package com.intellij.xdebugger;

import com.intellij.openapi.vfs.VirtualFile;

public class XDebuggerUtil {
  private static final XDebuggerUtil INSTANCE = new XDebuggerUtil();

  public static XDebuggerUtil getInstance() {
    return INSTANCE;
  }

  public XSourcePosition createPosition(VirtualFile file, int line) {
    return file == null ? null : new XSourcePosition() {
      @Override
      public int getLine() {
        return line;
      }

      @Override
      public VirtualFile getFile() {
        return file;
      }
    };
  }
}
