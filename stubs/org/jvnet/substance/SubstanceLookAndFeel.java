// Stand-in for the Substance look and feel, which no registry here serves in the form that
// melrodex.Main calls. It is Swing's Metal look and feel, painted with the given skin.
package org.jvnet.substance;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

public class SubstanceLookAndFeel
extends MetalLookAndFeel {

  public SubstanceLookAndFeel() {
  }
  
  /**
   * Makes the skin Metal's current theme and installs the look and feel again, so that the skin
   * is what paints.
   */
  public static boolean setSkin(MetalTheme skin) {
    MetalLookAndFeel.setCurrentTheme(skin);
    try {
      UIManager.setLookAndFeel(new SubstanceLookAndFeel());
    } catch (UnsupportedLookAndFeelException e) {
      return false;
    }
    return true;
  }
  
}
