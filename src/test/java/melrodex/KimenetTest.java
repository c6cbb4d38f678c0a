/*
 * Checks the OK! and Cancel paths of the editor dialog and the output window they lead to.
 * okShowsTheText sets a script and clicks OK!. It then expects the editor hidden and a Kimenet
 * window titled "Ez a kimenet:" showing the same script read-only, which its OK button disposes.
 * The modal case builds the dialog on its own thread, because the constructor does not return
 * until the dialog closes, and then reads the text with getSource.
 */
package melrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class KimenetTest {

  @After
  public void close() throws Exception {
    Ablak.closeAll();
  }
  
  /** Presses OK! later on the event thread, then checks and closes the output dialog. */
  private static void okShowsTheText(JDialogKeret keret, String script) throws Exception {
    Ablak.edt(() -> Ablak.text(keret).setText(script));
    // invokeLater lets the test thread go on without waiting for the click's handler to return. It
    // then polls for the output window.
    SwingUtilities.invokeLater(Ablak.button(keret, "OK!")::doClick);
    Kimenet kimenet = Ablak.waitFor(() -> Ablak.visible(Kimenet.class));
    assertFalse(keret.isVisible());
    assertEquals("Ez a kimenet:", kimenet.getTitle());
    JTextArea jtaKod = Ablak.text(kimenet);
    assertEquals(script, jtaKod.getText());
    assertFalse(jtaKod.isEditable());
    Ablak.click(kimenet, "OK");
    assertFalse(kimenet.isDisplayable());
  }
  
  @Test
  public void okHidesTheDialogAndShowsTheScript() throws Exception {
    okShowsTheText(Ablak.start(), "ivalt1 = Math.max( ivalt2 , 3 ) ;\n");
  }
  
  @Test
  public void cancelEmptiesTheTextAndShowsNothing() throws Exception {
    JDialogKeret keret = Ablak.start();
    Ablak.edt(() -> Ablak.text(keret).setText("ivalt1 + 1"));
    Ablak.click(keret, "Cancel");
    assertFalse(keret.isVisible());
    assertNull(Ablak.visible(Kimenet.class));
    assertEquals("", keret.getSource());
  }
  
  @Test
  public void modalDialogReturnsTheTextAfterOk() throws Exception {
    JDialog owner = new JDialog();
    JDialogKeret[] result = new JDialogKeret[1];
    // The constructor runs on a separate thread and stores its result in an array, because a
    // lambda can only write through an effectively final holder.
    Thread caller = new Thread(() -> result[0] = new JDialogKeret(owner));
    caller.start();
    JDialogKeret keret = Ablak.waitFor(() -> Ablak.visible(JDialogKeret.class));
    assertTrue(keret.isModal());
    // The caller is still inside the constructor while the modal dialog is showing.
    assertTrue(caller.isAlive());
    okShowsTheText(keret, "dvalt1 * 2");
    caller.join(5000);
    assertEquals("dvalt1 * 2", result[0].getSource());
    
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    JPanel tall = new JPanel();
    tall.setPreferredSize(new Dimension(100, screen.height));
    // For a panel 100 wide and as tall as the screen, the expected size is 10 wider and 90% of the
    // screen height, so a 1080 screen gives 972.
    assertEquals(new Dimension(110, screen.height*90/100), keret.getModositottPreferredSize(tall));
  }
  
}
