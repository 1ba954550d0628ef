/*
 * Declares a composite node with two required children, a key and an expression.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;

public interface PuppetHashPair extends PuppetPsiCompositeElement {

  @NotNull
  PuppetExpression getExpression();

  @NotNull
  PuppetKey getKey();

}
