// Stands in for the IDE's value presentation: the text the debugger tree shows for a value.
package com.intellij.xdebugger.frame.presentation;

public abstract class XValuePresentation {
  public abstract String renderValue();
}
