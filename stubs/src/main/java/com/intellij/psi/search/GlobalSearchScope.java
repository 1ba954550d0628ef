// Stands in for the IDE's search scope; here every scope is the whole project folder.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;

public class GlobalSearchScope {
  public static GlobalSearchScope allScope(Project project) {
    return new GlobalSearchScope();
  }
}
