// Stands in for the IDE's JavaScript stack frame base: a frame at a source position, with an evaluator made on first use.
package org.jetbrains.debugger.frame;

import com.intellij.xdebugger.evaluation.XDebuggerEvaluator;
import com.intellij.xdebugger.frame.XStackFrame;

import org.jetbrains.debugger.SourceInfo;

public abstract class StackFrameImplBase extends XStackFrame {
  private final SourceInfo mySourceInfo;
  private XDebuggerEvaluator myEvaluator;

  protected StackFrameImplBase(SourceInfo sourceInfo) {
    mySourceInfo = sourceInfo;
  }

  protected abstract XDebuggerEvaluator createEvaluator();

  @Override
  public XDebuggerEvaluator getEvaluator() {
    if (myEvaluator == null) {
      myEvaluator = createEvaluator();
    }
    return myEvaluator;
  }

  @Override
  public SourceInfo getSourcePosition() {
    return mySourceInfo;
  }
}
