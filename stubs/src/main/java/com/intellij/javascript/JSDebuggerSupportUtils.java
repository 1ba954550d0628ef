// Stands in for the IDE's JavaScript debugger utilities.
package com.intellij.javascript;

import com.intellij.util.Function;

public class JSDebuggerSupportUtils {
  public static final Function<String, String> STRING_VALUE_QUOTER =
    s -> '"' + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
}
