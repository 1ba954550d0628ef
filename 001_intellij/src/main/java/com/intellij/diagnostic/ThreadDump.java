package com.intellij.diagnostic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ThreadDump {

  private final String myRawDump;
  private final StackTraceElement[] myEdtStack;

  /**
   * edtStack may be null; the array is kept as passed, not copied.
   */
  ThreadDump(@NotNull String rawDump, @Nullable StackTraceElement[] edtStack) {
    myRawDump = rawDump;
    myEdtStack = edtStack;
  }

  @NotNull
  String getRawDump() {
    return myRawDump;
  }

  @Nullable
  StackTraceElement[] getEDTStackTrace() {
    return myEdtStack;
  }
}
