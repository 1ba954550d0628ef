/*
 * Declares a composite node with a required class reference, a required right-hand part and a
 * non-null list of added parameters.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetCollection extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetAddParam> getAddParamList();

  @NotNull
  PuppetClassRef getClassRef();

  @NotNull
  PuppetCollectRHand getCollectRHand();

}
