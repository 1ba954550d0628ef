/*
 * Stub-backed variable node that redeclares the inherited name, name-identifier and setName
 * methods as nullable, so callers must null-check each result.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetVariableStub;
import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;

import org.jetbrains.annotations.Nullable;

public interface PuppetVarWrapper extends PuppetNameIdentifierOwner, StubBasedPsiElement<PuppetVariableStub> {

  @Override
  @Nullable
  String getName();

  @Override
  @Nullable
  PsiElement setName(String s);

  @Override
  @Nullable
  PsiElement getNameIdentifier();

}
