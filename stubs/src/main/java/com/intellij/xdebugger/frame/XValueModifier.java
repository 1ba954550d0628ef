// Stands in for the IDE's value modifier, which sets a new value from the text the user typed.
package com.intellij.xdebugger.frame;

public abstract class XValueModifier {
  public abstract void setValue(String expression, XModificationCallback callback);

  public String getInitialValueEditorText() {
    return null;
  }

  public interface XModificationCallback {
    void valueModified();

    void errorOccurred(String errorMessage);
  }
}
