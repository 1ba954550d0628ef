// Stands in for the IDE's list of child values.
package com.intellij.xdebugger.frame;

import java.util.List;

public class XValueChildrenList {
  public static final XValueChildrenList EMPTY = new XValueChildrenList(List.of());
  private final List<XNamedValue> myValues;

  /**
   * Holds at most one value; the IDE's list grows by add.
   */
  private XValueChildrenList(List<XNamedValue> values) {
    myValues = values;
  }

  public static XValueChildrenList singleton(XNamedValue value) {
    return new XValueChildrenList(List.of(value));
  }

  public int size() {
    return myValues.size();
  }

  public XNamedValue getValue(int index) {
    return myValues.get(index);
  }
}
