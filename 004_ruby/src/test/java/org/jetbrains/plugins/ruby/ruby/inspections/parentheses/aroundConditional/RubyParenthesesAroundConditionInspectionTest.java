/*
 * Tests RubyParenthesesAroundConditionInspection on trees built by RubyElementFactory. The tests
 * check which conditions are reported and what the text reads after the first quick fix of every
 * report is applied. inspect walks the tree with the visitor and returns the holder's reports; fix
 * applies them in report order.
 */
package org.jetbrains.plugins.ruby.ruby.inspections.parentheses.aroundConditional;

import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyElementFactory;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RubyParenthesesAroundConditionInspectionTest {
  /**
   * Five conditions are reported. Of the rest, (a) && (b) is not wholly wrapped by one pair, a > b
   * has no parentheses, and the last if has no condition.
   */
  private static final String SOURCE = "if (a > b) then\n  x\nelsif (ready)\nend\nunless (x.nil?)\nend\nwhile ((n < 3)) do\nend\n" +
                                       "until (done)\nend\nif (a) && (b)\nend\nif a > b\nend\nif\nend\n";

  @Test
  void reportsParenthesizedConditions() {
    List<ProblemDescriptor> problems = inspect(RubyElementFactory.createFileFromText(SOURCE));
    assertEquals(List.of("(a > b)", "(ready)", "(x.nil?)", "((n < 3))", "(done)"),
                 problems.stream().map(problem -> problem.getPsiElement().getText()).collect(Collectors.toList()));
    assertEquals("Condition wrapped in parentheses", problems.get(0).getDescriptionTemplate());
    assertEquals("Condition wrapped in parentheses", new RubyParenthesesAroundConditionInspection().getDisplayName());
  }

  @Test
  void fixRemovesParenthesesAndKeepsTheRest() {
    // Both pairs of ((n < 3)) are removed, while a trailing then stays.
    assertEquals(SOURCE.replace("if (a > b) then", "if a > b then").replace("(ready)", "ready").replace("(x.nil?)", "x.nil?")
                   .replace("while ((n < 3))", "while n < 3").replace("(done)", "done"), fix(SOURCE));
  }

  @Test
  void fixStripsOnlyPairsThatWrapTheWholeCondition() {
    assertEquals("if a\n", fix("if ((a))\n"));
    assertEquals("if (a) && (b)\n", fix("if ((a) && (b))\n"));
    // The empty inner pair is kept; only the outer pair is removed.
    assertEquals("if ()\n", fix("if (())\n"));
  }

  private static String fix(String source) {
    RPsiElement file = RubyElementFactory.createFileFromText(source);
    for (ProblemDescriptor problem : inspect(file)) {
      problem.getFixes()[0].applyFix(null, problem);
    }
    return file.getText();
  }

  private static List<ProblemDescriptor> inspect(RPsiElement file) {
    ProblemsHolder holder = new ProblemsHolder();
    visit(file, new RubyParenthesesAroundConditionInspection().buildVisitor(holder, true));
    return holder.getResults();
  }

  /**
   * Pre-order walk: each element's accept runs before its children's, so each statement reaches
   * the visitor through its own accept.
   */
  private static void visit(PsiElement element, PsiElementVisitor visitor) {
    element.accept(visitor);
    for (PsiElement child : element.getChildren()) {
      visit(child, visitor);
    }
  }
}
