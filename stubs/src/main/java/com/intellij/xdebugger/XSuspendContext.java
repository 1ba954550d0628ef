// Stands in for the IDE's suspend context: the state of a stopped program.
package com.intellij.xdebugger;

import com.intellij.xdebugger.frame.XExecutionStack;

public abstract class XSuspendContext {
  public abstract XExecutionStack getActiveExecutionStack();
}
