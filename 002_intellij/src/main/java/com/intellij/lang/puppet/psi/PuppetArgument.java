/*
 * Pairs a required variable wrapper with an expression that may be absent, in which case its
 * getter returns null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetArgument extends PuppetPsiCompositeElement {

  @Nullable
  PuppetExpression getExpression();

  @NotNull
  PuppetVarWrapper getVarWrapper();

}
