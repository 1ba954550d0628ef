/*
 * Declares a composite node whose single accessor returns an optional if statement child.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetIfStatementBegin extends PuppetPsiCompositeElement {

  @Nullable
  PuppetIfStatement getIfStatement();

}
