/*
 * Offers an optional name wrapper and an optional variable wrapper child, either of which may be
 * null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetCollLVal extends PuppetPsiCompositeElement {

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @Nullable
  PuppetVarWrapper getVarWrapper();

}
