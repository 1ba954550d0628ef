/*
 * Hands applyFix straight to the subclass's doFix. An IncorrectOperationException from doFix
 * passes out uncaught, so for this to compile it must be an unchecked exception.
 */
package org.jetbrains.plugins.ruby.ruby.inspections.fixes;

import com.intellij.codeInspection.LocalQuickFix;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.util.IncorrectOperationException;

public abstract class RubyFix implements LocalQuickFix {
  @Override
  public void applyFix(Project project, ProblemDescriptor descriptor) {
    doFix(project, descriptor);
  }

  protected abstract void doFix(Project project, ProblemDescriptor descriptor) throws IncorrectOperationException;
}
