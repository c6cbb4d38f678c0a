// Stand-in for a skin of the Substance look and feel, which is not served: a Metal theme.
package org.jvnet.substance.skin;

import javax.swing.plaf.metal.DefaultMetalTheme;

public class ModerateSkin
extends DefaultMetalTheme {
  
}
