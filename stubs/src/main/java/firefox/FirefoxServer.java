// Stands in for Firefox: runs one page script in Rhino and lets one debugger client look into it at its first debugger statement.
//
// Line protocol, over one loopback TCP connection: each line is fields separated by single spaces, each field URL-encoded (UTF-8).
// Firefox sends, before the pause:  script TAG URL          one for the page and one for each function in it
//                                   paused TAG FUNCTION LINE  at the first debugger statement; lines count from 1
// The client then sends one command a line:
//   evaluate EXPRESSION URL LINE FRAME    frames FIRST LAST (LAST -1: to the bottom)    variables FRAME
//   properties VALUE_ID                   mark VALUE_ID MARKER                          unmark MARKER
// and Firefox answers with zero or more replies, then "end"; or with "error MESSAGE":
//   value NAME VALUE_ID TYPE TEXT CLASS MARKER    (MARKER empty when the value is unmarked; a thrown error is a value of CLASS Error)
//   frame TAG FUNCTION LINE FRAME_INDEX           (frame 0 is the top)
// When the client closes the connection, the page runs on to its end.
package firefox;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Parser;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Token;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.debug.DebugFrame;
import org.mozilla.javascript.debug.DebuggableScript;
import org.mozilla.javascript.debug.Debugger;

import static java.nio.charset.StandardCharsets.UTF_8;

public class FirefoxServer implements Runnable, Debugger {
  private final ServerSocket myServerSocket;
  private final String myScriptPath;
  private final Map<DebuggableScript, Long> myTags = new IdentityHashMap<>();
  private final List<Frame> myFrames = new ArrayList<>();
  private final List<Object> myValues = new ArrayList<>();
  private final Map<Integer, Object> myMarkedValues = new HashMap<>();
  private final TreeSet<Integer> myDebuggerLines = new TreeSet<>();
  private BufferedReader myIn;
  private PrintWriter myOut;
  private boolean myPaused;

  public FirefoxServer(ServerSocket serverSocket, String scriptPath) {
    myServerSocket = serverSocket;
    myScriptPath = scriptPath;
  }

  @Override
  public void run() {
    try (Socket socket = myServerSocket.accept()) {
      myIn = new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
      myOut = new PrintWriter(socket.getOutputStream(), true, UTF_8);
      Context cx = Context.enter();
      try {
        cx.setOptimizationLevel(-1);
        cx.setGeneratingDebug(true);
        cx.setDebugger(this, null);
        String url = new File(myScriptPath).getAbsoluteFile().toURI().toString();
        String source = Files.readString(Path.of(myScriptPath));
        new Parser().parse(source, url, 1).visit(node -> node.getType() != Token.DEBUGGER || myDebuggerLines.add(node.getLineno()));
        cx.evaluateString(cx.initStandardObjects(), source, url, 1, null);
      }
      finally {
        Context.exit();
      }
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public void handleCompilationDone(Context cx, DebuggableScript script, String source) {
    if (myPaused) {
      return;
    }
    myTags.put(script, (long)myTags.size() + 1);
    send("script", myTags.get(script), script.getSourceName());
  }

  @Override
  public DebugFrame getFrame(Context cx, DebuggableScript script) {
    return myPaused ? null : new Frame(script);
  }

  private void send(Object... fields) {
    myOut.println(Arrays.stream(fields).map(f -> URLEncoder.encode(String.valueOf(f), UTF_8)).collect(Collectors.joining(" ")));
  }

  private void pause(Context cx) {
    myPaused = true;
    Frame top = myFrames.get(myFrames.size() - 1);
    // Rhino reports no line of its own for a debugger statement: it is the next one in the source.
    top.myLine = myDebuggerLines.ceiling(top.myLine);
    send("paused", top.myTag, top.myFunctionName, top.myLine);
    try {
      String line;
      while ((line = myIn.readLine()) != null) {
        String[] command = Arrays.stream(line.split(" ", -1)).map(f -> URLDecoder.decode(f, UTF_8)).toArray(String[]::new);
        try {
          answer(cx, command);
          send("end");
        }
        catch (RuntimeException e) {
          send("error", e.toString());
        }
      }
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private void answer(Context cx, String[] command) {
    switch (command[0]) {
      case "evaluate":
        Object result;
        try {
          result = cx.evaluateString(frame(command[4]).myScope, command[1], "evaluate", 1, null);
        }
        catch (RhinoException e) {
          send("value", "", -1, "OBJECT", e.details(), "Error", "");
          return;
        }
        sendValue("", result);
        return;
      case "frames":
        int last = Integer.parseInt(command[2]) < 0 ? myFrames.size() - 1 : Integer.parseInt(command[2]);
        for (int i = Integer.parseInt(command[1]); i <= last; i++) {
          Frame frame = frame(String.valueOf(i));
          send("frame", frame.myTag, frame.myFunctionName, frame.myLine, i);
        }
        return;
      case "variables":
        sendProperties(frame(command[1]).myScope);
        return;
      case "properties":
        sendProperties((Scriptable)myValues.get(Integer.parseInt(command[1])));
        return;
      case "mark":
        myMarkedValues.put(Integer.parseInt(command[2]), myValues.get(Integer.parseInt(command[1])));
        return;
      case "unmark":
        myMarkedValues.remove(Integer.parseInt(command[1]));
        return;
      default:
        throw new IllegalArgumentException("unknown command " + command[0]);
    }
  }

  private Frame frame(String index) {
    return myFrames.get(myFrames.size() - 1 - Integer.parseInt(index));
  }

  private void sendProperties(Scriptable object) {
    for (Object id : object.getIds()) {
      sendValue(String.valueOf(id), id instanceof Integer ? ScriptableObject.getProperty(object, (Integer)id)
                                                          : ScriptableObject.getProperty(object, (String)id));
    }
  }

  private void sendValue(String name, Object value) {
    myValues.add(value);
    String type, text, className = "";
    if (value == null || value instanceof Undefined) {
      type = value == null ? "NULL" : "UNDEFINED";
      text = Context.toString(value);
    }
    else if (value instanceof Scriptable) {
      className = ((Scriptable)value).getClassName();
      type = value instanceof Function ? "FUNCTION" : value instanceof NativeArray ? "ARRAY" : "OBJECT";
      text = "[object " + className + "]";
    }
    else {
      type = value instanceof Boolean ? "BOOLEAN" : value instanceof Number ? "NUMBER" : "STRING";
      text = Context.toString(value);
    }
    Integer marker = myMarkedValues.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    send("value", name, myValues.size() - 1, type, text, className, marker == null ? "" : marker);
  }

  private class Frame implements DebugFrame {
    private final Long myTag;
    private final String myFunctionName;
    private Scriptable myScope;
    private int myLine;

    private Frame(DebuggableScript script) {
      myTag = myTags.get(script);
      myFunctionName = Objects.toString(script.getFunctionName(), "");
    }

    @Override
    public void onEnter(Context cx, Scriptable activation, Scriptable thisObj, Object[] args) {
      myScope = activation;
      myFrames.add(this);
    }

    @Override
    public void onLineChange(Context cx, int lineNumber) {
      myLine = lineNumber;
    }

    @Override
    public void onExceptionThrown(Context cx, Throwable ex) {
    }

    @Override
    public void onExit(Context cx, boolean byThrow, Object resultOrException) {
      myFrames.remove(this);
    }

    @Override
    public void onDebuggerStatement(Context cx) {
      if (!myPaused) {
        pause(cx);
      }
    }
  }
}
