// Stands in for the IDE's virtual file: here, a file on the local disk.
package com.intellij.openapi.vfs;

import java.io.File;
import java.io.IOException;

public class VirtualFile {
  private final File myFile;

  VirtualFile(File file) {
    myFile = file;
  }

  public String getPath() {
    return myFile.getPath();
  }

  public String getCanonicalPath() {
    try {
      return myFile.getCanonicalPath();
    }
    catch (IOException e) {
      return null;
    }
  }

  public String getName() {
    return myFile.getName();
  }
}
