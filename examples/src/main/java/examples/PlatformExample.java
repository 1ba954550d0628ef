package examples;

import com.intellij.ide.DataManager;
import com.intellij.openapi.keymap.KeymapUtil;
import com.intellij.ui.SearchTextField;

/**
 * Does the host's part for the 001 platform pieces: reads the history keystroke and asks for the data manager.
 */
public class PlatformExample {
  public static void main(String[] args) {
    System.out.println("SHOW_HISTORY_KEYSTROKE: " + SearchTextField.SHOW_HISTORY_KEYSTROKE);
    System.out.println("getKeystrokeText: \"" + KeymapUtil.getKeystrokeText(SearchTextField.SHOW_HISTORY_KEYSTROKE) + "\"");
    try {
      DataManager.getInstance();
    }
    catch (UnsupportedOperationException e) {
      System.out.println("DataManager.getInstance(): refused with " + e.getClass().getSimpleName());
    }
  }
}
