/*
 * Drives the running program from tests. start calls Main.main and polls until a JDialogKeret is
 * showing. find walks a container's component tree, and the other lookups pick buttons, the text
 * area, the status label and the lists by their position in that walk. edt runs clicks and other
 * changes on the Swing event thread and waits for them, and closeAll disposes every window.
 */
package melrodex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program as Main does and finds its parts by walking the components, as
 * a user finds them on the screen.
 */
class Ablak {

  static JDialogKeret start() {
    Main.main(new String[0]);
    return waitFor(() -> visible(JDialogKeret.class));
  }
  
  /**
   * Returns the first visible window of the type, or null, which waitFor treats as not ready yet.
   */
  static <T extends Window> T visible(Class<T> type) {
    for (Window w : Window.getWindows()) {
      if (type.isInstance(w) && w.isVisible()) return type.cast(w);
    }
    return null;
  }
  
  static void closeAll() throws Exception {
    edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
  }
  
  static <T> List<T> find(Container c, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      // Each child is checked and then searched itself, so matches come in pre-order, with a
      // container before its contents.
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }
  
  static AbstractButton button(Container c, String text, int index) {
    // Matches the text exactly and skips the first index matches, so index 1 of "Insert" is the
    // second Insert button in walk order. get throws NoSuchElementException when there are too few
    // matches.
    return find(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText()))
        .skip(index).findFirst().get();
  }
  
  static AbstractButton button(Container c, String text) {
    return button(c, text, 0);
  }
  
  /** The text area, the status label, and the Variables (0) and Methods (1) lists. */
  static JTextArea text(Container c) { return find(c, JTextArea.class).get(0); }
  static JLabel status(Container c) { return find(c, JLabel.class).get(0); }
  static JList<?> list(Container c, int index) { return find(c, JList.class).get(index); }
  
  static void edt(Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }
  
  static void click(Container c, String text) throws Exception {
    AbstractButton b = button(c, text);
    edt(b::doClick);
  }
  
  static <T> T waitFor(Supplier<T> s) {
    // Up to 100 tries 50 ms apart, about five seconds, before failing. An interrupt ends the wait
    // early with the same timeout error.
    for (int i = 0; i < 100; i++) {
      T t = s.get();
      if (t != null) return t;
      try { Thread.sleep(50); } catch (InterruptedException e) { break; }
    }
    throw new AssertionError("timed out");
  }
  
}
