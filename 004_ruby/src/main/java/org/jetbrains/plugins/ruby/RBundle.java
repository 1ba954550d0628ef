/*
 * Fetches a text from the ruby bundle by key and fills {0}, {1} and so on with the params; an
 * unknown key throws MissingResourceException.
 */
package org.jetbrains.plugins.ruby;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

public class RBundle {
  private static final ResourceBundle ourBundle = ResourceBundle.getBundle("org.jetbrains.plugins.ruby.RBundle");

  public static String message(@NotNull String key, @NotNull Object... params) {
    return MessageFormat.format(ourBundle.getString(key), params);
  }
}
