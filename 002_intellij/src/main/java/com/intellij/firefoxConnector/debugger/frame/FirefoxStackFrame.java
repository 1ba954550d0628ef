/*
 * One JavaScript stack frame in a paused Firefox session, identified by its index in the stack and
 * by its script tag. Remote requests use the index: computeChildren asks for the frame's variables
 * by that index. createEvaluateCommand combines the index with the frame's remote script URL and
 * line. Frames compare by script tag rather than by index. createTopFrame always builds index 0.
 */
package com.intellij.firefoxConnector.debugger.frame;

import com.intellij.firefoxConnector.commands.Commands;
import com.intellij.firefoxConnector.commands.FirefoxCommand;
import com.intellij.firefoxConnector.commands.FirefoxConnection;
import com.intellij.firefoxConnector.commands.responses.StackFrameInfoResponseBase;
import com.intellij.firefoxConnector.commands.responses.ValueInfoResponse;
import com.intellij.firefoxConnector.debugger.FirefoxDebugProcess;
import com.intellij.firefoxConnector.debugger.values.CollectValuesHandler;
import com.intellij.xdebugger.XSourcePosition;
import com.intellij.xdebugger.frame.XCompositeNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.debugger.SourceInfo;
import org.jetbrains.debugger.frame.StackFrameImplBase;

public class FirefoxStackFrame extends StackFrameImplBase {
  private final int myFrameIndex;
  private final long myScriptTag;
  private final FirefoxDebugProcess myDebugProcess;

  public FirefoxStackFrame(FirefoxDebugProcess debugProcess, @Nullable SourceInfo sourceInfo, int frameIndex, long scriptTag) {
    super(sourceInfo);

    myDebugProcess = debugProcess;
    myFrameIndex = frameIndex;

    myScriptTag = scriptTag;
  }

  @Override
  protected FirefoxEvaluator createEvaluator() {
    return new FirefoxEvaluator(this);
  }

  public int getFrameIndex() {
    return myFrameIndex;
  }

  public FirefoxDebugProcess getDebugProcess() {
    return myDebugProcess;
  }

  @Override
  public Object getEqualityObject() {
    // The script tag is autoboxed to a Long, so two frames from the same script count as equal
    // whatever their index.
    return myScriptTag;
  }

  @Override
  public void computeChildren(@NotNull XCompositeNode node) {
    FirefoxConnection connection = myDebugProcess.getConnection();
    // An empty parent expression, unlike null, lets identifier-named variables get their bare
    // names as expressions, for example "x". The false flag leaves sorting of the variables to the
    // node.
    connection.sendCommand(Commands.computeFrameValues(myFrameIndex), new CollectValuesHandler(node, "", this, false));
  }

  public static FirefoxStackFrame createTopFrame(FirefoxDebugProcess debugProcess, SourceInfo sourceInfo, StackFrameInfoResponseBase response) {
    return new FirefoxStackFrame(debugProcess, sourceInfo, 0, response.getScriptTag());
  }

  public FirefoxCommand<ValueInfoResponse> createEvaluateCommand(String expression) {
    XSourcePosition position = getSourcePosition();
    String url;
    int line;
    if (position == null) {
      url = "";
      line = 0;
    }
    else {
      // Only the first remote URL mapped to the local file is used. XSourcePosition lines are
      // zero-based and are passed on unchanged.
      url = getDebugProcess().getFinder().getRemoteUrls(position.getFile()).get(0).toExternalForm();
      line = position.getLine();
    }
    return Commands.evaluate(expression, url, line, getFrameIndex());
  }
}
