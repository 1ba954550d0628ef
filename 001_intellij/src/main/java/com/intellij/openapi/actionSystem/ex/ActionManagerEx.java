/*
 * Subclasses ActionManager and adds a static accessor that always throws
 * UnsupportedOperationException instead of returning an instance.
 */
package com.intellij.openapi.actionSystem.ex;

import com.intellij.openapi.actionSystem.ActionManager;

public class ActionManagerEx extends ActionManager {

  public static ActionManagerEx getInstanceEx() {
    throw new UnsupportedOperationException();
  }
}
