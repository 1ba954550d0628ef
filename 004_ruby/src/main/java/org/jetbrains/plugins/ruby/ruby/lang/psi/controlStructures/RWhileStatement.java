/*
 * A while statement, as RubyElementFactory builds it for a line led by while. A
 * RubyInspectionVisitor gets visitRWhileStatement; any other visitor gets the inherited accept.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures;

import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.plugins.ruby.ruby.inspections.RubyInspectionVisitor;

public class RWhileStatement extends RConditionalStatement {
  @Override
  public void accept(PsiElementVisitor visitor) {
    if (visitor instanceof RubyInspectionVisitor) {
      ((RubyInspectionVisitor)visitor).visitRWhileStatement(this);
    }
    else {
      super.accept(visitor);
    }
  }
}
