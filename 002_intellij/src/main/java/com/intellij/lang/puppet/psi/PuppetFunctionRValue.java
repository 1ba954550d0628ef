/*
 * Pairs a required name wrapper with a non-null list of expression children.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetFunctionRValue extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetExpression> getExpressionList();

  @NotNull
  PuppetNameWrapper getNameWrapper();

}
