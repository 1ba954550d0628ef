/*
 * Resource-instance name that can take several forms. Each getter returns the child of its kind,
 * or null when the name takes another form, so callers probe them in turn.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetResourceName extends PuppetPsiCompositeElement {

  @Nullable
  PuppetArray getArray();

  @Nullable
  PuppetClassRef getClassRef();

  @Nullable
  PuppetHashArrayAccesses getHashArrayAccesses();

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @Nullable
  PuppetQuotedText getQuotedText();

  @Nullable
  PuppetSelector getSelector();

  @Nullable
  PuppetVarWrapper getVarWrapper();

}
