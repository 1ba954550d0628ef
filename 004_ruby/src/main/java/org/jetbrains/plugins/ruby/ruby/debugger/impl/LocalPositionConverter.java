/*
 * Converts positions between the IDE's editor files and the Ruby debugger's path-and-line
 * positions, in both directions. Sending a position records the file's canonical path against its
 * local path in pathMap and shifts the line to one-based. Receiving a position shifts the line
 * back and resolves the path in three steps: first pathMap, then the filename index by base name,
 * then a scan of every key in the filename index inside a read action. Each lookup stores its
 * result in pathMap, so later lookups of the same path return from the map.
 */
package org.jetbrains.plugins.ruby.ruby.debugger.impl;

import com.google.common.collect.Maps;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Computable;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.search.FilenameIndex;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.Processor;
import com.intellij.util.indexing.FileBasedIndex;
import com.intellij.xdebugger.XDebuggerUtil;
import com.intellij.xdebugger.XSourcePosition;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.debugger.SourcePositionConverter;

public class LocalPositionConverter implements SourcePositionConverter {
  private static final Logger LOG = Logger.getInstance(LocalPositionConverter.class);
  final Project project;
  /**
   * Written by createRemotePosition and by each lookup in findPathByRubyPosition; no entry is ever
   * removed.
   */
  final Map<String, String> pathMap = Maps.newHashMap(); // Canonical filepath -> local filepath

  public LocalPositionConverter(Project project) {
    this.project = project;
  }

  @Override
  @NotNull
  public RubyPosition createRemotePosition(@NotNull final XSourcePosition xSourcePosition) {
    // we don't change locations
    String canonicalPath = xSourcePosition.getFile().getCanonicalPath();
    // When there is no canonical path, the plain path is used as both the key and the value.
    if (canonicalPath == null) {
      canonicalPath = xSourcePosition.getFile().getPath();
    }
    pathMap.put(canonicalPath, xSourcePosition.getFile().getPath()); // Canonical filepath -> local filepath
    return new RubyPosition(canonicalPath, xSourcePosition.getLine() + 1); // +1 - debugger starts lines with 1
  }

  @Override
  public XSourcePosition createLocalPosition(@NotNull final RubyPosition rubyPosition) {
    final VirtualFile fileByPath = LocalFileSystem.getInstance().findFileByPath(findPathByRubyPosition(rubyPosition.getPath()));
    return XDebuggerUtil.getInstance().createPosition(fileByPath, rubyPosition.getLine() - 1);
  }

  @NotNull
  private String findPathByRubyPosition(@NotNull String rubyPath) {
    // let's try the easiest way first
    if (pathMap.containsKey(rubyPath)) {
      // Cached hit, from an earlier createRemotePosition or an earlier lookup.
      return pathMap.get(rubyPath); // local path
    }
    // ok. let's find the required virtual file
    if (LOG.isDebugEnabled()) {
      LOG.debug("Looking for \"" + rubyPath + "\" in filename index by name");
    }
    // The index is queried by base name only, e.g. "/app/models/user.rb" queries "user.rb";
    // candidates are then matched on their full canonical path, because that is the form the map
    // keys use.
    final Collection<VirtualFile> vFiles = FilenameIndex.getVirtualFilesByName(project, new File(rubyPath).getName(),
                                                                               GlobalSearchScope.allScope(project));
    if (vFiles != null) {
      for (VirtualFile vFile : vFiles) {
        if (rubyPath.equals(vFile.getCanonicalPath())) {
          pathMap.put(rubyPath, vFile.getPath());
          return vFile.getPath();
        }
      }
    }
    if (LOG.isDebugEnabled()) {
      LOG.debug("Unable to find \"" + rubyPath + "\" by name, iterating through all files in filename index");
    }
    //iterating through all files to find match
    return ApplicationManager.getApplication().runReadAction(new Computable<String>() {
      public String compute() {
        // Starts as rubyPath, so when no file matches, the unchanged debugger path is returned and
        // cached.
        final Ref<String> ref = new Ref<String>(rubyPath);
        final FileBasedIndex index = FileBasedIndex.getInstance();
        index.processAllKeys(FilenameIndex.NAME, new Processor<String>() {
              public boolean process(String name) {
                if (name == null) {
                  // Returning true continues with the next key; returning false on a match stops
                  // processAllKeys.
                  return true;
                }
                Collection<VirtualFile> fileList = FilenameIndex.getVirtualFilesByName(project, name, GlobalSearchScope.allScope(project));

                for (int i = 0; i < fileList.size(); i++) {
                  final VirtualFile vFile = (VirtualFile)fileList.toArray()[i];
                  if (rubyPath.equals(vFile.getCanonicalPath())) {
                    ref.set(vFile.getPath());
                    pathMap.put(rubyPath, ref.get());
                    return false;
                  }
                }
                return true;
              }
            }, project);
        // Caches either the match or the original path, so later lookups of this path are answered
        // from the map.
        pathMap.put(rubyPath, ref.get());
        return ref.get();
      }
    });
  }

}
