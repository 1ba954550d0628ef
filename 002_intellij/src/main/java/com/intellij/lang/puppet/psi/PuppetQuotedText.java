/*
 * Quoted-text node that may hold a string template, with a name, a rename result and a name
 * identifier that can each be null.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface PuppetQuotedText extends PuppetPsiCompositeElement {

  @Nullable
  PuppetStringTemplate getStringTemplate();

  @Nullable
  String getName();

  @Override
  @Nullable
  PsiElement setName(String s);

  @Override
  @Nullable
  PsiElement getNameIdentifier();
}
