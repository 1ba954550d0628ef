/*
 * Holds one shared KeyStroke constant, the Down arrow pressed while Alt is held, named for showing
 * history.
 */
package com.intellij.ui;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class SearchTextField {
  public static final KeyStroke SHOW_HISTORY_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.ALT_DOWN_MASK);
}
