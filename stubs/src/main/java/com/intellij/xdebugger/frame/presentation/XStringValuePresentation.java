// Stands in for the IDE's presentation of a string value, shown in quotes.
package com.intellij.xdebugger.frame.presentation;

public class XStringValuePresentation extends XValuePresentation {
  private final String myValue;

  public XStringValuePresentation(String value) {
    myValue = value;
  }

  @Override
  public String renderValue() {
    return '"' + myValue + '"';
  }
}
