// Stands in for the IDE's full value evaluator for a value whose whole text is already known.
package com.intellij.xdebugger.frame;

public class ImmediateFullValueEvaluator {
  private final String myFullValue;

  public ImmediateFullValueEvaluator(String fullValue) {
    myFullValue = fullValue;
  }

  public String getFullValue() {
    return myFullValue;
  }
}
