/*
 * One side of a relationship. Each getter returns the child of its kind or null, so callers test
 * them in turn to find which form this side takes.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetRelationshipSide extends PuppetPsiCompositeElement {

  @Nullable
  PuppetCaseStatement getCaseStatement();

  @Nullable
  PuppetCollection getCollection();

  @Nullable
  PuppetHashArrayAccesses getHashArrayAccesses();

  @Nullable
  PuppetQuotedText getQuotedText();

  @Nullable
  PuppetResource getResource();

  @Nullable
  PuppetResourceReference getResourceReference();

  @Nullable
  PuppetSelector getSelector();

  @Nullable
  PuppetVarWrapper getVarWrapper();

}
