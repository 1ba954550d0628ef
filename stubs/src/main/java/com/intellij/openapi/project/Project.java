// Stands in for the IDE's project: a folder on disk.
package com.intellij.openapi.project;

public class Project {
  private final String myBasePath;

  public Project(String basePath) {
    myBasePath = basePath;
  }

  public String getBasePath() {
    return myBasePath;
  }
}
