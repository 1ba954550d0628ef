// Stands in for the IDE's icon set: blank placeholder icons that say which one they are.
package com.intellij.icons;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class AllIcons {
  public static class Debugger {
    public static final Icon Db_array = new Placeholder("Debugger.Db_array");
    public static final Icon Db_primitive = new Placeholder("Debugger.Db_primitive");
    public static final Icon Value = new Placeholder("Debugger.Value");
  }

  public static class Nodes {
    public static final Icon Function = new Placeholder("Nodes.Function");
  }

  private static class Placeholder implements Icon {
    private final String myName;

    private Placeholder(String name) {
      myName = name;
    }

    /**
     * Paints nothing, unlike the IDE's icons, which draw an image.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
    }

    @Override
    public int getIconWidth() {
      return 16;
    }

    @Override
    public int getIconHeight() {
      return 16;
    }

    @Override
    public String toString() {
      return myName;
    }
  }
}
