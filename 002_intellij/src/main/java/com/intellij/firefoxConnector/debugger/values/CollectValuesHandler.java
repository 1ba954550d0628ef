/*
 * Collects a stream of value replies, either a frame's variables or an object's properties, into a
 * debugger tree node with one child per reply. When all replies are in, it closes the node's child
 * list. Each child gets an evaluation expression built from the parent's expression and the
 * child's name, and later expansion and assignment rely on it. The sort flag is applied to the
 * node in the constructor, before any child arrives.
 */
package com.intellij.firefoxConnector.debugger.values;

import com.intellij.firefoxConnector.commands.responses.MultipleResponseHandler;
import com.intellij.firefoxConnector.commands.responses.ValueInfoResponse;
import com.intellij.firefoxConnector.debugger.frame.FirefoxStackFrame;
import com.intellij.javascript.JSDebuggerSupportUtils;
import com.intellij.xdebugger.frame.XCompositeNode;
import com.intellij.xdebugger.frame.XValueChildrenList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CollectValuesHandler extends MultipleResponseHandler<ValueInfoResponse> {
  private final XCompositeNode myNode;
  private final String myParentEvaluationExpression;
  private final FirefoxStackFrame myStackFrame;

  public CollectValuesHandler(XCompositeNode node, String parentEvaluationExpression, FirefoxStackFrame stackFrame, boolean isAlreadySorted) {
    myNode = node;

    // Set before any children are added; true keeps children in the order the replies arrive
    // instead of letting the node sort them.
    myNode.setAlreadySorted(isAlreadySorted);

    myParentEvaluationExpression = parentEvaluationExpression;
    myStackFrame = stackFrame;
  }

  @Override
  public void onAllResponsesReceived() {
    // An empty list with last = true tells the node that no more children follow.
    myNode.addChildren(XValueChildrenList.EMPTY, true);
  }

  @Override
  public void onSuccess(@NotNull ValueInfoResponse response) {
    String evaluationExpression = getEvaluationExpression(response.getName());
    FirefoxJavaScriptValue firefoxValue = FirefoxJavaScriptValue.createValue(response, evaluationExpression, myStackFrame);
    myNode.addChildren(XValueChildrenList.singleton(firefoxValue), false);
  }

  @Nullable
  private String getEvaluationExpression(String valueName) {
    // A null parent expression means the parent has no path, so none of its children get one
    // either. An empty name also yields null.
    if (myParentEvaluationExpression == null || valueName.length() <= 0) {
      return null;
    }
    if (isIdentifier(valueName)) {
      // Parent "obj" with name "x" gives "obj.x"; at frame level, where the parent is "", it gives
      // just "x".
      return myParentEvaluationExpression.length() > 0 ? myParentEvaluationExpression + "." + valueName : valueName;
    }
    // Parent "obj" and name "a-b" give obj["a-b"], the name quoted as a string literal. At frame
    // level a non-identifier name has no expression.
    return myParentEvaluationExpression.length() > 0 ? myParentEvaluationExpression + "[" + JSDebuggerSupportUtils.STRING_VALUE_QUOTER.fun(valueName) + "]" : null;
  }

  /**
   * Uses Java identifier character rules, so "a1" and "_x" pass while "1a" and "a-b" fail. s must
   * be non-empty, which the length check in getEvaluationExpression ensures before this is called.
   */
  private static boolean isIdentifier(String s) {
    if (!Character.isJavaIdentifierStart(s.charAt(0))) {
      return false;
    }

    for (int i = 1; i < s.length(); i++) {
      if (!Character.isJavaIdentifierPart(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }
}
