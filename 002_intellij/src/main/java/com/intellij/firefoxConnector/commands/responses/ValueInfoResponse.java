/*
 * Parses one value reply into its name, numeric id, type, display text, class and optional marker.
 * Too few fields throw ArrayIndexOutOfBoundsException.
 */
package com.intellij.firefoxConnector.commands.responses;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.debugger.values.ValueType;

/**
 * A value reply: value NAME VALUE_ID TYPE TEXT CLASS MARKER, the marker empty when there is none.
 */
public class ValueInfoResponse {
  private final String myName;
  private final int myValueId;
  private final ValueType myValueType;
  private final String myStringValue;
  private final String myClassName;
  private final Integer myMarker;

  public ValueInfoResponse(@NotNull String[] fields) {
    myName = fields[1];
    myValueId = Integer.parseInt(fields[2]);
    // The type field must exactly match a ValueType constant name, or valueOf throws
    // IllegalArgumentException.
    myValueType = ValueType.valueOf(fields[3]);
    myStringValue = fields[4];
    myClassName = fields[5];
    // An empty marker field becomes null, and "7" becomes 7; the split limit in readLine keeps
    // that empty last field.
    myMarker = fields[6].isEmpty() ? null : Integer.valueOf(fields[6]);
  }

  public String getName() {
    return myName;
  }

  public int getValueId() {
    return myValueId;
  }

  public ValueType getValueType() {
    return myValueType;
  }

  public String getStringValue() {
    return myStringValue;
  }

  public String getClassName() {
    return myClassName;
  }

  @Nullable
  public Integer getMarker() {
    return myMarker;
  }
}
