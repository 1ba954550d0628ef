// Stands in for the IDE's debug session, which the host implements: it shows where the program stopped.
package com.intellij.xdebugger;

public interface XDebugSession {
  void positionReached(XSuspendContext suspendContext);
}
