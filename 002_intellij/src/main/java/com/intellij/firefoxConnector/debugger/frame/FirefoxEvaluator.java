/*
 * Evaluates a JavaScript expression in the context of one Firefox stack frame and reports the
 * result to the debugger's evaluation callback. The frame builds the evaluate command, and the
 * frame's debug process connection sends it. An anonymous handler then routes the single reply. A
 * reply whose class name is "Error" is reported as an error carrying its string value. Any other
 * reply becomes a value that remembers the expression, and a transport failure is passed on as a
 * plain error message.
 */
package com.intellij.firefoxConnector.debugger.frame;

import com.intellij.firefoxConnector.commands.responses.FirefoxResponseToRequestHandler;
import com.intellij.firefoxConnector.commands.responses.ValueInfoResponse;
import com.intellij.firefoxConnector.debugger.values.FirefoxJavaScriptValue;
import com.intellij.xdebugger.XSourcePosition;
import com.intellij.xdebugger.evaluation.XDebuggerEvaluator;
import com.jetbrains.javascript.debugger.JavaScriptDebuggerEvaluator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FirefoxEvaluator extends JavaScriptDebuggerEvaluator {
  private final FirefoxStackFrame myStackFrame;
  /**
   * Class name the remote side gives to a value that is an evaluation error; every successful
   * reply is checked against it.
   */
  private final static String ERROR_CLASS = "Error";


  public FirefoxEvaluator(FirefoxStackFrame stackFrame) {
    myStackFrame = stackFrame;
  }

  @Override
  public void evaluate(@NotNull final String expression,
                       @NotNull final XDebuggerEvaluator.XEvaluationCallback callback,
                       @Nullable XSourcePosition expressionPosition) {
    FirefoxResponseToRequestHandler<ValueInfoResponse> handler = new FirefoxResponseToRequestHandler<ValueInfoResponse>() {
      @Override
      public void onSuccess(@NotNull ValueInfoResponse response) {
        if (ERROR_CLASS.equals(response.getClassName())) {
          // todo: it's a very bad way to detect errors
          callback.errorOccurred(response.getStringValue());
        }
        else {
          // The expression itself becomes the value's evaluation expression, so its properties get
          // paths such as expr.prop and the value can later be assigned through "expr=...".
          callback.evaluated(FirefoxJavaScriptValue.createValue(response, expression, myStackFrame));
        }
      }

      @Override
      public void onError(String errorMessage) {
        callback.errorOccurred(errorMessage);
      }
    };
    myStackFrame.getDebugProcess().getConnection().sendCommand(myStackFrame.createEvaluateCommand(expression), handler);
  }
}
