/*
 * Subclasses Swing's JRootPane without adding or overriding anything, inheriting all its
 * behaviour.
 */
package com.intellij.openapi.wm.impl;

import javax.swing.JRootPane;

public class IdeRootPane extends JRootPane {
}
