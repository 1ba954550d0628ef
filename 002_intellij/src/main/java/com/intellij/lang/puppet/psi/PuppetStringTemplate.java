/*
 * Template inside quoted text that lists its embedded expressions and its variables in separate
 * lists, never null but possibly empty.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetStringTemplate extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetExpression> getExpressionList();

  @NotNull
  List<PuppetVarWrapper> getVarWrapperList();

}
