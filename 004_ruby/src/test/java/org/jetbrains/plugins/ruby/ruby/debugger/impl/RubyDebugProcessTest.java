/*
 * Runs RubyDebugProcess on the loop.rb test script with an XDebugSession that logs each callback
 * as "position file:line", "break file:line value" or "stop", and resumes after it so each run
 * reaches the script's end. Tests register breakpoints, call start and compare the log, which is
 * read once start returns. Other tests check how positions map between 0-based local lines and
 * 1-based RubyPosition lines with real paths.
 */
package org.jetbrains.plugins.ruby.ruby.debugger.impl;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.xdebugger.XDebugSession;
import com.intellij.xdebugger.XDebuggerUtil;
import com.intellij.xdebugger.XSourcePosition;
import com.intellij.xdebugger.XSuspendContext;
import com.intellij.xdebugger.breakpoints.XBreakpoint;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.rubyforge.debugcommons.RubyDebugEvent;
import org.rubyforge.debugcommons.RubyThread;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * JUnit applies this limit, in seconds, to each test method, so a run that never ends fails
 * instead of hanging.
 */
@Timeout(60)
class RubyDebugProcessTest {
  /**
   * Filled by the session callbacks. JUnit makes a fresh instance per test, so the log starts
   * empty; a test that runs twice clears it in between.
   */
  private final List<String> myLog = new ArrayList<>();
  private RubyDebugProcess myProcess;
  private boolean myStops = true;

  @Test
  void lineBreakpointStopsAndLogsEveryHit() throws Exception {
    // The log expression i * 10 gives 0, 10, 20 and 30, so the line is hit four times with i
    // running from 0 to 3.
    assertEquals(List.of("break loop.rb:2 0", "break loop.rb:2 10", "break loop.rb:2 20", "break loop.rb:2 30", "stop"),
                 run(line(script(), 2, null, "i * 10")));
  }

  @Test
  void falseConditionResumes() throws Exception {
    // The same line with a condition and no log expression gives one break instead of four, logged
    // with a null value.
    assertEquals(List.of("break loop.rb:2 null", "stop"), run(line(script(), 2, "i == 3", null)));
  }

  @Test
  void declinedStopResumes() throws Exception {
    myStops = false;
    // The stop is declined and the session does not resume, yet all four hits are still logged and
    // the session still stops.
    assertEquals(List.of("break loop.rb:2 0", "break loop.rb:2 1", "break loop.rb:2 2", "break loop.rb:2 3", "stop"),
                 run(line(script(), 2, null, "i")));
  }

  @Test
  void exceptionBreakpointStopsAndUnmatchedStopReachesPosition() throws Exception {
    assertEquals(List.of("break loop.rb:4 null", "stop"), run(exception("ArgumentError")));
    // run returns the shared log, so the log is cleared before the second run.
    myLog.clear();
    // An exception breakpoint that doesn't match still reaches the session, as a plain position at
    // the same line.
    assertEquals(List.of("position loop.rb:4", "stop"), run(exception("StandardError")));
  }

  @Test
  void endStopsSession() throws Exception {
    assertEquals(List.of("stop"), run());
  }

  @Test
  void positionsMapThroughSymlink(@TempDir Path dir) throws Exception {
    Path link = Files.createSymbolicLink(dir.resolve("link.rb"), script());
    start(dir);
    myProcess.myLineBreakpointHandler.registerBreakpoint(line(link, 1, null, null));
    assertEquals(Map.of(new RubyPosition(script().toRealPath().toString(), 2), 0).keySet(),
                 myProcess.myLineBreakpointHandler.mySourceAndXBreakpointMap.keySet());
    myProcess.start();
    // The stop is reported back under the link's own name and at its 0-based line.
    assertEquals(List.of("break link.rb:1 null", "stop"), myLog);
  }

