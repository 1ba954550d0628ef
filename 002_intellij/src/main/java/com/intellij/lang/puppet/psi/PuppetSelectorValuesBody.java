/*
 * Body of a selector that holds its select values in a list that is never null but may be empty.
 */
package com.intellij.lang.puppet.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetSelectorValuesBody extends PuppetPsiCompositeElement {

  @NotNull
  List<PuppetSelectValue> getSelectValueList();

}
