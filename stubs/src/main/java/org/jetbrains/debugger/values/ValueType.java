// Stands in for the IDE's JavaScript value types.
package org.jetbrains.debugger.values;

public enum ValueType {
  OBJECT, ARRAY, FUNCTION, STRING, NUMBER, BOOLEAN, NULL, UNDEFINED;

  public boolean isObjectType() {
    return this == OBJECT || this == ARRAY || this == FUNCTION;
  }
}
