/*
 * Declares a recursive expression node with a non-null list of sub-expressions plus optional hash
 * value, regular expression and right-value children, each possibly null.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetExpression extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetExpression> getExpressionList();

  @Nullable
  PuppetHashValue getHashValue();

  @Nullable
  PuppetRegexp getRegexp();

  @Nullable
  PuppetRvalue getRvalue();

}
