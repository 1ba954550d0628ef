/*
 * Joins a required variable wrapper to a non-null list of expression children.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetHashArrayAccesses extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetExpression> getExpressionList();

  @NotNull
  PuppetVarWrapper getVarWrapper();

}
