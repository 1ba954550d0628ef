/*
 * Relationship node that exposes its edges and its sides as separate lists, never null but
 * possibly empty.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetRelationship extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetEdge> getEdgeList();

  @NotNull
  List<PuppetRelationshipSide> getRelationshipSideList();

}
