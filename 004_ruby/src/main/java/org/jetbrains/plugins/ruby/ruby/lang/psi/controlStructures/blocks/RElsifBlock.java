/*
 * An elsif branch, which RubyElementFactory builds as a conditional statement of its own, so
 * getCondition works as it does for if. A RubyInspectionVisitor gets visitRElsifBlock; any other
 * visitor gets the inherited accept.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.blocks;

import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.plugins.ruby.ruby.inspections.RubyInspectionVisitor;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RConditionalStatement;

public class RElsifBlock extends RConditionalStatement {
  @Override
  public void accept(PsiElementVisitor visitor) {
    if (visitor instanceof RubyInspectionVisitor) {
      ((RubyInspectionVisitor)visitor).visitRElsifBlock(this);
    }
    else {
      super.accept(visitor);
    }
  }
}
