/*
 * Exposes two non-null child lists: the select left-hand nodes and the statement nodes of one
 * option.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetCaseOpt extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetSelectLHand> getSelectLHandList();

  @NotNull
  List<PuppetStatement> getStatementList();

}
