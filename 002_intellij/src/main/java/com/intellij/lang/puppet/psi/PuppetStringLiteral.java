/*
 * String-literal node whose quoted-text child may be null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetStringLiteral extends PuppetPsiCompositeElement {

  @Nullable
  PuppetQuotedText getQuotedText();

}
