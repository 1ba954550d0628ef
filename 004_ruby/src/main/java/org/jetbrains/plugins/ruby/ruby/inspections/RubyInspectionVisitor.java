/*
 * Gives Ruby inspections a visitor with one hook for each statement kind: if, elsif, unless, while
 * and until. The hooks are empty by default, so a subclass overrides only the kinds it checks. It
 * reports problems through registerProblem to the holder passed in at construction.
 */
package org.jetbrains.plugins.ruby.ruby.inspections;

import com.intellij.codeInspection.LocalQuickFix;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RIfStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RUnlessStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RUntilStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RWhileStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.blocks.RElsifBlock;

/**
 * Visits Ruby elements for an inspection, and registers its problems.
 */
public class RubyInspectionVisitor extends PsiElementVisitor {
  private final ProblemsHolder myProblemsHolder;

  public RubyInspectionVisitor(ProblemsHolder problemsHolder) {
    myProblemsHolder = problemsHolder;
  }

  public void visitRIfStatement(RIfStatement node) {
  }

  public void visitRElsifBlock(RElsifBlock node) {
  }

  public void visitRUnlessStatement(RUnlessStatement node) {
  }

  public void visitRWhileStatement(RWhileStatement node) {
  }

  public void visitRUntilStatement(RUntilStatement node) {
  }

  /**
   * The fixes go to the holder as an array; with none given the array is empty, and the problem
   * has no quick fix.
   */
  protected void registerProblem(PsiElement element, String message, LocalQuickFix... fixes) {
    myProblemsHolder.registerProblem(element, message, fixes);
  }
}
