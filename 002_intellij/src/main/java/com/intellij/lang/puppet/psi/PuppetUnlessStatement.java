/*
 * Unless-statement node with a condition expression that may be null and a body of statements in a
 * list that is never null.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetUnlessStatement extends PuppetPsiCompositeElement {

  @Nullable
  PuppetExpression getExpression();

  @NotNull
  List<PuppetStatement> getStatementList();

}
