/*
 * Base for Ruby inspections; adds nothing to LocalInspectionTool.
 */
package org.jetbrains.plugins.ruby.ruby.inspections;

import com.intellij.codeInspection.LocalInspectionTool;

public abstract class RubyInspection extends LocalInspectionTool {
}
