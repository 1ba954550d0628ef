/*
 * Wraps the expression that a conditional statement takes as its condition.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures;

import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public class RCondition extends RPsiElement {
}
