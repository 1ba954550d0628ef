/*
 * Declares a node backed by a node stub, with optional host names list and parent children and a
 * non-null statement list. Unlike the class and definition nodes, it does not extend the
 * name-owner contract.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetNodeStub;
import com.intellij.psi.StubBasedPsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetNodeDef extends PuppetPsiCompositeElement, StubBasedPsiElement<PuppetNodeStub> {

  @Nullable
  PuppetHostNamesList getHostNamesList();

  @Nullable
  PuppetNodeParent getNodeParent();

  @NotNull
  List<PuppetStatement> getStatementList();

}
