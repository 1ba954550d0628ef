/*
 * Reports if, elsif, unless, while and until conditions whose only child is a parenthesized
 * grouped expression, and offers a fix that removes the parentheses. Each visit method passes the
 * node's condition to checkCondition, which registers the problem on the condition itself. The fix
 * then takes the condition's first child, replaces it with its deparenthesized text, and strips
 * any further pairs that wrap the whole text.
 */
package org.jetbrains.plugins.ruby.ruby.inspections.parentheses.aroundConditional;

import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.util.IncorrectOperationException;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.RBundle;
import org.jetbrains.plugins.ruby.ruby.inspections.RubyInspection;
import org.jetbrains.plugins.ruby.ruby.inspections.RubyInspectionVisitor;
import org.jetbrains.plugins.ruby.ruby.inspections.fixes.RubyFix;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyElementFactory;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyPsiUtil;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RCondition;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RIfStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RUnlessStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RUntilStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RWhileStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.blocks.RElsifBlock;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RGroupedExpression;

public class RubyParenthesesAroundConditionInspection extends RubyInspection {
  /**
   * Returned by getShortName as the inspection's identifier.
   */
  private static final String SHORT_NAME = "RubyParenthesesAroundConditionInspection";

  @Nls
  @NotNull
  public String getDisplayName() {
    return RBundle.message("inspection.parentheses.around.conditional");
  }

  @Override
  @NotNull
  public String getShortName() {
    return SHORT_NAME;
  }

  @Override
  @NotNull
  public PsiElementVisitor buildVisitor(@NotNull final ProblemsHolder holder,
                                        boolean isOnTheFly) {
    // isOnTheFly is ignored; the same visitor serves both on-the-fly and batch runs.
    return new RubyParenthesesAroundConditionVisitor(holder);
  }

  private static class RubyParenthesesAroundConditionVisitor extends RubyInspectionVisitor {
    public RubyParenthesesAroundConditionVisitor(ProblemsHolder problemsHolder) {
      super(problemsHolder);
    }

    @Override
    public void visitRIfStatement(RIfStatement node) {
      checkCondition(node.getCondition());
    }

    @Override
    public void visitRElsifBlock(RElsifBlock node) {
      checkCondition(node.getCondition());
    }

    @Override
    public void visitRUnlessStatement(RUnlessStatement node) {
      checkCondition(node.getCondition());
    }

    @Override
    public void visitRWhileStatement(RWhileStatement node) {
      checkCondition(node.getCondition());
    }

    @Override
    public void visitRUntilStatement(RUntilStatement node) {
      checkCondition(node.getCondition());
    }

    private void checkCondition(RCondition node) {
      // Null conditions are skipped, so no visit method needs its own null check.
      if (node == null) {
        return;
      }

      //check condition was contained in parentheses
      final PsiElement[] conditionChildren = node.getChildren();
      // Conditions with zero children or more than one child are not reported.
      if (conditionChildren.length != 1) return;
      final PsiElement firstChild = conditionChildren[0];
      // Both checks must hold: the child is a grouped expression, and RubyPsiUtil reports it as
      // being in parentheses.
      if (firstChild instanceof RGroupedExpression
              && RubyPsiUtil.getInstance().isInParentheses((RPsiElement) firstChild)) {
        // The problem is placed on the condition, so in doFix the descriptor's element is the
        // condition and its first child is the grouped expression.
        registerProblem(node,
                        RBundle.message("inspection.parentheses.around.conditional"),
                        new ParenthesesAroundConditionalFix());
      }
    }
  }

  private static class ParenthesesAroundConditionalFix extends RubyFix {
    @NotNull
    public String getName() {
      return RBundle.message("inspection.parentheses.around.conditional.message");
    }

    @Override
    protected void doFix(Project project, ProblemDescriptor descriptor) throws IncorrectOperationException {
      final PsiElement expressionElement = descriptor.getPsiElement().getFirstChild();
      // Nothing is changed if the condition no longer has a child when the fix runs.
      if (expressionElement == null) return;
      if (expressionElement instanceof RGroupedExpression
        && RubyPsiUtil.getInstance().isInParentheses((RPsiElement) expressionElement)){
        String text = RubyPsiUtil.getInstance().deparenthesize((RGroupedExpression) expressionElement);
        // Peels pairs that wrap the whole text, e.g. "((a))" becomes "(a)" and then "a". Text such
        // as "(a) && (b)" is left as it is.
        while (isWrappedInParentheses(text)){
          text = text.substring(1, text.length()-1);
        }
        // The replacement element is created from the stripped text in the context of the old
        // element, and then takes its place in the tree.
        expressionElement.replace(RubyElementFactory.createElementFromText(expressionElement, text));
      }
    }

    // true only when the first '(' is closed by the last ')', e.g. "((a))" but not "(a) && (b)"
    private static boolean isWrappedInParentheses(String text) {
      // Texts shorter than 3 characters, such as "()", are rejected, so the stripping loop never
      // leaves an empty string.
      if (!text.startsWith("(") || !text.endsWith(")") || text.length() < 3) {
        return false;
      }
      int depth = 0;
      // The scan stops before the last character, so depth reaching 0 means the first '(' was
      // closed early. For "(a) && (b)", depth goes 1, 1, 0 at index 2, so the method returns
      // false.
      for (int i = 0; i < text.length() - 1; i++) {
        final char c = text.charAt(i);
        if (c == '(') {
          depth++;
        }
        else if (c == ')') {
          depth--;
        }
        if (depth == 0) {
          return false;
        }
      }
      // Depth stayed positive up to the second-to-last character, so the final ')' closes the
      // first '('. For "((a))", depth goes 1, 2, 2, 1 and the method returns true.
      return true;
    }
  }
}
