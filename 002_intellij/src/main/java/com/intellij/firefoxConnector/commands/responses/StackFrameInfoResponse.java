/*
 * Parses a frame reply: the base takes the tag, function and line from fields 1 to 3, and field 4
 * adds the stack index.
 */
package com.intellij.firefoxConnector.commands.responses;

import org.jetbrains.annotations.NotNull;

/**
 * A frame reply: frame TAG FUNCTION LINE FRAME_INDEX.
 */
public class StackFrameInfoResponse extends StackFrameInfoResponseBase {
  private final int myFrameIndex;

  public StackFrameInfoResponse(@NotNull String[] fields) {
    super(fields);
    myFrameIndex = Integer.parseInt(fields[4]);
  }

  public int getFrameIndex() {
    return myFrameIndex;
  }
}
