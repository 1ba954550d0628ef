/*
 * Declares a composite node with three optional children: a name wrapper, a regular expression and
 * a string literal, each possibly null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetHostname extends PuppetPsiCompositeElement {

  @Nullable
  PuppetNameWrapper getNameWrapper();

  @Nullable
  PuppetRegexp getRegexp();

  @Nullable
  PuppetStringLiteral getStringLiteral();

}
