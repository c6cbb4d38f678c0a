package melrodex;

import javax.swing.JButton;

public class Gomb
extends JButton {

  /**
   * Starts empty, so getComment returns non-null until setComment is given null.
   */
  private String comment = new String("");
  
  public Gomb(String cim) {
    super(cim);
  }
  
  /**
   * A Gomb tulajdonságaihoz ad hozzá egy String-et, ami a hozzá tartozó
   * magyarázat szöveg. 
   * @param comment -- a hozzáadandó magyarázat szöveg
   */
  public void setComment(String comment) {
    this.comment = comment;
  }
  
  /**
   * A gombhoz tartozó magyarázat szöveget adja vissza
   * @return -- az hozzá tartozó magyarázat szöveg
   */
  public String getComment() {
    return comment;
  }
  
}
