/*
 * Declares a composite node with two required children, a variable wrapper and an expression.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;

public interface PuppetHashArrayAccess extends PuppetPsiCompositeElement {

  @NotNull
  PuppetExpression getExpression();

  @NotNull
  PuppetVarWrapper getVarWrapper();

}
