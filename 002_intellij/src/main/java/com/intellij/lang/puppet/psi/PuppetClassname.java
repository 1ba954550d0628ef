/*
 * Exposes one optional name wrapper child, which is null when absent.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetClassname extends PuppetPsiCompositeElement {

  @Nullable
  PuppetNameWrapper getNameWrapper();

}
