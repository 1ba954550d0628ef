/*
 * Declares a composite node holding a non-null list of case option children and an optional
 * expression that may be null.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetCaseStatement extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetCaseOpt> getCaseOptList();

  @Nullable
  PuppetExpression getExpression();

}
