// Stands in for the IDE's processor: it returns false to stop.
package com.intellij.util;

public interface Processor<T> {
  boolean process(T t);
}
