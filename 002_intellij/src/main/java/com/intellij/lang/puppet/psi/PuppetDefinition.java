/*
 * Declares a named definition node backed by a resource definition stub, with an optional argument
 * list and class name children and a non-null list of body statements.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetResourceDefinitionStub;
import com.intellij.psi.StubBasedPsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetDefinition extends PuppetNameIdentifierOwner, StubBasedPsiElement<PuppetResourceDefinitionStub> {

  @Nullable
  PuppetArgumentList getArgumentList();

  @Nullable
  PuppetClassname getClassname();

  @NotNull
  List<PuppetStatement> getStatementList();

}
