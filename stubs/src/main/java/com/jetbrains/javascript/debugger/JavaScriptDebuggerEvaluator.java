// Stands in for the IDE's JavaScript debugger evaluator.
package com.jetbrains.javascript.debugger;

import com.intellij.xdebugger.evaluation.XDebuggerEvaluator;

public abstract class JavaScriptDebuggerEvaluator extends XDebuggerEvaluator {
}
