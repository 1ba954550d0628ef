package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

/**
 * A statement led by a keyword and its condition: if, elsif, unless, while or until.
 */
public abstract class RConditionalStatement extends RPsiElement {
  @Nullable
  public RCondition getCondition() {
    for (PsiElement child : getChildren()) {
      if (child instanceof RCondition) {
        return (RCondition)child;
      }
    }
    return null;
  }
}
