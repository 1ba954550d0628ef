/*
 * Declares a composite node holding a required variable wrapper and an optional expression, both
 * read through getters.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetAppend extends PuppetPsiCompositeElement {

  @Nullable
  PuppetExpression getExpression();

  @NotNull
  PuppetVarWrapper getVarWrapper();

}
