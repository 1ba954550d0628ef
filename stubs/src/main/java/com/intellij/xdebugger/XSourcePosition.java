// Stands in for the IDE's source position: a file and a line counted from 0.
package com.intellij.xdebugger;

import com.intellij.openapi.vfs.VirtualFile;

public interface XSourcePosition {
  int getLine();

  VirtualFile getFile();
}
