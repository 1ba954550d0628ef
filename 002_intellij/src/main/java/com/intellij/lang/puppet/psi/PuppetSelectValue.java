/*
 * One selector case: a required left-hand match paired with a result value that may be null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetSelectValue extends PuppetPsiCompositeElement {

  @Nullable
  PuppetRvalue getRvalue();

  @NotNull
  PuppetSelectLHand getSelectLHand();

}
