/*
 * Represents the paused call stack, holding the already known top frame and fetching the remaining
 * frames from Firefox on demand. computeStackFrames sends one stack-frames request over the top
 * frame's connection. Each reply is turned into a FirefoxStackFrame with resolved source info and
 * added to the container one at a time. After all replies have arrived, an empty final batch marks
 * the list complete.
 */
package com.intellij.firefoxConnector.debugger.frame;

import com.intellij.firefoxConnector.commands.Commands;
import com.intellij.firefoxConnector.commands.FirefoxConnection;
import com.intellij.firefoxConnector.commands.responses.MultipleResponseHandler;
import com.intellij.firefoxConnector.commands.responses.StackFrameInfoResponse;
import com.intellij.firefoxConnector.debugger.FirefoxDebugProcess;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.xdebugger.frame.XExecutionStack;
import com.intellij.xdebugger.frame.XStackFrame;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.debugger.SourceInfo;

public class FirefoxExecutionStack extends XExecutionStack {
  private final static Logger LOG = Logger.getInstance("#com.intellij.firefoxConnector.debugger.frame.FirefoxExecutionStack");
  private final FirefoxStackFrame topFrame;

  public FirefoxExecutionStack(FirefoxStackFrame frame) {
    super("");
    this.topFrame = frame;
  }

  @Override
  public XStackFrame getTopFrame() {
    return topFrame;
  }


  @Override
  public void computeStackFrames(int firstFrameIndex, final XStackFrameContainer container) {
    final FirefoxConnection connection = topFrame.getDebugProcess().getConnection();
    connection.sendCommand(Commands.getStackFrames(firstFrameIndex, -1), new MultipleResponseHandler<StackFrameInfoResponse>() {
      @Override
      public void onSuccess(@NotNull StackFrameInfoResponse response) {
        FirefoxDebugProcess debugProcess = topFrame.getDebugProcess();

        // The reply supplies a script tag, function name and line but no column, so -1 is passed
        // in the column position.
        SourceInfo sourceInfo =
          debugProcess.getSourceInfo(response.getScriptTag(), response.getFunctionName(), response.getLine(), -1);
        FirefoxStackFrame stackFrame =
          new FirefoxStackFrame(debugProcess, sourceInfo, response.getFrameIndex(), response.getScriptTag());
        // Frames are added one by one with last = false, because only onAllResponsesReceived knows
        // that no more frames follow.
        container.addStackFrames(Collections.singletonList(stackFrame), false);
      }

      @Override
      public void onAllResponsesReceived() {
        LOG.debug("stack frame: finished");
        // An empty batch with last = true closes the list; this runs after every frame reply has
        // been added.
        container.addStackFrames(Collections.<XStackFrame>emptyList(), true);
      }
    });
  }
}
