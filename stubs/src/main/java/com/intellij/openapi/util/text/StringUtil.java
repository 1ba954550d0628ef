// Stands in for the IDE's string utilities.
package com.intellij.openapi.util.text;

public class StringUtil {
  public static String notNullize(String s) {
    return s == null ? "" : s;
  }

  public static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }
}
