// Stands in for the IDE's problem descriptor: a reported element, its message and its fixes.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;

public class ProblemDescriptor {
  private final PsiElement myElement;
  private final String myDescription;
  private final LocalQuickFix[] myFixes;

  ProblemDescriptor(PsiElement element, String description, LocalQuickFix[] fixes) {
    myElement = element;
    myDescription = description;
    myFixes = fixes;
  }

  public PsiElement getPsiElement() {
    return myElement;
  }

  public String getDescriptionTemplate() {
    return myDescription;
  }

  public LocalQuickFix[] getFixes() {
    return myFixes;
  }
}
