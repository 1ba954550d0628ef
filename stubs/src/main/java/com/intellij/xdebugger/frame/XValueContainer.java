// Stands in for the IDE's value container: a debugger tree node that may have children.
package com.intellij.xdebugger.frame;

public abstract class XValueContainer {
  public void computeChildren(XCompositeNode node) {
    node.addChildren(XValueChildrenList.EMPTY, true);
  }
}
