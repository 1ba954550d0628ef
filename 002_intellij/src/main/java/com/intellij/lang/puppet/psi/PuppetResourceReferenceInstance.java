/*
 * Stub-backed, named instance inside a resource reference, built around one expression that the
 * interface declares never null.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetResourceReferenceStub;
import com.intellij.psi.StubBasedPsiElement;

import org.jetbrains.annotations.NotNull;

public interface PuppetResourceReferenceInstance extends PuppetNameIdentifierOwner, StubBasedPsiElement<PuppetResourceReferenceStub> {

  @NotNull
  PuppetExpression getExpression();
}
