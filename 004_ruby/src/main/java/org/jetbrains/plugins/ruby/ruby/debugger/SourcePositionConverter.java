package org.jetbrains.plugins.ruby.ruby.debugger;

import com.intellij.xdebugger.XSourcePosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.debugger.impl.RubyPosition;

/**
 * Maps positions between the IDE (a file, lines from 0) and the debugger (a path, lines from 1).
 */
public interface SourcePositionConverter {
  @NotNull
  RubyPosition createRemotePosition(@NotNull XSourcePosition xSourcePosition);

  XSourcePosition createLocalPosition(@NotNull RubyPosition rubyPosition);
}
