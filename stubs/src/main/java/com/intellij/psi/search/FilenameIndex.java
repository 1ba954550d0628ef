// Stands in for the IDE's file name index: it scans the project folder on disk.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FilenameIndex {
  public static final String NAME = "FilenameIndex";

  /**
   * The scope argument is ignored here, unlike the IDE, which returns only files inside the scope.
   */
  public static Collection<VirtualFile> getVirtualFilesByName(Project project, String name, GlobalSearchScope scope) {
    return files(project).stream().filter(file -> file.getFileName().toString().equals(name))
      .map(file -> LocalFileSystem.getInstance().findFileByPath(file.toString())).collect(Collectors.toList());
  }

  public static List<Path> files(Project project) {
    try (Stream<Path> files = Files.walk(Path.of(project.getBasePath()))) {
      return files.filter(file -> !Files.isDirectory(file)).collect(Collectors.toList());
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
