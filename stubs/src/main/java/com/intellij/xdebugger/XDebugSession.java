// Stands in for the IDE's debug session, which the host implements: it shows where the program stopped.
package com.intellij.xdebugger;

import com.intellij.xdebugger.breakpoints.XBreakpoint;

public interface XDebugSession {
  void positionReached(XSuspendContext suspendContext);

  /**
   * Returns false when the session does not stop, as for a breakpoint that only logs.
   */
  boolean breakpointReached(XBreakpoint breakpoint, String evaluatedLogExpression, XSuspendContext suspendContext);

  void stop();
}
