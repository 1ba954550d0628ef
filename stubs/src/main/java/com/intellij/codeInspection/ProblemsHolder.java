// Stands in for the IDE's problems holder: it collects what an inspection reports.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.List;

public class ProblemsHolder {
  private final List<ProblemDescriptor> myResults = new ArrayList<>();

  public void registerProblem(PsiElement element, String description, LocalQuickFix... fixes) {
    myResults.add(new ProblemDescriptor(element, description, fixes));
  }

  public List<ProblemDescriptor> getResults() {
    return myResults;
  }
}
