/*
 * Contract for named elements whose name is a qualified path made of parts: callers get the range
 * of the name, the range of each part, and can rename by range.
 */
package com.intellij.lang.puppet.psi;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PuppetQualifiedNamedElement extends PuppetNameIdentifierOwner {

  TextRange getNameRange();

  TextRange getQualifiedPathToRange(TextRange localRange);

  List<TextRange> getQualifiedPartRanges();

  PsiElement setName(@NotNull final String localName, final TextRange range);

}
