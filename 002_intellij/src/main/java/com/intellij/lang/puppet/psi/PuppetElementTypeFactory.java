/*
 * Maps a node type name to a new element type object. Each of nine recognised names gets its own
 * stub-related type class, and any other name is rejected with an exception.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.lang.puppet.psi.stubs.impl.PuppetClassDefinitionType;
import com.intellij.lang.puppet.psi.stubs.impl.PuppetNameType;
import com.intellij.lang.puppet.psi.stubs.impl.PuppetNodeType;
import com.intellij.lang.puppet.psi.stubs.impl.PuppetRefNameType;
import com.intellij.lang.puppet.psi.stubs.impl.PuppetResourceDefinitionType;
import com.intellij.lang.puppet.psi.stubs.impl.PuppetResourceInstanceType;
import com.intellij.lang.puppet.psi.stubs.impl.PuppetResourceReferenceType;
import com.intellij.lang.puppet.psi.stubs.impl.PuppetResourceType;
import com.intellij.lang.puppet.psi.stubs.impl.PuppetVariableType;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public class PuppetElementTypeFactory {

  /**
   * The private constructor prevents instantiation, since the only method is static.
   */
  private PuppetElementTypeFactory() {
  }

  /**
   * Compares the name against each constant in turn with equals, so matching is exact and
   * case-sensitive. Every call builds a fresh instance that receives the same name; for example,
   * "VAR_WRAPPER" yields a new PuppetVariableType named "VAR_WRAPPER".
   */
  public static IElementType getElementTypeByName(@NotNull String name) {
      if (name.equals("CLASS_REF")) {
        return new PuppetRefNameType(name);
      }
      if (name.equals("VAR_WRAPPER")) {
        return new PuppetVariableType(name);
      }
      if (name.equals("NAME_WRAPPER")) {
        return new PuppetNameType(name);
      }
      if (name.equals("HOST_CLASS")) {
        return new PuppetClassDefinitionType(name);
      }
      if (name.equals("NODE_DEF")) {
        return new PuppetNodeType(name);
      }
      if (name.equals("DEFINITION")) {
        return new PuppetResourceDefinitionType(name);
      }
      if (name.equals("RESOURCE_INSTANCE")) {
        return new PuppetResourceInstanceType(name);
      }
      if (name.equals("RESOURCE_REFERENCE_INSTANCE")) {
        return new PuppetResourceReferenceType(name);
      }
      if (name.equals("RESOURCE")) {
        return new PuppetResourceType(name);
      }

      // Any name not listed, including a different case such as "class_ref", ends here with an
      // IllegalArgumentException that includes the input.
      throw new IllegalArgumentException("Unknown element type: " + name);
    }
}
