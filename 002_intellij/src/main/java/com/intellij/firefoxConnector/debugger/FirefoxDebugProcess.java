/*
 * Drives one debug session over a FirefoxConnection. waitForPause reads events, noting each script
 * tag with its URL, until a pause event arrives; it then builds the top frame and reports the stop
 * to the session. The tag-to-URL map is shared by two lookups: getSourceInfo turns a Firefox
 * position into an IDE one, and ScriptUrlFinder goes the other way, from a local file to the URLs
 * that loaded it. Both depend on getPath, so only URLs that File can read as local paths match
 * anything.
 */
package com.intellij.firefoxConnector.debugger;

import com.intellij.firefoxConnector.commands.FirefoxConnection;
import com.intellij.firefoxConnector.commands.responses.StackFrameInfoResponseBase;
import com.intellij.firefoxConnector.debugger.frame.FirefoxExecutionStack;
import com.intellij.firefoxConnector.debugger.frame.FirefoxStackFrame;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.xdebugger.XDebugSession;
import com.intellij.xdebugger.XSuspendContext;
import com.intellij.xdebugger.frame.XExecutionStack;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.debugger.SourceInfo;

/**
 * Debugs a page in Firefox: learns the page's scripts, and hands the session the stack when the
 * page pauses.
 */
public class FirefoxDebugProcess {
  private final XDebugSession mySession;
  private final FirefoxConnection myConnection;
  private final Map<Long, URL> myScriptUrls = new HashMap<Long, URL>();
  private final ScriptUrlFinder myFinder = new ScriptUrlFinder();

  public FirefoxDebugProcess(@NotNull XDebugSession session, @NotNull FirefoxConnection connection) {
    mySession = session;
    myConnection = connection;
  }

  public FirefoxConnection getConnection() {
    return myConnection;
  }

  public ScriptUrlFinder getFinder() {
    return myFinder;
  }

  /**
   * Reads Firefox's events until the page pauses, and then tells the session where it stands.
   */
  public void waitForPause() throws IOException {
    String[] event;
    while ((event = myConnection.readLine()) != null) {
      if ("script".equals(event[0])) {
        // A later script event with the same tag replaces the earlier URL. Malformed URL text
        // throws MalformedURLException out of this method.
        myScriptUrls.put(Long.parseLong(event[1]), new URL(event[2]));
      }
      else if ("paused".equals(event[0])) {
        StackFrameInfoResponseBase response = new StackFrameInfoResponseBase(event);
        // getSourceInfo does not use the column. The result is null when the tag has no recorded
        // URL or no local file matches its path.
        SourceInfo sourceInfo = getSourceInfo(response.getScriptTag(), response.getFunctionName(), response.getLine(), -1);
        final FirefoxExecutionStack stack = new FirefoxExecutionStack(FirefoxStackFrame.createTopFrame(this, sourceInfo, response));
        mySession.positionReached(new XSuspendContext() {
          @Override
          public XExecutionStack getActiveExecutionStack() {
            return stack;
          }
        });
        // Stops reading after the first pause so the caller can send commands. If the stream ends
        // first, the method returns without telling the session.
        return;
      }
    }
  }

  /**
   * Firefox counts lines from 1, the IDE from 0.
   */
  @Nullable
  public SourceInfo getSourceInfo(long scriptTag, String functionName, int line, int column) {
    URL url = myScriptUrls.get(scriptTag);
    VirtualFile file = url == null ? null : LocalFileSystem.getInstance().findFileByPath(getPath(url));
    return file == null ? null : new SourceInfo(file, line - 1, functionName);
  }

  private static String getPath(URL url) {
    // File(URI) accepts only file URLs; any other scheme throws IllegalArgumentException.
    return new File(URI.create(url.toExternalForm())).getPath();
  }

  public class ScriptUrlFinder {
    /**
     * The URLs under which Firefox loaded the file's scripts.
     */
    public List<URL> getRemoteUrls(@NotNull VirtualFile file) {
      // distinct drops a URL recorded under several tags. Matching compares path strings exactly.
      return myScriptUrls.values().stream().distinct().filter(url -> getPath(url).equals(file.getPath())).collect(Collectors.toList());
    }
  }
}
