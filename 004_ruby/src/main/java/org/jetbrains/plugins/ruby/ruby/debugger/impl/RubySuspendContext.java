/*
 * Wraps a Ruby thread stopped by the debugger as a suspend context with a one-frame stack. The
 * constructor converts the thread's file and line into a local position once, and the top frame
 * and computeStackFrames both return that single frame. It keeps the proxy and thread so
 * RubyDebuggerEvaluator can evaluate in this thread.
 */
package org.jetbrains.plugins.ruby.ruby.debugger.impl;

import com.intellij.openapi.project.Project;
import com.intellij.xdebugger.XSourcePosition;
import com.intellij.xdebugger.XSuspendContext;
import com.intellij.xdebugger.frame.XExecutionStack;
import com.intellij.xdebugger.frame.XStackFrame;

import java.util.Collections;

import org.rubyforge.debugcommons.RubyDebuggerProxy;
import org.rubyforge.debugcommons.RubyThread;

/**
 * A stopped thread, whose one frame stands at the local position of the debugger's stop.
 */
public class RubySuspendContext extends XSuspendContext {
  private final RubyThread myThread;
  private final RubyDebuggerProxy myProxy;
  private final XExecutionStack myStack;

  public RubySuspendContext(Project project, RubyDebugProcess debugProcess, RubyThread thread, RubyDebuggerProxy proxy) {
    myThread = thread;
    myProxy = proxy;
    final XSourcePosition position =
      debugProcess.getPositionConverter().createLocalPosition(new RubyPosition(thread.getFile(), thread.getLine()));
    final XStackFrame frame = new XStackFrame() {
      @Override
      public XSourcePosition getSourcePosition() {
        return position;
      }
    };
    // The stack is named after the thread id, such as "Thread 3".
    myStack = new XExecutionStack("Thread " + thread.getId()) {
      @Override
      public XStackFrame getTopFrame() {
        return frame;
      }

      @Override
      public void computeStackFrames(int firstFrameIndex, XStackFrameContainer container) {
        // Only a request from index 0 gets the frame; index 1 or higher gets an empty list. Both
        // mark the list complete, so the IDE asks no further.
        container.addStackFrames(firstFrameIndex == 0 ? Collections.singletonList(frame) : Collections.<XStackFrame>emptyList(), true);
      }
    };
  }

  @Override
  public XExecutionStack getActiveExecutionStack() {
    return myStack;
  }

  public RubyThread getThread() {
    return myThread;
  }

  public RubyDebuggerProxy getProxy() {
    return myProxy;
  }
}
