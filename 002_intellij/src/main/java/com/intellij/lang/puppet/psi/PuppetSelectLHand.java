/*
 * Left-hand operand of a selector, which can take forms ranging from literals to a regexp. Each
 * getter yields the child of its kind or null, so callers probe them to find the operand's form.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetSelectLHand extends PuppetPsiCompositeElement {

  @Nullable
  PuppetBooleanValue getBooleanValue();

  @Nullable
  PuppetClassRef getClassRef();

  @Nullable
  PuppetFunctionRValue getFunctionRValue();

  @Nullable
  PuppetHashArrayAccess getHashArrayAccess();

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @Nullable
  PuppetRegexp getRegexp();

  @Nullable
  PuppetStringLiteral getStringLiteral();

  @Nullable
  PuppetVarWrapper getVarWrapper();

}
