/*
 * Runs the Firefox debugger classes against a FirefoxServer that serves page.js on a loopback
 * socket in its own thread. Before each test the debug process reads until the first pause, and
 * the session here keeps the stack and top frame. After each test the connection is closed and the
 * server thread joined. The tests drive frames, variables, properties, evaluation, value changes
 * and markers through XDebugger callbacks, which the Node class records for assertions. Each
 * helper reads its result as soon as the call returns, so callbacks must arrive synchronously.
 */
package com.intellij.firefoxConnector.debugger;

import com.intellij.firefoxConnector.commands.FirefoxConnection;
import com.intellij.firefoxConnector.debugger.frame.FirefoxExecutionStack;
import com.intellij.firefoxConnector.debugger.frame.FirefoxStackFrame;
import com.intellij.firefoxConnector.debugger.values.CollectValuesHandler;
import com.intellij.firefoxConnector.debugger.values.FirefoxJavaScriptValue;
import com.intellij.firefoxConnector.commands.responses.ValueInfoResponse;
import com.intellij.icons.AllIcons;
import com.intellij.xdebugger.XDebugSession;
import com.intellij.xdebugger.XSuspendContext;
import com.intellij.xdebugger.breakpoints.XBreakpoint;
import com.intellij.xdebugger.evaluation.XDebuggerEvaluator;
import com.intellij.xdebugger.frame.ImmediateFullValueEvaluator;
import com.intellij.xdebugger.frame.XCompositeNode;
import com.intellij.xdebugger.frame.XStackFrame;
import com.intellij.xdebugger.frame.XValue;
import com.intellij.xdebugger.frame.XValueChildrenList;
import com.intellij.xdebugger.frame.XValueContainer;
import com.intellij.xdebugger.frame.XValueModifier;
import com.intellij.xdebugger.frame.XValueNode;
import com.intellij.xdebugger.frame.XValuePlace;
import com.intellij.xdebugger.frame.presentation.XRegularValuePresentation;
import com.intellij.xdebugger.frame.presentation.XStringValuePresentation;
import com.intellij.xdebugger.frame.presentation.XValuePresentation;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Icon;

