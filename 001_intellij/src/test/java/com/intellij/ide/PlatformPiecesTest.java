/*
 * Checks that the platform entry points used here refuse to run. Fetching the data manager,
 * fetching the extended action manager and building a menu bar each throw
 * UnsupportedOperationException, and the search history keystroke renders as empty text.
 */
package com.intellij.ide;

import com.intellij.openapi.actionSystem.ex.ActionManagerEx;
import com.intellij.openapi.keymap.KeymapUtil;
import com.intellij.openapi.wm.impl.IdeMenuBar;
import com.intellij.ui.SearchTextField;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PlatformPiecesTest {
  @Test
  void servicesRefuseAndKeystrokeTextIsEmpty() {
    assertThrows(UnsupportedOperationException.class, DataManager::getInstance);
    assertThrows(UnsupportedOperationException.class, ActionManagerEx::getInstanceEx);
    assertThrows(UnsupportedOperationException.class, () -> new IdeMenuBar(null, null));
    assertEquals("", KeymapUtil.getKeystrokeText(SearchTextField.SHOW_HISTORY_KEYSTROKE));
  }
}
