/*
 * Declares a composite node with a non-null list of statement children and an optional nested if
 * statement that may be null.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetElseStatement extends PuppetPsiCompositeElement {

  @Nullable
  PuppetIfStatement getIfStatement();

  @NotNull
  List<PuppetStatement> getStatementList();

}
