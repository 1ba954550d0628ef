/*
 * Marker type for a regexp node that adds no members to the composite-element contract.
 */
package com.intellij.lang.puppet.psi;

public interface PuppetRegexp extends PuppetPsiCompositeElement {
}
