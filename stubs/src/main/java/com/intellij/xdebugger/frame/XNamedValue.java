// Stands in for the IDE's named debugger value.
package com.intellij.xdebugger.frame;

public abstract class XNamedValue extends XValue {
  private final String myName;

  protected XNamedValue(String name) {
    myName = name;
  }

  public String getName() {
    return myName;
  }
}
