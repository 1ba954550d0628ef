// Stands in for the IDE's function type.
package com.intellij.util;

public interface Function<Param, Result> {
  Result fun(Param param);
}
