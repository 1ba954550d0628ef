/*
 * Extends the name-owner contract with the text range of the name and a method that returns a name
 * owner built from a new name.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.openapi.util.TextRange;

public interface PuppetAidedNameIdentifierOwner extends PuppetNameIdentifierOwner {
  TextRange getNameRange();

  PuppetNameIdentifierOwner createRenamedElement(String name);
}
