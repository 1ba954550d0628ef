/*
 * Declares a composite node type with no accessors beyond the base element.
 */
package com.intellij.lang.puppet.psi;

public interface PuppetImportStatement extends PuppetPsiCompositeElement {

}
