package com.intellij.firefoxConnector.commands.responses;

/**
 * Gets every reply of a command, then the call that no more follow. A failed command ends the
 * replies too.
 */
public abstract class MultipleResponseHandler<T> extends FirefoxResponseToRequestHandler<T> {
  public abstract void onAllResponsesReceived();

  @Override
  public void onError(String errorMessage) {
    onAllResponsesReceived();
  }
}
