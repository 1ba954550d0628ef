/*
 * Marker type for a regex-op node that adds no accessors of its own.
 */
package com.intellij.lang.puppet.psi;

public interface PuppetRegexOp extends PuppetPsiCompositeElement {
}
