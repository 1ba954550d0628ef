/*
 * Offers an optional name wrapper and an optional string literal child, either possibly null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetKey extends PuppetPsiCompositeElement {

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @Nullable
  PuppetStringLiteral getStringLiteral();

}
