/*
 * Declares a composite node with non-null lists of expressions and right values, plus an optional
 * include-class statement and an optional name wrapper, either of which may be null.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetFunctionStatement extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetExpression> getExpressionList();

  @Nullable
  PuppetIncludeClassStatement getIncludeClassStatement();

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @NotNull
  List<PuppetRvalue> getRvalueList();

}
