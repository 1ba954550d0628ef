/*
 * Declares a composite tree node with a required parameter-name child and an optional expression
 * child.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetAddParam extends PuppetPsiCompositeElement {

  @Nullable
  PuppetExpression getExpression();

  @NotNull
  PuppetParamName getParamName();

}
