/*
 * Declares a composite node whose single accessor returns an optional class name child.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetClassParent extends PuppetPsiCompositeElement {

  @Nullable
  PuppetClassname getClassname();

}
