package org.jetbrains.plugins.ruby.ruby.lang.psi;

import com.intellij.psi.PsiElement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RCondition;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RConditionalStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RIfStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RUnlessStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RUntilStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RWhileStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.blocks.RElsifBlock;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RGroupedExpression;

/**
 * Parses Ruby text, line by line: a line whose statement starts with if, elsif, unless, while or
 * until becomes that statement, with the rest of the line, less a trailing then or do, as its
 * condition. Every other line stays plain text, and every character is kept in the tree.
 */
public class RubyElementFactory {
  private static final Pattern CONDITIONAL = Pattern.compile("(\\s*)(if|elsif|unless|while|until)\\b(\\s*)(.*?)((?:\\s+(?:then|do))?\\s*)");

  @NotNull
  public static RPsiElement createFileFromText(@NotNull String text) {
    RPsiElement file = new RPsiElement();
    for (String line : text.split("(?<=\n)")) {
      String body = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
      Matcher matcher = CONDITIONAL.matcher(body);
      if (!matcher.matches()) {
        file.add(new PsiElement(line));
        continue;
      }
      RConditionalStatement statement = createStatement(matcher.group(2));
      statement.add(new PsiElement(matcher.group(1) + matcher.group(2) + matcher.group(3)));
      if (!matcher.group(4).isEmpty()) {
        RCondition condition = new RCondition();
        condition.add(createElementFromText(statement, matcher.group(4)));
        statement.add(condition);
      }
      statement.add(new PsiElement(line.substring(matcher.end(4))));
      file.add(statement);
    }
    return file;
  }

  private static RConditionalStatement createStatement(String keyword) {
    switch (keyword) {
      case "if":
        return new RIfStatement();
      case "elsif":
        return new RElsifBlock();
      case "unless":
        return new RUnlessStatement();
      case "while":
        return new RWhileStatement();
      default:
        return new RUntilStatement();
    }
  }

  /**
   * Parses an expression: one wholly wrapped in a pair of parentheses is grouped, any other is plain.
   */
  @NotNull
  public static RPsiElement createElementFromText(PsiElement context, @NotNull String text) {
    RPsiElement expression;
    if (isGrouped(text)) {
      expression = new RGroupedExpression();
      expression.add(new PsiElement("("));
      if (text.length() > 2) {
        expression.add(createElementFromText(context, text.substring(1, text.length() - 1)));
      }
      expression.add(new PsiElement(")"));
    }
    else {
      expression = new RPsiElement();
      expression.add(new PsiElement(text));
    }
    return expression;
  }

  // true when the '(' at the start closes at the very end
  private static boolean isGrouped(String text) {
    int depth = 0;
    for (int i = 0; i < text.length(); i++) {
      depth += text.charAt(i) == '(' ? 1 : text.charAt(i) == ')' ? -1 : 0;
      if (depth == 0) {
        return i > 0 && i == text.length() - 1;
      }
    }
    return false;
  }
}
