/*
 * Declares a named node backed by a symbol stub; it narrows the inherited setName and
 * getNameIdentifier to results that callers must null-check.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetSymbolStub;
import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;

import org.jetbrains.annotations.Nullable;

public interface PuppetClassRef extends PuppetNameIdentifierOwner, StubBasedPsiElement<PuppetSymbolStub> {

  @Override
  @Nullable
  PsiElement setName(String newname);

  @Override
  @Nullable
  PsiElement getNameIdentifier();

}
