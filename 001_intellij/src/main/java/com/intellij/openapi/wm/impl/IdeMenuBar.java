/*
 * Defines a Swing JMenuBar subclass whose only constructor throws UnsupportedOperationException,
 * so no instance can be built.
 */
package com.intellij.openapi.wm.impl;

import com.intellij.ide.DataManager;
import com.intellij.openapi.actionSystem.ex.ActionManagerEx;

import javax.swing.JMenuBar;

public class IdeMenuBar extends JMenuBar {
  public IdeMenuBar(ActionManagerEx am, DataManager dm) {
    throw new UnsupportedOperationException();
  }
}
