/*
 * Statement node whose form is found by testing its getters. Each returns the child of its kind or
 * null, so adding a new statement form means adding a getter here.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetStatement extends PuppetPsiCompositeElement {

  /**
   * None of these getters is marked as required, so every result needs a null check before use,
   * even for the form the caller expects.
   */
  @Nullable
  PuppetAppend getAppend();

  @Nullable
  PuppetAssignment getAssignment();

  @Nullable
  PuppetCaseStatement getCaseStatement();

  @Nullable
  PuppetClassRef getClassRef();

  @Nullable
  PuppetCollectRHand getCollectRHand();

  @Nullable
  PuppetCollection getCollection();

  @Nullable
  PuppetFunctionStatement getFunctionStatement();

  @Nullable
  PuppetIfStatementBegin getIfStatementBegin();

  @Nullable
  PuppetImportStatement getImportStatement();

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @Nullable
  PuppetRelationship getRelationship();

  @Nullable
  PuppetResource getResource();

  @Nullable
  PuppetResourceOverride getResourceOverride();

  @Nullable
  PuppetRvalue getRvalue();

  @Nullable
  PuppetUnlessStatement getUnlessStatement();

  @Nullable
  PuppetVarWrapper getVarWrapper();

  @Nullable
  PuppetVirtualResource getVirtualResource();

}
