// Stands in for the IDE's tree node that receives a value's children; the host implements it.
package com.intellij.xdebugger.frame;

public interface XCompositeNode {
  void addChildren(XValueChildrenList children, boolean last);

  void setAlreadySorted(boolean alreadySorted);
}
