/*
 * Stub-backed, named resource node. Its type comes from a class reference or a class name, either
 * of which may be null. Its parameters and instances come as lists that are never null but may be
 * empty.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetResourceStub;
import com.intellij.psi.StubBasedPsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PuppetResource extends PuppetNameIdentifierOwner, StubBasedPsiElement<PuppetResourceStub> {

  @Nullable
  PuppetClassRef getClassRef();

  @Nullable
  PuppetClassname getClassname();

  @NotNull
  List<PuppetParam> getParamList();

  @NotNull
  List<PuppetResourceInstance> getResourceInstanceList();

}
