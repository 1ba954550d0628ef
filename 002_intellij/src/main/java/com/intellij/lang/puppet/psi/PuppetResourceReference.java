/*
 * Reference node whose type is a class reference or a name wrapper, either possibly null, with a
 * list of reference instances that is never null.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetResourceReference extends PuppetPsiCompositeElement {

  @Nullable
  PuppetClassRef getClassRef();

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @NotNull
  List<PuppetResourceReferenceInstance> getResourceReferenceInstanceList();

}
