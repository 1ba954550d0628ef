/*
 * Declares a composite node with a required expression, a non-null list of body statements and an
 * optional else statement that may be null.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetIfStatement extends PuppetPsiCompositeElement {

  @Nullable
  PuppetElseStatement getElseStatement();

  @NotNull
  PuppetExpression getExpression();

  @NotNull
  List<PuppetStatement> getStatementList();

}
