/*
 * Selector node with a required left-hand operand, plus a single select value and a body of
 * values, each of which may be null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetSelector extends PuppetPsiCompositeElement {

  @NotNull
  PuppetSelectLHand getSelectLHand();

  @Nullable
  PuppetSelectValue getSelectValue();

  @Nullable
  PuppetSelectorValuesBody getSelectorValuesBody();

}
