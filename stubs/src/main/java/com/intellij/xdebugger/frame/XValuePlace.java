// Stands in for the IDE's place where a value is shown.
package com.intellij.xdebugger.frame;

public enum XValuePlace {
  TREE
}
