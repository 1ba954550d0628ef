/*
 * Parenthesis helpers reached through one shared instance. Both read only the first and last
 * characters of an element's text.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RGroupedExpression;

public class RubyPsiUtil {
  private static final RubyPsiUtil ourInstance = new RubyPsiUtil();

  public static RubyPsiUtil getInstance() {
    return ourInstance;
  }

  public boolean isInParentheses(@NotNull RPsiElement element) {
    String text = element.getText();
    // This is also true for "(a) && (b)", whose pairs close before the end.
    return text.startsWith("(") && text.endsWith(")");
  }

  /**
   * The text inside the expression's own pair of parentheses.
   */
  @NotNull
  public String deparenthesize(@NotNull RGroupedExpression expression) {
    String text = expression.getText();
    // Strips one character from each end, so "((a))" gives "(a)".
    return text.substring(1, text.length() - 1);
  }
}
