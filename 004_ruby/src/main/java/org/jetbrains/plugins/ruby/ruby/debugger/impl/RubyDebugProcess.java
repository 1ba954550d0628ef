/*
 * Links one Ruby script run to a debug session through a proxy created on the script path. The two
 * handlers send breakpoints to the proxy and remember them by remote position or by exception
 * class, so stop events can be matched back to IDE breakpoints. The listener added in the
 * constructor receives the proxy's events, and a terminate event stops the session.
 */
package org.jetbrains.plugins.ruby.ruby.debugger.impl;

import com.intellij.openapi.project.Project;
import com.intellij.xdebugger.XDebugSession;
import com.intellij.xdebugger.breakpoints.XBreakpoint;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.debugger.SourcePositionConverter;
import org.rubyforge.debugcommons.RubyDebugEvent;
import org.rubyforge.debugcommons.RubyDebuggerProxy;

/**
 * Debugs a Ruby script: sends the breakpoints to the debugger, and has its events turned into
 * session stops.
 */
public class RubyDebugProcess {
  private final XDebugSession mySession;
  private final RubyDebuggerProxy myProxy;
  private final SourcePositionConverter myPositionConverter;
  public final LineBreakpointHandler myLineBreakpointHandler = new LineBreakpointHandler();
  public final ExceptionBreakpointHandler myExceptionBreakpointHandler = new ExceptionBreakpointHandler();

  public RubyDebugProcess(@NotNull XDebugSession session, @NotNull Project project, @NotNull String scriptPath) throws IOException {
    mySession = session;
    myPositionConverter = new LocalPositionConverter(project);
    myProxy = new RubyDebuggerProxy(scriptPath);
    // The listener is attached before start runs the script, so it can receive the script's first
    // event.
    myProxy.addRubyDebugEventListener(new MyRubyDebugEventListener(project, this));
  }

  public XDebugSession getSession() {
    return mySession;
  }

  public SourcePositionConverter getPositionConverter() {
    return myPositionConverter;
  }

  /**
   * Runs the script with the breakpoints registered so far, until it ends.
   */
  public void start() throws IOException {
    myProxy.start();
  }

  public void resume() {
    myProxy.resume();
  }

  /**
   * The origin is ignored; any terminate event stops the session.
   */
  public void terminateEventSeen(RubyDebuggerProxy origin) {
    mySession.stop();
  }

  public class LineBreakpointHandler {
    /**
     * RubyPosition equality compares path and line. A second breakpoint at the same spot replaces
     * the first here, while the proxy is asked to add it again.
     */
    final Map<RubyPosition, XBreakpoint> mySourceAndXBreakpointMap = new HashMap<RubyPosition, XBreakpoint>();

    public void registerBreakpoint(@NotNull XBreakpoint breakpoint) {
      RubyPosition position = myPositionConverter.createRemotePosition(breakpoint.getSourcePosition());
      mySourceAndXBreakpointMap.put(position, breakpoint);
      myProxy.addBreakpoint(position.getPath(), position.getLine());
    }
  }

  public class ExceptionBreakpointHandler {
    private final Map<String, XBreakpoint> myBreakpoints = new HashMap<String, XBreakpoint>();

    public void registerBreakpoint(@NotNull XBreakpoint breakpoint) {
      // Keyed by class name, so a second breakpoint for the same class replaces the first.
      myBreakpoints.put(breakpoint.getExceptionClassName(), breakpoint);
      myProxy.addExceptionBreakpoint(breakpoint.getExceptionClassName());
    }

    /**
     * The breakpoint for the raised exception's own class; the debugger also stops for its subclasses.
     */
    @Nullable
    XBreakpoint findExceptionBreakpoint(RubyDebugEvent event) {
      return myBreakpoints.get(event.getExceptionTypeName());
    }
  }
}
