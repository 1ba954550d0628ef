/*
 * Declares a composite node with three optional children (expression, hash or array access, and
 * variable wrapper), any of which may be null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetAssignment extends PuppetPsiCompositeElement {

  @Nullable
  PuppetExpression getExpression();

  @Nullable
  PuppetHashArrayAccess getHashArrayAccess();

  @Nullable
  PuppetVarWrapper getVarWrapper();

}
