/*
 * Value node that can be one of several expression forms. Each getter returns the child of its
 * kind or null, and none is marked as required, so callers probe the getters to find which form is
 * present.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetRvalue extends PuppetPsiCompositeElement {

  @Nullable
  PuppetArray getArray();

  @Nullable
  PuppetBooleanValue getBooleanValue();

  @Nullable
  PuppetClassRef getClassRef();

  @Nullable
  PuppetFunctionRValue getFunctionRValue();

  @Nullable
  PuppetHashArrayAccesses getHashArrayAccesses();

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @Nullable
  PuppetResourceReference getResourceReference();

  @Nullable
  PuppetSelector getSelector();

  @Nullable
  PuppetStringLiteral getStringLiteral();

  @Nullable
  PuppetVarWrapper getVarWrapper();
}
