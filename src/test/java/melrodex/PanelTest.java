/*
 * Exercises the editing panel of the editor dialog: inserting variables and method templates from
 * the two lists, the operator buttons, Undo, Redo and Clear by button and by key, and the status
 * line that describes the selected item or the item under the mouse. Each test opens a fresh
 * dialog through Ablak.start. Afterwards javaFugg is set back to true and all windows are
 * disposed.
 */
package melrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dalrobex.Fugg;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PanelTest {

  private JDialogKeret keret;
  private JTextArea jta;
  
  @Before
  public void open() {
    keret = Ablak.start();
    jta = Ablak.text(keret);
  }
  
  @After
  public void close() throws Exception {
    // methodIsShownAndInsertedAsACallTemplate sets this flag to false, so it is reset here even
    // when that test fails midway.
    Fugg.getReference().javaFugg = true;
    Ablak.closeAll();
  }
  
  @Test
  public void variableIsShownAndInsertedAtTheCaret() throws Exception {
    JList<?> valtozok = Ablak.list(keret, 0);
    // The first Insert button in walk order belongs to the Variables list. The second, used by
    // insertMethod, belongs to the Methods list.
    AbstractButton insert = Ablak.button(keret, "Insert", 0);
    // The caret is put at 0 so the inserted name lands before the x.
    Ablak.edt(() -> { jta.setText("x"); jta.setCaretPosition(0); valtozok.setSelectedValue("ivalt1", false); });
    assertEquals("ivalt1 (  type: int)", Ablak.status(keret).getText());
    assertTrue(insert.isEnabled());
    Ablak.edt(insert::doClick);
    assertEquals("ivalt1 x", jta.getText());
    assertFalse(insert.isEnabled());
    
    Ablak.edt(() -> {
      valtozok.setSelectedValue("ivalt1", false);
      Point p = valtozok.indexToLocation(valtozok.getSelectedIndex());
      // A press with click count 2 over the selected cell acts as a double-click, which inserts
      // the name as the Insert button does.
      valtozok.dispatchEvent(new MouseEvent(valtozok, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, p.x+2, p.y+2, 2, false, MouseEvent.BUTTON1));
    });
    assertEquals("ivalt1 ivalt1 x", jta.getText());
  }
  
  @Test
  public void methodIsShownAndInsertedAsACallTemplate() throws Exception {
    Ablak.edt(() -> Ablak.list(keret, 1).setSelectedValue("Math.max(int a, int b)", false));
    assertEquals("Nagyobb szám - Math.max(int a, int b)", Ablak.status(keret).getText());
    // The template follows the signature. Two parameters give "Math.max( ,) " with the caret at
    // 10, just after "Math.max( " and before the comma. One gives "Math.sqrt( ) " with the caret
    // at 11, inside the parentheses. None gives "Math.random()" with the caret at its end, 13.
    assertEquals("Math.max( ,) ", insertMethod("Math.max(int a, int b)"));
    assertEquals(10, jta.getCaretPosition());
    assertEquals("Math.sqrt( ) ", insertMethod("Math.sqrt(double a)"));
    assertEquals(11, jta.getCaretPosition());
    assertEquals("Math.random()", insertMethod("Math.random()"));
    assertEquals(13, jta.getCaretPosition());
    Fugg.getReference().javaFugg = false;
    // With javaFugg false, the same signature gives "Math.max(int" instead of a template.
    assertEquals("Math.max(int", insertMethod("Math.max(int a, int b)"));
  }
  
  private String insertMethod(String signature) throws Exception {
    // Clearing the text first makes each result and caret position come from one insertion only.
    Ablak.edt(() -> { jta.setText(""); Ablak.list(keret, 1).setSelectedValue(signature, false); });
    Ablak.edt(Ablak.button(keret, "Insert", 1)::doClick);
    return jta.getText();
  }
  
  @Test
  public void undoAndRedoByButtonsAndKeys() throws Exception {
    AbstractButton undo = Ablak.button(keret, "Undo"), redo = Ablak.button(keret, "Redo");
    AbstractButton clear = Ablak.button(keret, "Clear"), ok = Ablak.button(keret, "OK!");
    Ablak.click(keret, "7");
    assertEquals("7", jta.getText());
    // After one edit, Undo, Clear and OK! are enabled and Redo is not. Undoing back to empty text
    // disables all three and enables Redo.
    assertTrue(undo.isEnabled() && clear.isEnabled() && ok.isEnabled());
    assertFalse(redo.isEnabled());
    
    Ablak.click(keret, "Undo");
    assertEquals("", jta.getText());
    assertFalse(undo.isEnabled() || clear.isEnabled() || ok.isEnabled());
    assertTrue(redo.isEnabled());
    Ablak.click(keret, "Redo");
    assertEquals("7", jta.getText());
    assertTrue(undo.isEnabled() && ok.isEnabled());
    
    // Ctrl+Z and Ctrl+Y pressed in the text area undo and redo like the buttons.
    key(KeyEvent.VK_Z);
    assertEquals("", jta.getText());
    key(KeyEvent.VK_Y);
    assertEquals("7", jta.getText());
  }
  
  private void key(int code) throws Exception {
    // Only a KEY_PRESSED event is sent, straight to the text area, with the Ctrl mask and no
    // character.
    Ablak.edt(() -> jta.dispatchEvent(new KeyEvent(jta, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, code, KeyEvent.CHAR_UNDEFINED)));
  }
  
  @Test
  public void clearEmptiesTheTextAndUndoBringsItBack() throws Exception {
    Ablak.edt(() -> jta.setText("ivalt1 + 2"));
    Ablak.click(keret, "Clear");
    assertEquals("", jta.getText());
    assertFalse(Ablak.button(keret, "Clear").isEnabled());
    Ablak.click(keret, "Undo");
    assertEquals("ivalt1 + 2", jta.getText());
  }
  
  @Test
  public void operatorButtonsInsertTheirTextAndShowTheirComment() throws Exception {
    List<Gomb> gombok = Ablak.find(keret, Gomb.class);
    StringBuilder labels = new StringBuilder();
    for (Gomb g : gombok) labels.append(g.getText()).append(' ');
    // The labels come in walk order, and that order fixes the indexes used below, so "+" is at
    // index 10 after the ten digits.
    assertEquals("0 1 2 3 4 5 6 7 8 9 + - * / % = == != < > <= >= && || ! ; () {} [] ?: ", labels.toString());
    
    Ablak.click(keret, "1");
    Ablak.click(keret, "2");
    Ablak.click(keret, "+");
    Ablak.click(keret, "()");
    // After 1, 2, + and (), caret 6 lies between the two spaces inside the parentheses.
    assertEquals("12+ (  ) ", jta.getText());
    assertEquals(6, jta.getCaretPosition());
    
    Gomb plus = gombok.get(10);
    // Moving the mouse onto the button writes its comment to the status label, and the same text
    // is its tool tip.
    Ablak.edt(() -> plus.dispatchEvent(new MouseEvent(plus, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
    assertEquals("addition", Ablak.status(keret).getText());
    assertEquals("addition", plus.getToolTipText());
  }
  
}
