/*
 * Declares a composite node whose single accessor returns a required hostname child.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.NotNull;

public interface PuppetNodeName extends PuppetPsiCompositeElement {

  @NotNull
  PuppetHostname getHostname();

}