import firefox.FirefoxServer;
import org.jetbrains.debugger.SourceInfo;
import org.jetbrains.debugger.values.ValueType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FirefoxDebuggerTest {
  private Thread myFirefox;
  private FirefoxConnection myConnection;
  private FirefoxExecutionStack myStack;
  private FirefoxStackFrame myTop;

  @BeforeEach
  void pause() throws Exception {
    // Port 0 picks a free port, and the socket is bound here, before the server thread starts. The
    // client's connect is therefore queued even if accept has not yet run.
    ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    myFirefox = new Thread(new FirefoxServer(socket, Path.of(getClass().getResource("/page.js").toURI()).toString()));
    myFirefox.start();
    myConnection = new FirefoxConnection(socket.getInetAddress().getHostAddress(), socket.getLocalPort());
    new FirefoxDebugProcess(new XDebugSession() {
      @Override
      public void positionReached(XSuspendContext suspendContext) {
        myStack = (FirefoxExecutionStack)suspendContext.getActiveExecutionStack();
      }

      @Override
      public boolean breakpointReached(XBreakpoint breakpoint, String evaluatedLogExpression, XSuspendContext suspendContext) {
        return true;
      }

      @Override
      public void stop() {
      }
    }, myConnection).waitForPause();
    // positionReached runs inside waitForPause and sets myStack. If no pause arrived, myStack
    // stays null and this line throws NullPointerException.
    myTop = (FirefoxStackFrame)myStack.getTopFrame();
  }

  @AfterEach
  void resume() throws Exception {
    myConnection.close();
    myFirefox.join();
  }

  @Test
  void pausesAtDebuggerStatement() {
    assertEquals(0, myTop.getFrameIndex());
    assertEquals("page.js", myTop.getSourcePosition().getFile().getName());
    assertEquals(4, myTop.getSourcePosition().getLine());
  }

  @Test
  void callStackListsEveryFrameThenCloses() {
    List<String> calls = new ArrayList<>();
    myStack.computeStackFrames(0, (frames, last) -> {
      for (XStackFrame frame : frames) {
        SourceInfo info = (SourceInfo)frame.getSourcePosition();
        calls.add(info.getFunctionName() + ":" + info.getLine());
      }
      calls.add(frames.isEmpty() && last ? "closed" : "");
    });
    assertEquals(List.of("f:4", "", ":6", "", "closed"), calls);
  }

  @Test
  void variablesAndPropertiesCarryExpressions() {
    Node variables = children(myTop);
    // myDone holds the last flag of the latest batch, so true means the list was marked complete.
    assertEquals("[p, name, arguments, text]", names(variables));
    assertTrue(variables.myDone);
    Node point = children(variables.myChildren.get(0));
    // A child's expression builds on its parent's: dot form for an identifier, quoted brackets
    // otherwise.
    assertEquals("[p.x, p[\"a-b\"]]", point.myChildren.stream().map(FirefoxJavaScriptValue::getEvaluationExpression).collect(Collectors.toList()).toString());

    // frame(1) makes a fresh caller frame with no source info. Its list children come marked
    // already sorted, so they keep the received order 3, 1, 2.
    Node list = children(named(children(frame(1)), "list"));
    assertTrue(list.mySorted);
    assertEquals("[3, 1, 2]", list.myChildren.stream().map(value -> present(value).myPresentation.renderValue()).collect(Collectors.toList()).toString());
  }

  @Test
  void presentationFollowsType() {
    List<FirefoxJavaScriptValue> variables = children(myTop).myChildren;
    Node point = present(variables.get(0));
    assertEquals(AllIcons.Debugger.Value, point.myIcon);
    assertTrue(point.myHasChildren);
    Node name = present(variables.get(1));
    assertInstanceOf(XStringValuePresentation.class, name.myPresentation);
    assertEquals(AllIcons.Debugger.Db_primitive, name.myIcon);
    assertFalse(name.myHasChildren);
    Node text = present(variables.get(3));
    // A string past the cut is shown shortened, with a full-value evaluator that returns all 150
    // characters.
    assertEquals(102, text.myPresentation.renderValue().length());
    assertEquals(150, text.myFullValue.getFullValue().length());
    assertEquals(AllIcons.Nodes.Function, present(named(children(frame(1)), "Point")).myIcon);
  }

  @Test
  void evaluatesInFrameAndReportsErrors() {
    // p.x is 2 in the paused frame, so the expression renders as 4.
    assertEquals("4", evaluate("p.x * 2"));
    assertEquals("error: ReferenceError: \"nothing\" is not defined.", evaluate("nothing.x"));
    assertEquals("error: Error: made", evaluate("throw new Error('made')"));
    // A frame index past the stack fails inside Java, and that exception's text reaches
    // errorOccurred.
    FirefoxStackFrame missing = new FirefoxStackFrame(myTop.getDebugProcess(), null, 9, 0);
    assertTrue(evaluate(missing, "1").startsWith("error: java.lang.IndexOutOfBoundsException"));
  }

  @Test
  void setsValueInFrame() {
    FirefoxJavaScriptValue name = children(myTop).myChildren.get(1);
    // The editor starts from the string in quoted form.
    assertEquals("\"it\"", name.getModifier().getInitialValueEditorText());
    List<String> modified = new ArrayList<>();
    XValueModifier.XModificationCallback callback = new XValueModifier.XModificationCallback() {
      @Override
      public void valueModified() {
        modified.add("modified");
      }

      @Override
      public void errorOccurred(String errorMessage) {
        modified.add(errorMessage);
      }
    };
    name.getModifier().setValue("42", callback);
    name.getModifier().setValue("nothing", callback);
    // Success calls valueModified, and a failing expression reports Firefox's message instead.
    // Reading the variables again shows the assigned 42.
    assertEquals(List.of("modified", "ReferenceError: \"nothing\" is not defined."), modified);
    assertEquals("42", present(children(myTop).myChildren.get(1)).myPresentation.renderValue());
  }

  @Test
  void marksAndUnmarksValue() {
    // children is called anew each time, so the marker is read from newly computed values, not
    // from the value that was marked.
    children(myTop).myChildren.get(0).markValue(7);
    assertEquals(7, children(myTop).myChildren.get(0).getMarker());
    children(myTop).myChildren.get(0).unmarkValue(7);
    assertNull(children(myTop).myChildren.get(0).getMarker());
  }

  @Test
  void childExpressionsFollowNameAndParent() {
    assertEquals("[x, null]", expressions("", "x", "a-b"));
    // With parent o, x gives o.x, and other names go in quoted brackets with quotes and
    // backslashes escaped: a"b\c gives o["a\"b\\c"].
    assertEquals("[o.x, o[\"a-b\"], o[\"a\\\"b\\\\c\"]]", expressions("o", "x", "a-b", "a\"b\\c"));
    // A null parent gives every child a null expression; an empty one gives identifiers their bare
    // name and others none.
    assertEquals("[null, null]", expressions(null, "x", "a-b"));
  }

  @Test
  void longValueIsCutAtHundredCharacters() {
    // Exactly 100 characters need no full-value evaluator. 101 are cut to 100 and shown in regular
    // presentation.
    assertNull(present(value("a".repeat(100), ValueType.NUMBER, "a")).myFullValue);
    Node cut = present(value("a".repeat(101), ValueType.NUMBER, "a"));
    assertInstanceOf(XRegularValuePresentation.class, cut.myPresentation);
    assertEquals(100, cut.myPresentation.renderValue().length());
  }

  @Test
  void noModifierWithoutExpression() {
    // A value with no expression cannot be assigned to, so it has no modifier.
    assertNull(value("1", ValueType.NUMBER, null).getModifier());
  }

  private FirefoxStackFrame frame(int index) {
    return new FirefoxStackFrame(myTop.getDebugProcess(), null, index, 0);
  }

  private String evaluate(String expression) {
    return evaluate(myTop, expression);
  }

  private static String evaluate(FirefoxStackFrame frame, String expression) {
    List<String> result = new ArrayList<>();
    frame.getEvaluator().evaluate(expression, new XDebuggerEvaluator.XEvaluationCallback() {
      @Override
      public void evaluated(XValue value) {
        result.add(present(value).myPresentation.renderValue());
      }

      @Override
      public void errorOccurred(String errorMessage) {
        result.add("error: " + errorMessage);
      }
    }, null);
    // Throws IndexOutOfBoundsException if neither callback ran before evaluate returned.
    return result.get(0);
  }

  private FirefoxJavaScriptValue value(String text, ValueType type, String expression) {
    // Builds a detached value with id 0, name v and an empty class in the top frame, giving the
    // expected expression directly.
    return new FirefoxJavaScriptValue(0, "v", type, text, "", expression, myTop, null);
  }

  private String expressions(String parent, String... names) {
    Node node = new Node();
    CollectValuesHandler handler = new CollectValuesHandler(node, parent, myTop, false);
    for (String name : names) {
      // Fields follow the value reply layout: kind, name, id 0, NUMBER, text 1, empty class, empty
      // marker.
      handler.onSuccess(new ValueInfoResponse(new String[]{"value", name, "0", "NUMBER", "1", "", ""}));
    }
    return node.myChildren.stream().map(FirefoxJavaScriptValue::getEvaluationExpression).collect(Collectors.toList()).toString();
  }

  private static FirefoxJavaScriptValue named(Node node, String name) {
    // orElseThrow fails the test with NoSuchElementException when no child has that name.
    return node.myChildren.stream().filter(value -> value.getName().equals(name)).findFirst().orElseThrow();
  }

  private static String names(Node node) {
    return node.myChildren.stream().map(FirefoxJavaScriptValue::getName).collect(Collectors.toList()).toString();
  }

  private static Node children(XValueContainer container) {
    Node node = new Node();
    container.computeChildren(node);
    return node;
  }

  private static Node present(XValue value) {
    Node node = new Node();
    value.computePresentation(node, XValuePlace.TREE);
    return node;
  }

  /**
   * Records both child batches and a value's presentation, so one class serves every helper.
   * myDone keeps only the last flag of the latest batch.
   */
  private static class Node implements XCompositeNode, XValueNode {
    private final List<FirefoxJavaScriptValue> myChildren = new ArrayList<>();
    private boolean myDone;
    private boolean mySorted;
    private Icon myIcon;
    private XValuePresentation myPresentation;
    private boolean myHasChildren;
    private ImmediateFullValueEvaluator myFullValue;

    @Override
    public void addChildren(XValueChildrenList children, boolean last) {
      for (int i = 0; i < children.size(); i++) {
        // Every child must be a FirefoxJavaScriptValue, or this cast throws ClassCastException.
        myChildren.add((FirefoxJavaScriptValue)children.getValue(i));
      }
      myDone = last;
    }

    @Override
    public void setAlreadySorted(boolean alreadySorted) {
      mySorted = alreadySorted;
    }

    @Override
    public void setPresentation(Icon icon, XValuePresentation presentation, boolean hasChildren) {
      myIcon = icon;
      myPresentation = presentation;
      myHasChildren = hasChildren;
    }

    @Override
    public void setFullValueEvaluator(ImmediateFullValueEvaluator fullValueEvaluator) {
      myFullValue = fullValueEvaluator;
    }
  }
}
