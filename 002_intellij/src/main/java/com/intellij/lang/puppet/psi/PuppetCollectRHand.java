/*
 * Declares a composite node exposing two non-null child lists: join nodes and collection statement
 * nodes.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetCollectRHand extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetCollJoin> getCollJoinList();

  @NotNull
  List<PuppetCollectionStatement> getCollectionStatementList();

}
