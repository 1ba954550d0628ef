// Stands in for the IDE's presentation of a value shown as it is.
package com.intellij.xdebugger.frame.presentation;

public class XRegularValuePresentation extends XValuePresentation {
  private final String myValue;

  public XRegularValuePresentation(String value, String type) {
    myValue = value;
  }

  @Override
  public String renderValue() {
    return myValue;
  }
}
