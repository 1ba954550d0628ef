// Stands in for the IDE's computable.
package com.intellij.openapi.util;

public interface Computable<T> {
  T compute();
}
