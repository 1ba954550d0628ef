package org.jetbrains.plugins.ruby.ruby.lang.psi;

import com.intellij.psi.PsiElement;

/**
 * A Ruby element; as it is, a file or an expression with no structure of its own.
 */
public class RPsiElement extends PsiElement {
  public RPsiElement() {
    super(null);
  }
}
