// Stands in for the IDE's file-based indexes; here only the file name index, over the project folder.
package com.intellij.util.indexing;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.FilenameIndex;
import com.intellij.util.Processor;

public class FileBasedIndex {
  private static final FileBasedIndex INSTANCE = new FileBasedIndex();

  public static FileBasedIndex getInstance() {
    return INSTANCE;
  }

  public boolean processAllKeys(String indexId, Processor<String> processor, Project project) {
    return FilenameIndex.files(project).stream().map(file -> file.getFileName().toString()).distinct().allMatch(processor::process);
  }
}
