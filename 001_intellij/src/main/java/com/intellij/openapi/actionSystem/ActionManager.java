/*
 * Declares an empty public base class that ActionManagerEx extends.
 */
package com.intellij.openapi.actionSystem;

public class ActionManager {
}
