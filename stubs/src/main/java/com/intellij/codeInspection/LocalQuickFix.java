// Stands in for the IDE's quick fix.
package com.intellij.codeInspection;

import com.intellij.openapi.project.Project;

public interface LocalQuickFix {
  String getName();

  void applyFix(Project project, ProblemDescriptor descriptor);
}
