/*
 * Offers a static accessor that throws UnsupportedOperationException on every call.
 */
package com.intellij.ide;

public class DataManager {
  public static DataManager getInstance() {
    throw new UnsupportedOperationException();
  }
}
