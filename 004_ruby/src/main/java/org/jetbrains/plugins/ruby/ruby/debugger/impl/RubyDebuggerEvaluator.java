package org.jetbrains.plugins.ruby.ruby.debugger.impl;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.text.StringUtil;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Evaluates Ruby in the stopped frame, through the debugger.
 */
public class RubyDebuggerEvaluator {
  private static final Logger LOG = Logger.getInstance(RubyDebuggerEvaluator.class);

  /**
   * The result as Ruby inspects it, or null when the debugger could not be asked.
   */
  @Nullable
  public static String evaluateExpression(RubySuspendContext context, String expression) {
    try {
      return context.getProxy().evaluate(context.getThread(), expression);
    }
    catch (IOException e) {
      LOG.debug("Unable to evaluate " + expression + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * An empty condition holds; otherwise it holds unless Ruby finds it false or nil.
   */
  public static boolean evaluateCondition(RubySuspendContext context, @Nullable String condition) {
    if (StringUtil.isEmpty(condition)) {
      return true;
    }
    String result = evaluateExpression(context, condition);
    return !"false".equals(result) && !"nil".equals(result);
  }
}
