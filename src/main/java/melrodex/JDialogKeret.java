package melrodex;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

public class JDialogKeret
extends JDialog {

	private static final long serialVersionUID = 1L;
  private Panel panel;
  private final int X = 620;
  private final int Y = 420;
  
  /**
   * Modeless, with a fixed X by Y size, centered: on a 1920x1080 screen the corner is at (650,
   * 330).
   */
  public JDialogKeret() {
    panel = new Panel(this);
    getContentPane().add(panel);
    
    Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation(screensize.width/2-X/2, screensize.height/2-Y/2);
		setSize(X, Y);
    setTitle("Script Editor Assistant");
    
    this.setVisible(true);
  }
  
  public JDialogKeret(Dialog owner) {
    super(owner, true);
    setTitle("Script Editor Assistant");
    panel = new Panel(this);
    
    // The scroll bars are forced on for the first pack so they get real sizes, which are added to
    // the preferred size below.
    JScrollPane sp=new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    sp.setBorder(null);
    this.setContentPane(sp);
    this.pack();
    
    //A pack által adott méretet megnöveli a görgetősávok méretével:
    Dimension oldD = this.getPreferredSize();
    this.setPreferredSize(new Dimension( oldD.width+sp.getVerticalScrollBar().getWidth(), oldD.height+sp.getHorizontalScrollBar().getHeight() ));
		// Once that space is reserved, the bars show only when the content does not fit.
		sp.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
		sp.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
    oldD = this.getPreferredSize(); //preferred size megkapása
    Dimension newD = this.getModositottPreferredSize(this);
    if(!oldD.equals(newD)) {
      //ha a képernyõ kisebb, elsõsorban a szélességgel baj, akkor kell csökkenteni az elõzõ Dimensionból
		  this.setPreferredSize(newD);
	  }
    this.pack();
      
		this.setLocationRelativeTo(owner);
		// The dialog is modal, so this call blocks until it closes, and the constructor returns
		// only then.
		this.setVisible(true);
  }
  
  public String getSource() {
    return panel.getSource();
  }
  
  @Override
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    switch(e.getID()) {
      case WindowEvent.WINDOW_CLOSING :

        break;
        
      case WindowEvent.WINDOW_OPENED :
        // Gives keyboard focus to panel.jta when the window is first shown.
        panel.jta.requestFocus();
        break;
    }
  }
  
  /**
   * Visszaadja a képernyõ méretét százalékosan megadva, visszaadja a 90%-ot
   * @return -- A módosított képernyõméretet
   */
  public Dimension getUseableScreenSize() {
    Dimension d =  Toolkit.getDefaultToolkit().getScreenSize();
    // Full width and 90% of the height: 1920x1080 gives 1920x972.
    return new Dimension(d.width, d.height*90/100);
  }
	
  /**
   * A paraméterül kapott komponens Dimension-jével tér vissza.
   * Úgy tér vissza, hogy a komponens elõzõ Dimension-je a getUseableScreenSize() eredménye,
   * aminek a min-ját veszi a komponens eredeti Dimension-jének,
   * majd ennek a szélességét növeli 10%-al.
   * @param comp -- A komponens
   * @return -- A komponens új méretét
   */
	public Dimension getModositottPreferredSize(Component comp) {
    // Returns a new Dimension and leaves comp unchanged. Only a clipped size is widened: 800x1200
    // on 1920x1080 becomes 800x972, then 880x972, never wider than the screen.
    Dimension useableScreenSize = getUseableScreenSize();
		Dimension d = min(comp.getPreferredSize(), useableScreenSize);
		if(!d.equals(comp.getPreferredSize())) {
      d.width = Math.min((int)(d.width*1.1), useableScreenSize.width);
    }
		return d;
	}
	
	/**
	 * Összehasonlít két kapott Dimension-t,
	 * mindkét irányban (szélességben, magasságban) megnézi melyik nagyobb,
	 * majd e kettõ közül a kisebb lesz az eredmény. (vagyis a kettõ minimuma)
	 * @param a -- Az egyik Dimension
	 * @param b -- A másik Dimension
	 * @return -- Az eredmény
	 */
	public Dimension min(Dimension a, Dimension b) {
		return new Dimension(Math.min(a.width,b.width), Math.min(a.height,b.height));
	}
}
