/*
 * Combines the base composite element with the platform name-owner contract and redeclares
 * getName.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.psi.PsiNameIdentifierOwner;

public interface PuppetNameIdentifierOwner extends PuppetPsiCompositeElement, PsiNameIdentifierOwner {
  String getName();
}
