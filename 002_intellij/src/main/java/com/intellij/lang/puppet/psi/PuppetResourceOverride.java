/*
 * Override node that pairs a required resource reference with its added parameters, a list that is
 * never null but may be empty.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetResourceOverride extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetAddParam> getAddParamList();

  @NotNull
  PuppetResourceReference getResourceReference();

}