  @Test
  void localPositionLooksUpMapThenNameThenAllNames(@TempDir Path dir) throws Exception {
    Path named = Files.writeString(Files.createDirectories(dir.resolve("project/sub")).resolve("named.rb"), "");
    Path outside = Files.writeString(Files.createDirectories(dir.resolve("outside")).resolve("real.rb"), "");
    Path alias = Files.createSymbolicLink(dir.resolve("project/alias.rb"), outside);
    Path unlisted = Files.writeString(dir.resolve("outside/unlisted.rb"), "");
    // The project root is dir/project. named.rb lies inside it, real.rb and unlisted.rb lie
    // outside, and alias.rb links to real.rb.
    LocalPositionConverter converter = new LocalPositionConverter(new Project(dir.resolve("project").toString()));

    XSourcePosition byName = converter.createLocalPosition(new RubyPosition(named.toRealPath().toString(), 3));
    assertEquals(named + ":2", byName.getFile().getPath() + ":" + byName.getLine());
    assertEquals(alias.toString(), converter.createLocalPosition(new RubyPosition(outside.toRealPath().toString(), 1)).getFile().getPath());
    Path local = dir.resolve("outside/../outside/unlisted.rb");
    RubyPosition remote = converter.createRemotePosition(position(local, 0));
    assertEquals(new RubyPosition(unlisted.toRealPath().toString(), 1), remote);
    assertEquals(local.toString(), converter.createLocalPosition(remote).getFile().getPath());
  }

  @Test
  void rubyPositionIsMapKey() {
    Map<RubyPosition, String> map = Map.of(new RubyPosition("a.rb", 1), "found");
    assertEquals("found", map.get(new RubyPosition("a.rb", 1)));
    assertNull(map.get(new RubyPosition("a.rb", 2)));
  }

  @Test
  void listenerBranchesOnHandMadeEvents() throws Exception {
    start(script().getParent());
    MyRubyDebugEventListener listener = new MyRubyDebugEventListener(null, myProcess);
    RubyThread thread = new RubyThread(1, script().toRealPath().toString(), 3);
    listener.onDebugEvent(new RubyDebugEvent(null, RubyDebugEvent.Type.SUSPENSION, thread, "-"));
    listener.onDebugEvent(new RubyDebugEvent(null, RubyDebugEvent.Type.EXCEPTION, thread, "TypeError"));
    listener.onDebugEvent(new RubyDebugEvent(null, RubyDebugEvent.Type.TERMINATE, null, null));
    assertEquals(List.of("position loop.rb:2", "position loop.rb:2", "stop"), myLog);
  }

  private Path script() throws Exception {
    return Path.of(getClass().getResource("/loop.rb").toURI());
  }

  private List<String> run(XBreakpoint... breakpoints) throws Exception {
    start(script().getParent());
    for (XBreakpoint breakpoint : breakpoints) {
      // An XBreakpoint with no source position is treated as an exception breakpoint; every other
      // breakpoint goes to the line handler.
      if (breakpoint.getSourcePosition() == null) {
        myProcess.myExceptionBreakpointHandler.registerBreakpoint(breakpoint);
      }
      else {
        myProcess.myLineBreakpointHandler.registerBreakpoint(breakpoint);
      }
    }
    myProcess.start();
    return myLog;
  }

  private void start(Path projectDir) throws Exception {
    myProcess = new RubyDebugProcess(new XDebugSession() {
      @Override
      public void positionReached(XSuspendContext suspendContext) {
        myLog.add("position " + where(suspendContext));
        myProcess.resume();
      }

      @Override
      public boolean breakpointReached(XBreakpoint breakpoint, String evaluatedLogExpression, XSuspendContext suspendContext) {
        myLog.add("break " + where(suspendContext) + " " + evaluatedLogExpression);
        if (myStops) {
          myProcess.resume();
        }
        return myStops;
      }

      @Override
      public void stop() {
        myLog.add("stop");
      }
    }, new Project(projectDir.toString()), script().toString());
  }

  private static String where(XSuspendContext context) {
    XSourcePosition position = context.getActiveExecutionStack().getTopFrame().getSourcePosition();
    return position.getFile().getName() + ":" + position.getLine();
  }

  private static XSourcePosition position(Path file, int line) {
    return XDebuggerUtil.getInstance().createPosition(LocalFileSystem.getInstance().findFileByPath(file.toString()), line);
  }

  private static XBreakpoint line(Path file, int line, String condition, String logExpression) {
    return new XBreakpoint(position(file, line), null, condition, logExpression);
  }

  private static XBreakpoint exception(String exceptionClassName) {
    return new XBreakpoint(null, exceptionClassName, null, null);
  }
}
