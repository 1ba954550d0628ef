/*
 * Runs FirefoxServer on a loopback socket for the page script named by the first argument and
 * connects a FirefoxDebugProcess to it. At the first pause it prints the position, call stack,
 * variables, the first variable's properties, two evaluations, a value set to 42, and a marker set
 * and then cleared. Every lookup goes through the XDebugger callback interfaces and is read as
 * soon as the call returns, so only results delivered during the call appear. On both the paused
 * and the unpaused path, the connection is closed and the server thread joined.
 */
package examples;

import com.intellij.firefoxConnector.commands.FirefoxConnection;
import com.intellij.firefoxConnector.debugger.FirefoxDebugProcess;
import com.intellij.firefoxConnector.debugger.values.FirefoxJavaScriptValue;
import com.intellij.xdebugger.XDebugSession;
import com.intellij.xdebugger.XSuspendContext;
import com.intellij.xdebugger.breakpoints.XBreakpoint;
import com.intellij.xdebugger.evaluation.XDebuggerEvaluator;
import com.intellij.xdebugger.frame.ImmediateFullValueEvaluator;
import com.intellij.xdebugger.frame.XCompositeNode;
import com.intellij.xdebugger.frame.XExecutionStack;
import com.intellij.xdebugger.frame.XStackFrame;
import com.intellij.xdebugger.frame.XValue;
import com.intellij.xdebugger.frame.XValueChildrenList;
import com.intellij.xdebugger.frame.XValueContainer;
import com.intellij.xdebugger.frame.XValueModifier;
import com.intellij.xdebugger.frame.XValueNode;
import com.intellij.xdebugger.frame.XValuePlace;
import com.intellij.xdebugger.frame.presentation.XValuePresentation;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import firefox.FirefoxServer;
import org.jetbrains.debugger.SourceInfo;

/**
 * Does the host's part for the Firefox debugger: starts the stand-in Firefox on the page script
 * given as argument, and shows the paused page the way the IDE would.
 */
public class FirefoxDebuggerExample {
  public static void main(String[] args) throws Exception {
    // Port 0 picks a free port, and binding to loopback keeps the socket off other hosts. The
    // connection below reads both the address and the port back from the socket.
    ServerSocket firefoxSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    Thread firefox = new Thread(new FirefoxServer(firefoxSocket, args[0]));
    firefox.start();
    FirefoxConnection connection = new FirefoxConnection(firefoxSocket.getInetAddress().getHostAddress(), firefoxSocket.getLocalPort());
    // Filled only by positionReached; breakpointReached just returns true and adds nothing here.
    List<XSuspendContext> stops = new ArrayList<>();
    new FirefoxDebugProcess(new XDebugSession() {
      @Override
      public void positionReached(XSuspendContext suspendContext) {
        stops.add(suspendContext);
      }

      @Override
      public boolean breakpointReached(XBreakpoint breakpoint, String evaluatedLogExpression, XSuspendContext suspendContext) {
        return true;
      }

      @Override
      public void stop() {
      }
    }, connection).waitForPause();
    // An empty list after waitForPause is taken to mean the page ended without pausing.
    if (stops.isEmpty()) {
      connection.close();
      firefox.join();
      System.out.println("The page ran to its end without pausing");
      return;
    }

    XExecutionStack stack = stops.get(0).getActiveExecutionStack();
    System.out.println("Paused at " + position(stack.getTopFrame()));
    System.out.println("Call stack:");
    // Frames are printed from index 0, the top, as the callback delivers them.
    stack.computeStackFrames(0, (frames, last) -> frames.forEach(frame -> System.out.println("  " + position(frame))));

    System.out.println("Variables of the top frame:");
    List<FirefoxJavaScriptValue> variables = print(children(stack.getTopFrame()));
    // The first and second variables are both used below, so the top frame needs at least two, or
    // get throws IndexOutOfBoundsException.
    FirefoxJavaScriptValue point = variables.get(0);
    System.out.println("Properties of " + point.getName() + ":");
    print(children(point));

    XDebuggerEvaluator evaluator = stack.getTopFrame().getEvaluator();
    for (String expression : new String[]{"p.x * scale", "p.z.w"}) {
      evaluator.evaluate(expression, new XDebuggerEvaluator.XEvaluationCallback() {
        @Override
        public void evaluated(XValue result) {
          System.out.println("Evaluated " + expression + " = " + present(result));
        }

        @Override
        public void errorOccurred(String errorMessage) {
          System.out.println("Evaluating " + expression + " failed: " + errorMessage);
        }
      }, null);
    }

    FirefoxJavaScriptValue scale = variables.get(1);
    scale.getModifier().setValue("42", new XValueModifier.XModificationCallback() {
      @Override
      public void valueModified() {
        System.out.println("Set " + scale.getName() + " to 42");
      }

      @Override
      public void errorOccurred(String errorMessage) {
        System.out.println("Setting " + scale.getName() + " failed: " + errorMessage);
      }
    });
    // The frame's children are read again, so index 1 shows the value after setValue.
    System.out.println("Read again: " + present(children(stack.getTopFrame()).get(1)));

    // Each change to the marker is followed by a fresh read of the frame, so the marker column
    // shows it.
    point.markValue(1);
    System.out.println("Marked " + point.getName() + " with 1, read again:");
    print(children(stack.getTopFrame()));
    point.unmarkValue(1);
    System.out.println("Unmarked it, read again:");
    print(children(stack.getTopFrame()));

    connection.close();
    firefox.join();
    System.out.println("The page ran to its end");
  }

