// Stands in for the IDE's stack frame.
package com.intellij.xdebugger.frame;

import com.intellij.xdebugger.XSourcePosition;
import com.intellij.xdebugger.evaluation.XDebuggerEvaluator;

public abstract class XStackFrame extends XValueContainer {
  public Object getEqualityObject() {
    return null;
  }

  public XDebuggerEvaluator getEvaluator() {
    return null;
  }

  public XSourcePosition getSourcePosition() {
    return null;
  }
}
