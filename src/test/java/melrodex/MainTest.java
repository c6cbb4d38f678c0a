/*
 * Starts the program and checks the editor dialog it opens: its title, that it is modeless, the
 * installed look and feel, and the contents of the Variables and Methods lists, read through their
 * models.
 */
package melrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

public class MainTest {

  @After
  public void close() throws Exception {
    Ablak.closeAll();
  }
  
  @Test
  public void startOpensTheModelessDialogWithBothLists() throws Exception {
    JDialogKeret keret = Ablak.start();
    assertEquals("Script Editor Assistant", keret.getTitle());
    assertFalse(keret.isModal());
    assertEquals("org.jvnet.substance.SubstanceLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
    
    List<Object> valtozok = elements(Ablak.list(keret, 0));
    assertEquals(16, valtozok.size());
    List<Object> sorted = new ArrayList<>(valtozok);
    // Sorting a copy with a null comparator uses natural order. Equality with the original shows
    // that the list is already shown sorted.
    sorted.sort(null);
    assertEquals(sorted, valtozok);
    assertTrue(valtozok.contains("lArray"));
    
    List<Object> fuggvenyek = elements(Ablak.list(keret, 1));
    assertEquals(26, fuggvenyek.size());
    assertTrue(fuggvenyek.contains("Math.hypot(double x, double y)"));
  }
  
  private static List<Object> elements(JList<?> list) {
    List<Object> elements = new ArrayList<>();
    // Reads the model by index into a plain list so it can be counted, searched and sorted.
    for (int i = 0; i < list.getModel().getSize(); i++) elements.add(list.getModel().getElementAt(i));
    return elements;
  }
  
}
