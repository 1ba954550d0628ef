/*
 * Parameter-name node whose name comes from a keyword child or a name wrapper, either of which may
 * be null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetParamName extends PuppetPsiCompositeElement {

  @Nullable
  PuppetKeyword getKeyword();

  @Nullable
  PuppetNameWrapper getNameWrapper();

}
