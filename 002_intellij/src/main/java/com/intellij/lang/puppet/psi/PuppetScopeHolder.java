/*
 * Marker for stub-based elements, generic over their stub type, that adds no members.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.PuppetStubBasedPsiElement;
import com.intellij.lang.puppet.psi.stubs.PuppetStubElement;

public interface PuppetScopeHolder<S extends PuppetStubElement> extends PuppetStubBasedPsiElement<S> {
}
