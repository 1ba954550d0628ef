// Stands in for the IDE's PSI element: a node of a syntax tree, whose text is its leaves' text.
package com.intellij.psi;

import com.intellij.util.IncorrectOperationException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PsiElement {
  private final String myText;
  private final List<PsiElement> myChildren = new ArrayList<>();
  private PsiElement myParent;

  /**
   * A leaf holding the text, or a composite element when the text is null.
   */
  public PsiElement(String text) {
    myText = text;
  }

  public void add(PsiElement child) {
    child.myParent = this;
    myChildren.add(child);
  }

  /**
   * The composite children; leaves are left out.
   */
  public PsiElement[] getChildren() {
    return myChildren.stream().filter(child -> child.myText == null).toArray(PsiElement[]::new);
  }

  public PsiElement getFirstChild() {
    return myChildren.isEmpty() ? null : myChildren.get(0);
  }

  public PsiElement replace(PsiElement newElement) throws IncorrectOperationException {
    if (myParent == null) {
      throw new IncorrectOperationException("a root element cannot be replaced");
    }
    myParent.myChildren.set(myParent.myChildren.indexOf(this), newElement);
    newElement.myParent = myParent;
    return newElement;
  }

  public String getText() {
    return myText != null ? myText : myChildren.stream().map(PsiElement::getText).collect(Collectors.joining());
  }

  public void accept(PsiElementVisitor visitor) {
    visitor.visitElement(this);
  }
}
