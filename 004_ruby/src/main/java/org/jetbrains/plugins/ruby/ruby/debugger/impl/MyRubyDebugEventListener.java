/*
 * Handles events from the Ruby debug backend for one RubyDebugProcess. A terminate event is
 * forwarded to the process. A suspension or exception event builds a RubySuspendContext and looks
 * up a matching breakpoint. Depending on what it finds, it reports a reached breakpoint, resumes
 * execution, or reports a plain stop at the current position.
 */
package org.jetbrains.plugins.ruby.ruby.debugger.impl;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.xdebugger.XDebugSession;
import com.intellij.xdebugger.breakpoints.XBreakpoint;

import org.rubyforge.debugcommons.RubyDebugEvent;
import org.rubyforge.debugcommons.RubyDebugEventListener;

class MyRubyDebugEventListener implements RubyDebugEventListener {

  private final RubyDebugProcess debugProcess;
  private static final Logger LOG = Logger.getInstance(MyRubyDebugEventListener.class.getName());

  protected Project myProject;

  public MyRubyDebugEventListener(Project project, final RubyDebugProcess debugProcess) {
    myProject = project;
    this.debugProcess = debugProcess;
  }

  @Override
  public void onDebugEvent(RubyDebugEvent event) {
    if (LOG.isDebugEnabled()) {
      LOG.debug("Ruby debug event!: " + event);
    }
    if (event.isTerminateType()) {
      // No suspend context is built for termination; only the event origin is passed on.
      debugProcess.terminateEventSeen(event.getOrigin());
    }
    else if (event.isSuspensionType() || event.isExceptionType()) {
      final String filePath = event.getFilePath();
      final int line = event.getLine();
      final XDebugSession session = debugProcess.getSession();
      RubySuspendContext context = new RubySuspendContext(myProject,
                                                          debugProcess,
                                                          event.getRubyThread(),
                                                          event.getOrigin());
      // Exception events are matched through the exception breakpoint handler. Other suspensions
      // look up the line breakpoint map with a RubyPosition built from the event's file path and
      // line.
      final XBreakpoint xBreakpoint = event.isExceptionType() ?
                                      debugProcess.myExceptionBreakpointHandler.findExceptionBreakpoint(event) :
                                      debugProcess.myLineBreakpointHandler.
                                        mySourceAndXBreakpointMap.get(new RubyPosition(filePath, line));
      if (xBreakpoint != null) {
        // breakpoint
        final String expression = xBreakpoint.getLogExpression();
        // Evaluated before the condition check, so the log expression runs even when the condition
        // later fails. It stays null when no expression is set.
        final String result = !StringUtil.isEmpty(expression) ? RubyDebuggerEvaluator.evaluateExpression(context, expression) : null;
        // A false condition never reaches the session; execution simply resumes.
        if (RubyDebuggerEvaluator.evaluateCondition(context, xBreakpoint.getCondition())) {
          if (!session.breakpointReached(xBreakpoint, result, context)) {
            // the session chose not to stop at this breakpoint
            debugProcess.resume();
          }
          else if (LOG.isDebugEnabled()) {
            LOG.debug("XDebugSession suspended at breakpoint: " + xBreakpoint);
          }
        }
        else {
          // do not stop at this line breakpoint because condition is not satisfied
          debugProcess.resume();
        }
      }
      else {
        // no matching breakpoint
        session.positionReached(context);
        if (LOG.isDebugEnabled()) {
          LOG.debug("XDebugSession suspended at: " + context);
        }
      }
    }
  }
}
