/*
 * Runs the Ruby plug-in end to end on one script. It parses the file, reports each parenthesized
 * condition with its quick fix's name, applies all the fixes and prints the edited tree's text. It
 * then debugs the file with breakpoints parsed from the other arguments. Nothing here writes the
 * edited text back; the debugger is given the script's path. PrintingSession prints every stop and
 * decides whether the process resumes.
 */
package examples;

import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.xdebugger.XDebugSession;
import com.intellij.xdebugger.XDebuggerUtil;
import com.intellij.xdebugger.XSourcePosition;
import com.intellij.xdebugger.XSuspendContext;
import com.intellij.xdebugger.breakpoints.XBreakpoint;

import java.nio.file.Files;
import java.nio.file.Path;

import org.jetbrains.plugins.ruby.ruby.debugger.impl.RubyDebugProcess;
import org.jetbrains.plugins.ruby.ruby.inspections.parentheses.aroundConditional.RubyParenthesesAroundConditionInspection;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyElementFactory;

/**
 * Does the host's part for the Ruby plug-in: inspects the Ruby file given as first argument for
 * parentheses around conditions and applies the fixes, then debugs the file with the breakpoints
 * given as the other arguments: file:line, with an optional |condition and |log expression, or an
 * exception class name.
 */
public class RubyExample {
  public static void main(String[] args) throws Exception {
    Path script = Path.of(args[0]).toAbsolutePath();
    Project project = new Project(script.getParent().toString());

    RPsiElement file = RubyElementFactory.createFileFromText(Files.readString(script));
    RubyParenthesesAroundConditionInspection inspection = new RubyParenthesesAroundConditionInspection();
    ProblemsHolder holder = new ProblemsHolder();
    visit(file, inspection.buildVisitor(holder, true));
    // All reports are printed before any fix runs, so the printed texts are the original ones.
    for (ProblemDescriptor problem : holder.getResults()) {
      System.out.println(inspection.getDisplayName() + ": " + problem.getPsiElement().getText() + "    fix: " + problem.getFixes()[0].getName());
    }
    for (ProblemDescriptor problem : holder.getResults()) {
      problem.getFixes()[0].applyFix(project, problem);
    }
    System.out.println("After the fixes:");
    System.out.print(file.getText());

    System.out.println("Debugging " + script.getFileName() + ":");
    PrintingSession session = new PrintingSession();
    // myProcess is set before any breakpoint is registered or start is called, because the
    // callbacks resume through it.
    session.myProcess = new RubyDebugProcess(session, project, script.toString());
    for (int i = 1; i < args.length; i++) {
      // Appending "||" and splitting with limit -1 keeps empty fields, so parts always has at
      // least three. For example, "a.rb:5" gives condition "" and log "", and "a.rb:5|i > 2" gives
      // condition "i > 2".
      String[] parts = (args[i] + "||").split("\\|", -1);
      // The last colon is used, so any colon earlier in the path stays in the file part.
      int colon = parts[0].lastIndexOf(':');
      if (colon < 0) {
        // With no colon, the whole argument, not just its first field, is the exception class
        // name.
        session.myProcess.myExceptionBreakpointHandler.registerBreakpoint(new XBreakpoint(null, args[i], null, null));
        continue;
      }
      VirtualFile breakpointFile = LocalFileSystem.getInstance().findFileByPath(parts[0].substring(0, colon));
      XSourcePosition position = XDebuggerUtil.getInstance().createPosition(breakpointFile, Integer.parseInt(parts[0].substring(colon + 1)) - 1);
      session.myProcess.myLineBreakpointHandler.registerBreakpoint(new XBreakpoint(position, null, parts[1], parts[2]));
    }
    session.myProcess.start();
  }

  /**
   * Shows each stop, declines the stops of breakpoints that log, and resumes after the others.
   */
  private static class PrintingSession implements XDebugSession {
    private RubyDebugProcess myProcess;

    @Override
    public void positionReached(XSuspendContext suspendContext) {
      System.out.println("  stopped at " + position(suspendContext));
      myProcess.resume();
    }

    @Override
    public boolean breakpointReached(XBreakpoint breakpoint, String evaluatedLogExpression, XSuspendContext suspendContext) {
      // An empty log expression, such as the "" from a bare file:line argument, counts as none.
      boolean logs = !StringUtil.isEmpty(breakpoint.getLogExpression());
      System.out.println((logs ? "  logged at " : "  stopped at breakpoint at ") + position(suspendContext) +
                         (logs ? ": " + breakpoint.getLogExpression() + " = " + evaluatedLogExpression : ""));
      // A logging breakpoint is not resumed here and its stop is declined; any other is resumed
      // and its stop accepted.
      if (!logs) {
        myProcess.resume();
      }
      return !logs;
    }

    @Override
    public void stop() {
      System.out.println("  the script ended");
    }

    private static String position(XSuspendContext suspendContext) {
      XSourcePosition position = suspendContext.getActiveExecutionStack().getTopFrame().getSourcePosition();
      return position.getFile().getPath() + ", line " + position.getLine() + " (from 0)";
    }
  }

  private static void visit(PsiElement element, PsiElementVisitor visitor) {
    // Pre-order walk, so each statement's accept reaches the inspection visitor before its
    // children are visited.
    element.accept(visitor);
    for (PsiElement child : element.getChildren()) {
      visit(child, visitor);
    }
  }
}
