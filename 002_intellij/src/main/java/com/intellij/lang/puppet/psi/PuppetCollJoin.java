/*
 * Declares a composite node type that adds no accessors beyond the base element.
 */
package com.intellij.lang.puppet.psi;

public interface PuppetCollJoin extends PuppetPsiCompositeElement {

}
