/*
 * Shows a given text read-only in a modal dialog centered on the screen, closed by its OK button.
 */
package melrodex;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;

public class Kimenet
extends JDialog
implements ActionListener {

  private JButton jbOk;
  private JTextArea jtaKod;
  
  public Kimenet(JDialog owner, String kimenet) {
    super(owner, "Ez a kimenet:", true);
    
    getContentPane().add( jbOk = new JButton("OK"), "South" );
    jbOk.addActionListener(this);
    
    jtaKod = new JTextArea(kimenet);
    jtaKod.setEditable(false);
    getContentPane().add( jtaKod );
    
    // For centering, a 1920 by 1080 screen puts the corner at 760, 415.
    int x = 400;
    int y = 250;
		setSize(x, y);
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation(screensize.width/2-x/2, screensize.height/2-y/2);
		// The dialog is modal, so this call blocks and the constructor returns only after OK
		// disposes it.
		this.setVisible(true);
  }
  
  public void actionPerformed(ActionEvent a) {
    dispose();
  }
  
}
