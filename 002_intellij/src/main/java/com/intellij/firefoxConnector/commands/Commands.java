/*
 * Builds each command the Firefox connector sends. The first field names the command, and a
 * factory parses the reply lines: value replies for evaluate, variables and properties, and frame
 * replies for frames. Mark and unmark pass a null factory, so any handler sent with them must
 * never get a reply line, since createResponse would call that null factory.
 */
package com.intellij.firefoxConnector.commands;

import com.intellij.firefoxConnector.commands.responses.StackFrameInfoResponse;
import com.intellij.firefoxConnector.commands.responses.ValueInfoResponse;

public class Commands {
  /**
   * The fields go out in this order: name, expression, script URL, line, frame index. Spaces
   * inside the expression are encoded, so they never split fields.
   */
  public static FirefoxCommand<ValueInfoResponse> evaluate(String expression, String url, int line, int frameIndex) {
    return new FirefoxCommand<ValueInfoResponse>(ValueInfoResponse::new, "evaluate", expression, url, line, frameIndex);
  }

  /**
   * A negative last index asks for every frame down to the bottom of the stack.
   */
  public static FirefoxCommand<StackFrameInfoResponse> getStackFrames(int firstFrameIndex, int lastFrameIndex) {
    return new FirefoxCommand<StackFrameInfoResponse>(StackFrameInfoResponse::new, "frames", firstFrameIndex, lastFrameIndex);
  }

  public static FirefoxCommand<ValueInfoResponse> computeFrameValues(int frameIndex) {
    return new FirefoxCommand<ValueInfoResponse>(ValueInfoResponse::new, "variables", frameIndex);
  }

  public static FirefoxCommand<ValueInfoResponse> computeProperties(int valueId) {
    return new FirefoxCommand<ValueInfoResponse>(ValueInfoResponse::new, "properties", valueId);
  }

  /**
   * The test reads this marker back later, through the marker field of fresh value replies.
   */
  public static FirefoxCommand<Void> markValue(int valueId, int marker) {
    return new FirefoxCommand<Void>(null, "mark", valueId, marker);
  }

  public static FirefoxCommand<Void> unmarkValue(int marker) {
    return new FirefoxCommand<Void>(null, "unmark", marker);
  }
}
