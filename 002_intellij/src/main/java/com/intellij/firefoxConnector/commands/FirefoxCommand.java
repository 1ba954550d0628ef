/*
 * Holds one command as its wire text, together with the factory for its replies. FirefoxConnection
 * sends getText once and calls createResponse for each reply line.
 */
package com.intellij.firefoxConnector.commands;

import com.intellij.util.Function;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One command line for Firefox, and the way its replies become responses.
 */
public class FirefoxCommand<T> {
  private final String myText;
  private final Function<String[], T> myResponseFactory;

  public FirefoxCommand(@Nullable Function<String[], T> responseFactory, Object... fields) {
    myResponseFactory = responseFactory;
    // Each field passes through String.valueOf, so null becomes "null". It is then URL-encoded and
    // joined with single spaces, so no field holds a raw space; the fields frames, 0, -1 become
    // "frames 0 -1".
    myText = Arrays.stream(fields).map(field -> URLEncoder.encode(String.valueOf(field), UTF_8)).collect(Collectors.joining(" "));
  }

  public String getText() {
    return myText;
  }

  public T createResponse(@NotNull String[] fields) {
    return myResponseFactory.fun(fields);
  }
}
