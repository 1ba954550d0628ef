/*
 * Declares a named node backed by a symbol stub. It redeclares getName, setName and
 * getNameIdentifier so that each may return null, and callers must check the result before use.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetSymbolStub;
import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;

import org.jetbrains.annotations.Nullable;

public interface PuppetNameWrapper extends PuppetNameIdentifierOwner, StubBasedPsiElement<PuppetSymbolStub> {

  @Override
  @Nullable
  String getName();

  @Override
  @Nullable
  PsiElement setName(String newname);

  @Override
  @Nullable
  PsiElement getNameIdentifier();
}
