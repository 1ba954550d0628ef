/*
 * Declares a named class node backed by a class definition stub. The argument list, parent and
 * class name children are optional and may be null. The declaration and statement accessors always
 * return non-null lists, so nested declarations and statements in the body are read through those
 * two lists.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetClassDefinitionStub;
import com.intellij.psi.StubBasedPsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetHostClass extends PuppetNameIdentifierOwner, StubBasedPsiElement<PuppetClassDefinitionStub> {

  @Nullable
  PuppetArgumentList getArgumentList();

  @Nullable
  PuppetClassParent getClassParent();

  @Nullable
  PuppetClassname getClassname();

  @NotNull
  List<PuppetDeclaration> getDeclarationList();

  @NotNull
  List<PuppetStatement> getStatementList();

}
