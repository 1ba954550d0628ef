package examples;

import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import java.nio.file.Files;
import java.nio.file.Path;

import org.jetbrains.plugins.ruby.ruby.inspections.parentheses.aroundConditional.RubyParenthesesAroundConditionInspection;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyElementFactory;

/**
 * Does the host's part for the Ruby plug-in: inspects the Ruby file given as first argument for
 * parentheses around conditions and applies the fixes.
 */
public class RubyExample {
  public static void main(String[] args) throws Exception {
    Path script = Path.of(args[0]).toAbsolutePath();
    Project project = new Project(script.getParent().toString());

    RPsiElement file = RubyElementFactory.createFileFromText(Files.readString(script));
    RubyParenthesesAroundConditionInspection inspection = new RubyParenthesesAroundConditionInspection();
    ProblemsHolder holder = new ProblemsHolder();
    visit(file, inspection.buildVisitor(holder, true));
    for (ProblemDescriptor problem : holder.getResults()) {
      System.out.println(inspection.getDisplayName() + ": " + problem.getPsiElement().getText() + "    fix: " + problem.getFixes()[0].getName());
    }
    for (ProblemDescriptor problem : holder.getResults()) {
      problem.getFixes()[0].applyFix(project, problem);
    }
    System.out.println("After the fixes:");
    System.out.print(file.getText());
  }

  private static void visit(PsiElement element, PsiElementVisitor visitor) {
    element.accept(visitor);
    for (PsiElement child : element.getChildren()) {
      visit(child, visitor);
    }
  }
}
