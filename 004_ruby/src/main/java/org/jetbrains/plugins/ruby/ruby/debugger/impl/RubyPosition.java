package org.jetbrains.plugins.ruby.ruby.debugger.impl;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * A position as the debugger sees it: a path and a line counted from 1.
 */
public class RubyPosition {
  private final String myPath;
  private final int myLine;

  public RubyPosition(@NotNull String path, int line) {
    myPath = path;
    myLine = line;
  }

  public String getPath() {
    return myPath;
  }

  public int getLine() {
    return myLine;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof RubyPosition && myPath.equals(((RubyPosition)o).myPath) && myLine == ((RubyPosition)o).myLine;
  }

  @Override
  public int hashCode() {
    return Objects.hash(myPath, myLine);
  }
}
