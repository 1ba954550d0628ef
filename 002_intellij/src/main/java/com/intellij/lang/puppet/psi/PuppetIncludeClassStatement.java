/*
 * Declares a composite node with a required name wrapper plus non-null lists of class name and
 * right-value children.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetIncludeClassStatement extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetClassname> getClassnameList();

  @NotNull
  PuppetNameWrapper getNameWrapper();

  @NotNull
  List<PuppetRvalue> getRvalueList();

}
