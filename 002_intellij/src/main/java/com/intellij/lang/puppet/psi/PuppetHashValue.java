/*
 * Returns its hash pair children as a non-null list through a single accessor.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetHashValue extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetHashPair> getHashPairList();

}
