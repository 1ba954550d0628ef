/*
 * Speaks Firefox's line protocol over one UTF-8 socket. Outgoing fields are URL-encoded and
 * space-joined, and readLine splits and decodes incoming lines. sendCommand writes a command and
 * then reads replies on the calling thread until "end" arrives, turning each reply into a response
 * for the handler. The debug process reads its events through the same readLine, so replies and
 * events share one reader.
 */
package com.intellij.firefoxConnector.commands;

import com.intellij.firefoxConnector.commands.responses.FirefoxResponseToRequestHandler;
import com.intellij.firefoxConnector.commands.responses.MultipleResponseHandler;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The socket to Firefox. A command is one line; its replies come back one a line, each handed to
 * the handler, until "end", or "error" with a message.
 */
public class FirefoxConnection {
  private final Socket mySocket;
  private final BufferedReader myReader;
  private final PrintWriter myWriter;

  public FirefoxConnection(@NotNull String host, int port) throws IOException {
    mySocket = new Socket(host, port);
    myReader = new BufferedReader(new InputStreamReader(mySocket.getInputStream(), UTF_8));
    // Autoflush makes println send the command at once; without it the reply loop would block
    // waiting on a command still sitting in the buffer.
    myWriter = new PrintWriter(mySocket.getOutputStream(), true, UTF_8);
  }

  /**
   * The next line from Firefox as its fields, or null once Firefox has closed the connection.
   */
  @Nullable
  public String[] readLine() throws IOException {
    String line = myReader.readLine();
    // The limit -1 keeps trailing empty fields. "a b " gives [a, b, ""], so a value reply ending
    // in an empty marker still has its seventh field.
    return line == null ? null : Arrays.stream(line.split(" ", -1)).map(field -> URLDecoder.decode(field, UTF_8)).toArray(String[]::new);
  }

  public void sendCommand(@NotNull FirefoxCommand<?> command) {
    sendCommand(command, null);
  }

  public <T> void sendCommand(@NotNull FirefoxCommand<T> command, @Nullable FirefoxResponseToRequestHandler<T> handler) {
    try {
      myWriter.println(command.getText());
      String[] reply;
      while ((reply = readLine()) != null && !"end".equals(reply[0])) {
        if ("error".equals(reply[0])) {
          throw new IOException(reply[1]);
        }
        if (handler != null) {
          handler.onSuccess(command.createResponse(reply));
        }
      }
      if (reply == null) {
        throw new EOFException("Firefox closed the connection");
      }
      // A multiple handler hears onAllResponsesReceived here only after "end". On an error its
      // onError makes the same call, so either way it hears it once.
      if (handler instanceof MultipleResponseHandler) {
        ((MultipleResponseHandler<T>)handler).onAllResponsesReceived();
      }
    }
    catch (IOException e) {
      // With no handler, errors and an early close are dropped silently.
      if (handler != null) {
        handler.onError(e.getMessage());
      }
    }
  }

  public void close() throws IOException {
    mySocket.close();
  }
}
