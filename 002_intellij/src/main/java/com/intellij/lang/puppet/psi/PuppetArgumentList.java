/*
 * Declares a composite node whose only accessor returns its argument children as a non-null list.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetArgumentList extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetArgument> getArgumentList();

}
