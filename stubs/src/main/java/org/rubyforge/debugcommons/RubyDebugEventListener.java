// Stands in for debug-commons' debug event listener.
package org.rubyforge.debugcommons;

public interface RubyDebugEventListener {
  void onDebugEvent(RubyDebugEvent event);
}
