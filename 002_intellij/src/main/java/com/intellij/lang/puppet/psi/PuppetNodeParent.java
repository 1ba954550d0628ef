/*
 * Declares a composite node whose single accessor returns an optional hostname child.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetNodeParent extends PuppetPsiCompositeElement {

  @Nullable
  PuppetHostname getHostname();

}
