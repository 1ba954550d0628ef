package org.jetbrains.plugins.ruby.ruby.lang.psi.expressions;

import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

/**
 * An expression wrapped in one pair of parentheses.
 */
public class RGroupedExpression extends RPsiElement {
}
