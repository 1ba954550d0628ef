package com.intellij.diagnostic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ThreadDump {

  private final String myRawDump;
  private final StackTraceElement[] myEdtStack;

  /**
   * edt_stack may be null; the array is kept as passed, not copied.
   */
  ThreadDump(@NotNull String raw_dump, @Nullable StackTraceElement[] edt_stack) {
    myRawDump = raw_dump;
    myEdtStack = edt_stack;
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
