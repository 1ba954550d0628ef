/*
 * Stub-backed, named instance within a resource, with a required resource name and a parameter
 * list that is never null but may be empty.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetResourceInstanceStub;
import com.intellij.psi.StubBasedPsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetResourceInstance extends PuppetNameIdentifierOwner, StubBasedPsiElement<PuppetResourceInstanceStub> {

  @NotNull
  List<PuppetParam> getParamList();

  @NotNull
  PuppetResourceName getResourceName();

}
