/*
 * Declares a composite node with two required children, a collection left value and an expression.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;

public interface PuppetCollExpr extends PuppetPsiCompositeElement {

  @NotNull
  PuppetCollLVal getCollLVal();

  @NotNull
  PuppetExpression getExpression();

}
