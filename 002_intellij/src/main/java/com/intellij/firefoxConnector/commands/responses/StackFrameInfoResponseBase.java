/*
 * Parses the position shared by frame replies and pause events from fields 1 to 3, skipping the
 * kind in field 0. A non-numeric tag or line throws NumberFormatException, and too few fields
 * throw ArrayIndexOutOfBoundsException.
 */
package com.intellij.firefoxConnector.commands.responses;

import org.jetbrains.annotations.NotNull;

/**
 * Where a frame stands: KIND TAG FUNCTION LINE, the line counted from 1.
 */
public class StackFrameInfoResponseBase {
  private final long myScriptTag;
  private final String myFunctionName;
  private final int myLine;

  public StackFrameInfoResponseBase(@NotNull String[] fields) {
    myScriptTag = Long.parseLong(fields[1]);
    myFunctionName = fields[2];
    myLine = Integer.parseInt(fields[3]);
  }

  public long getScriptTag() {
    return myScriptTag;
  }

  public String getFunctionName() {
    return myFunctionName;
  }

  public int getLine() {
    return myLine;
  }
}