  private static String position(XStackFrame frame) {
    // The cast needs the frames' positions to be SourceInfo; any other kind throws
    // ClassCastException.
    SourceInfo info = (SourceInfo)frame.getSourcePosition();
    // An empty function name prints as "top level"; any other name gets "()" appended.
    String function = info.getFunctionName().isEmpty() ? "top level" : info.getFunctionName() + "()";
    return function + " in " + info.getFile().getName() + ", line " + info.getLine() + " (from 0)";
  }

  private static List<FirefoxJavaScriptValue> print(List<FirefoxJavaScriptValue> values) {
    for (FirefoxJavaScriptValue value : values) {
      // The marker column appears only for a value whose marker is non-null.
      String marker = value.getMarker() == null ? "" : "    marker: " + value.getMarker();
      System.out.println("  " + value.getName() + " = " + present(value) + "    expression: " + value.getEvaluationExpression() + marker);
    }
    // Returns its argument so the caller can keep using the listed values.
    return values;
  }

  private static List<FirefoxJavaScriptValue> children(XValueContainer container) {
    List<FirefoxJavaScriptValue> children = new ArrayList<>();
    container.computeChildren(new XCompositeNode() {
      @Override
      public void addChildren(XValueChildrenList list, boolean last) {
        for (int i = 0; i < list.size(); i++) {
          // Each child is cast, so every child must be a FirefoxJavaScriptValue.
          children.add((FirefoxJavaScriptValue)list.getValue(i));
        }
      }

      @Override
      public void setAlreadySorted(boolean alreadySorted) {
      }
    });
    return children;
  }

  private static String present(XValue value) {
    StringBuilder text = new StringBuilder();
    value.computePresentation(new XValueNode() {
      @Override
      public void setPresentation(Icon icon, XValuePresentation presentation, boolean hasChildren) {
        // Inserted at the front so the rendered value comes first even if setFullValueEvaluator
        // ran first. The icon prints through its toString.
        text.insert(0, presentation.renderValue() + "    [" + icon + (hasChildren ? ", has children]" : "]"));
      }

      @Override
      public void setFullValueEvaluator(ImmediateFullValueEvaluator fullValueEvaluator) {
        // Only the length of the full value is shown, not its text.
        text.append("    (full text: ").append(fullValueEvaluator.getFullValue().length()).append(" characters)");
      }
    }, XValuePlace.TREE);
    return text.toString();
  }
}
