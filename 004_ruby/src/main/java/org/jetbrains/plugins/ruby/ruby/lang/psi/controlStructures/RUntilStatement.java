/*
 * An until statement, as RubyElementFactory builds it for a line led by until. A
 * RubyInspectionVisitor gets visitRUntilStatement; any other visitor gets the inherited accept.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures;

import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.plugins.ruby.ruby.inspections.RubyInspectionVisitor;

public class RUntilStatement extends RConditionalStatement {
  @Override
  public void accept(PsiElementVisitor visitor) {
    if (visitor instanceof RubyInspectionVisitor) {
      ((RubyInspectionVisitor)visitor).visitRUntilStatement(this);
    }
    else {
      super.accept(visitor);
    }
  }
}
