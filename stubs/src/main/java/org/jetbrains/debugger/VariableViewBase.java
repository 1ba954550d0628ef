// Stands in for the IDE's JavaScript variable view base.
package org.jetbrains.debugger;

import com.intellij.xdebugger.frame.XNamedValue;

import javax.swing.Icon;

public abstract class VariableViewBase extends XNamedValue {
  protected VariableViewBase(String name) {
    super(name);
  }

  protected abstract Icon getIcon();

  public abstract boolean isPrimitive();

  public abstract boolean isDomPropertiesValue();
}
