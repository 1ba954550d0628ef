/*
 * Declares a recursive composite node holding an optional collection expression, a list of join
 * nodes and a list of nested collection statements of its own type.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetCollectionStatement extends PuppetPsiCompositeElement {

  @Nullable
  PuppetCollExpr getCollExpr();

  @NotNull
  List<PuppetCollJoin> getCollJoinList();

  @NotNull
  List<PuppetCollectionStatement> getCollectionStatementList();

}
