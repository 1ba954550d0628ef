/*
 * Provides two static text-formatting methods that never read their arguments and always return an
 * empty string.
 */
package com.intellij.openapi.keymap;

import javax.swing.KeyStroke;

import org.jetbrains.annotations.NotNull;

public class KeymapUtil {

  @NotNull
  public static String getKeystrokeText(KeyStroke accelerator) {
    return "";
  }

  public static String getKeyModifiersTextForMacOSLeopard(int modifiers) {
    return "";
  }

}
