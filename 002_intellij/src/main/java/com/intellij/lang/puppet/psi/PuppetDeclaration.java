/*
 * Declares a composite node with three optional children: a definition, a host class and a node
 * definition, each possibly null.
 */
package com.intellij.lang.puppet.psi;

import org.jetbrains.annotations.Nullable;

public interface PuppetDeclaration extends PuppetPsiCompositeElement {

  @Nullable
  PuppetDefinition getDefinition();

  @Nullable
  PuppetHostClass getHostClass();

  @Nullable
  PuppetNodeDef getNodeDef();

}
