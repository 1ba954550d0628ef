/*
 * Gets each parsed reply of a command, or the message of its failure.
 */
package com.intellij.firefoxConnector.commands.responses;

import org.jetbrains.annotations.NotNull;

public abstract class FirefoxResponseToRequestHandler<T> {
  public abstract void onSuccess(@NotNull T response);

  public abstract void onError(String errorMessage);
}
