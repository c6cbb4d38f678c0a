/*
 * A Swing panel for composing source text: a text area with undo and redo, a top grid of token
 * buttons built from GombText entries, a variable list filled from Valt and a method list filled
 * from Fugg. Button clicks, and double clicks on either list, all end in actionPerformed, which
 * inserts text at the caret. The document listener methods keep Undo, Redo, Clear and OK enabled
 * in step with the text and the UndoManager. The shared fields key and poz carry the last list
 * selection and the caret position between handlers. OK hides the owning JDialogKeret and hands
 * the text to a new Kimenet; Cancel empties the text and hides the dialog.
 */
package melrodex;

import dalrobex.Fugg;
import dalrobex.GombText;
import dalrobex.Valt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.Document;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class Panel extends JPanel implements ActionListener,ListSelectionListener,MouseListener, DocumentListener{
	public JTextArea jta = new JTextArea(10,15);
    /**
     * Taken from jta when the field is initialised, so the listeners and Clear's length both use
     * the document jta holds at construction.
     */
    private Document doc = jta.getDocument();
    /**
     * Receives every edit made to doc; the Undo and Redo buttons and the Ctrl+Z and Ctrl+Y actions
     * all work on this one manager.
     */
    private UndoManager undo = new UndoManager();
    private JList jlValtozok,jlFuggvenyek;
    private DefaultListModel dlmValt = new DefaultListModel();
    private DefaultListModel dlmFugg = new DefaultListModel();
    private JLabel jlInsert = new JLabel(" ",SwingConstants.CENTER);
	private JButton jbCancel = new JButton("Cancel"),jbOk = new JButton("OK!");
    private JButton jbClear = new JButton("Clear");
    private JButton jbUndo = new JButton("Undo"),jbRedo = new JButton("Redo"),jbInsertValt = new JButton("Insert");
    private JButton jbInsertFugg = new JButton("Insert");
    private Gomb actionButton;
    private JPanel jpAlso = new JPanel(),jpAlsoBal=new JPanel(),jpAlsoJobb=new JPanel(),jpKozepso=new JPanel();
    private JPanel jpFelso=new JPanel(),jpBal=new JPanel(),jpJobb=new JPanel();
    private Valt v = Valt.getReference();
    private Fugg f = Fugg.getReference();
    private GombText gt = GombText.getReference();
    /**
     * Reused by the constructor for three key-set walks: token buttons, variables and methods.
     */
    private Iterator it;
    /**
     * key keeps the name last picked in either list, and the variable Insert button writes exactly
     * this field; value keeps the type or description looked up for it.
     */
    private String key = new String(),value = new String();
    /**
     * Caret offset read at the start of actionPerformed and fuggBeszuras, then reused as the
     * insertion point.
     */
    private int poz = 0;
    private JDialogKeret keret;
    
    public Panel(JDialogKeret keret){
    	this.keret = keret;
    	setBorder(BorderFactory.createRaisedBevelBorder());
		setLayout(new BorderLayout(5,5));
        
        
    	add(jpKozepso,BorderLayout.CENTER);
		jpKozepso.setLayout(new BorderLayout());
        jpKozepso.add(new JScrollPane(jta),BorderLayout.CENTER);
        doc.addDocumentListener(this);
        // The document fires insertUpdate and removeUpdate before this listener records the edit,
        // so Redo is refreshed again here; adding a new edit to an UndoManager discards any redo
        // history, which turns Redo off.
        doc.addUndoableEditListener(new UndoableEditListener(){//undo
            public void undoableEditHappened(UndoableEditEvent evt){
                undo.addEdit(evt.getEdit());
                jbRedo.setEnabled(undo.canRedo());
            }
        });
        // The canUndo check and the empty catch let Ctrl+Z do nothing when there is no edit to
        // undo; Ctrl+Y below works the same way for redo.
        jta.getActionMap().put("Undo",
            new AbstractAction("Undo"){
                public void actionPerformed(ActionEvent evt){
                    try{
                        if(undo.canUndo()) undo.undo();
                    }catch (CannotUndoException e){}
                }
        	}
        );
        jta.getInputMap().put(KeyStroke.getKeyStroke("control Z"),"Undo");
        
        jta.getActionMap().put("Redo",//redo
            new AbstractAction("Redo"){
                public void actionPerformed(ActionEvent evt){
                    try{
                        if(undo.canRedo()) undo.redo();
                    }catch (CannotRedoException e){}
                }
        	}
        );
        jta.getInputMap().put(KeyStroke.getKeyStroke("control Y"), "Redo");    
        
        // Replaces the 15 columns given to the JTextArea constructor.
        jta.setColumns(50);
        jta.setCaretPosition(0);
        
		jpKozepso.add(jlInsert,BorderLayout.SOUTH);
	
        add(jpAlso,BorderLayout.SOUTH);
        jpAlso.setLayout(new BorderLayout());
        jpAlso.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
        jpAlso.add(jpAlsoBal,BorderLayout.WEST);
        jpAlsoBal.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpAlsoBal.add(jbUndo);//undo
        jbUndo.addActionListener(this);
        jbUndo.setToolTipText("Undo [control+Z]");
        // Undo and Redo start disabled and are first enabled by insertUpdate and removeUpdate.
        jbUndo.setEnabled(false);
        jpAlsoBal.add(jbRedo);//redo
        jbRedo.addActionListener(this);
        jbRedo.setToolTipText("Redo [control+Y]");
        jbRedo.setEnabled(false);
        
        jpAlso.add(jpAlsoJobb,BorderLayout.EAST);
        jpAlsoJobb.setLayout(new FlowLayout(FlowLayout.RIGHT));
        jpAlsoJobb.add(jbClear);
        jbClear.addActionListener(this);
        jbClear.setToolTipText("Clear the text area");
        // Clear and OK stay disabled until the text area holds text.
        jbClear.setEnabled(false);
        jpAlsoJobb.add(jbOk);
        jbOk.addActionListener(this);
      	jbOk.setEnabled(false);
        jpAlsoJobb.add(jbCancel);
        jbCancel.addActionListener(this);
      	
        add(jpFelso,BorderLayout.NORTH);
        jpFelso.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
        jpFelso.setLayout(new GridLayout(0,10));
        
        it = gt.getKeySetIter();
        String value =new String();
        while (it.hasNext()){
			String key = (String)it.next();
			value = gt.get(key);
			// Each GombText value must contain "__" so that parts[1] exists; the part before it
			// becomes the button label, and the part after becomes its tooltip and the hint shown
			// on hover.
			String[] parts = value.split("__");
			Gomb gomb = new Gomb(parts[0]);
			gomb.setComment(parts[1]);
			gomb.setToolTipText(parts[1]);
			gomb.addActionListener(this);
			gomb.addMouseListener(this);
			jpFelso.add(gomb);
		}
        
		
		add(jpBal,BorderLayout.WEST);
		jpBal.setLayout(new BorderLayout());
		jpBal.setBorder(BorderFactory.createTitledBorder("Variables"));
        jlValtozok = new JList(dlmValt);
        jlValtozok.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jlValtozok.addMouseListener(this);
        jlValtozok.addListSelectionListener(this);
        JScrollPane jspV = new JScrollPane(jlValtozok);
        jspV.setPreferredSize(new Dimension(100,100));
        jpBal.add(jspV,BorderLayout.CENTER);
        // Variable names appear in the iteration order of Valt's key set; the method list below is
        // built the same way from Fugg.
        it = v.getKeySetIter();
        while (it.hasNext()){
			key = (String)it.next();
			dlmValt.addElement(key);
		}
        jpBal.add(jbInsertValt,BorderLayout.SOUTH);
        jbInsertValt.addActionListener(this);
        jbInsertValt.setToolTipText("Inserts the selected variable to the text");
        jbInsertValt.setEnabled(false);
		
        
        add(jpJobb,BorderLayout.EAST);
		jpJobb.setLayout(new BorderLayout());
		jpJobb.setBorder(BorderFactory.createTitledBorder("Methods"));
        jlFuggvenyek = new JList(dlmFugg);
        jlFuggvenyek.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jlFuggvenyek.addListSelectionListener(this);
        jlFuggvenyek.addMouseListener(this);
        JScrollPane jspF = new JScrollPane(jlFuggvenyek);
        jspF.setPreferredSize(new Dimension(200,100));
        jpJobb.add(jspF,BorderLayout.CENTER);
        it = f.getKeySetIter();
        while (it.hasNext()){
			key = (String)it.next();
			dlmFugg.addElement(key);
		}
        jpJobb.add(jbInsertFugg,BorderLayout.SOUTH);
        jbInsertFugg.addActionListener(this);
        jbInsertFugg.setToolTipText("Inserts the selected method to the text");
        jbInsertFugg.setEnabled(false);
    }
    /**
     * Inserts a method entry at the caret in one of two forms chosen by Fugg.f.javaFugg. When it
     * is off, only the text before the first space is inserted, so "abs x" gives "abs". When it is
     * on, "foo()" is inserted whole up to ")", and "max(a, b)" becomes "max( ,) ". Otherwise the
     * entry becomes name + "( ) ". Because inserting at the caret moves the caret past the new
     * text, stepping back 3 or 2 leaves it just after the space inside the parentheses.
     */
    private void fuggBeszuras(String fugg){
	    	poz = jta.getCaretPosition();
			String tmp;
			if (!Fugg.f.javaFugg){
				tmp=fugg;
				int idx = fugg.indexOf(' ');
				if(idx>0){
					tmp=tmp.substring(0,idx);
				}
				jta.insert(tmp,poz);
			
			}else{
				String fugg2 = new String();
				int index1=fugg.indexOf("("),index2=fugg.indexOf(")");
				if (index2-index1==1){
					jta.insert(fugg.substring(0,index2+1),poz);
				}else{
					int index3=fugg.lastIndexOf(",");
					if(index3>0){
						fugg2=fugg.substring(0,index1+1);
						fugg2+=" ,) ";
						jta.insert(fugg2,poz);
						
						poz = jta.getCaretPosition();
						jta.setCaretPosition(poz-3);
					}else{
						fugg2=fugg.substring(0,index1+1);
						fugg2+=" ) ";
						jta.insert(fugg2,poz);
						
						poz = jta.getCaretPosition();
						jta.setCaretPosition(poz-2);
					}
				}
			}

	    }
	    /**
	     * Returns the current text; OK passes it to Kimenet.
	     */
	    public String getSource(){
			return jta.getText();
		}
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Read before any branch because the insert branches use it as the insertion offset.
		poz = jta.getCaretPosition();
	    if (ae.getSource()==jbCancel){
	    	// Emptying the text triggers removeUpdate, which turns Clear and OK off before the
	    	// dialog is hidden.
	    	jta.setText("");
	    	keret.setVisible(false);
	    }else if (ae.getSource()==jbOk){
	    	keret.setVisible(false);
	    	new Kimenet(keret, getSource());
	    }else if (ae.getSource()==jbClear){
	    		jbInsertValt.setEnabled(false);
		    	jlValtozok.clearSelection();
		    	jbInsertFugg.setEnabled(false);
		    	jlFuggvenyek.clearSelection();
		    	jlInsert.setText(" ");
		    	// Removes the whole document as one edit, so Undo can bring it back.
		    	jta.replaceRange("",0,doc.getLength());
		    	
		    	poz = doc.getLength();
		    	jta.setCaretPosition(poz);
		    	jta.requestFocus();
	    }else if (ae.getSource()==jbInsertValt){
		    	// key was set by valueChanged when the variable was selected; a trailing space
		    	// separates it from the next token.
		    	jta.insert(key+" ", poz);
		    	jlValtozok.clearSelection();
		    	jbInsertValt.setEnabled(false);
		    	jlInsert.setText(" ");
		    	jta.requestFocus();
	    }else if (ae.getSource()==jbInsertFugg){
		    	fuggBeszuras((String)jlFuggvenyek.getSelectedValue());
		    	jlFuggvenyek.clearSelection();
		    	jbInsertFugg.setEnabled(false);
		    	jlInsert.setText(" ");
		    	jta.requestFocus();  
	    }else if (ae.getSource()==jbUndo){// undo
	    	try{
	           undo.undo();
	        }catch (CannotUndoException e){}
	    	jta.requestFocus();
	    }else if (ae.getSource()==jbRedo){// redo
	    	try{
	           undo.redo();
	        }catch (CannotRedoException e){}
	    	jta.requestFocus();
	    }else{
			// Any other source can only be a token button, because the constructor registers just
			// the named buttons and the Gomb buttons with this listener.
			poz = jta.getCaretPosition();
			actionButton = (Gomb)ae.getSource();
			if (actionButton.getText().equals(";")){
				jta.insert(";\n",poz);
			}else if (actionButton.getText().equals("()")){
				// Bracket pairs go in with two inner spaces, and the caret moves to poz+2, between
				// them; for example, at poz 10 "(  ) " puts the caret at 12.
				jta.insert("(  ) ",poz);
				jta.setCaretPosition(poz+2);
			}else if (actionButton.getText().equals("{}")){
				jta.insert("{  } ",poz);
				jta.setCaretPosition(poz+2);
			}else if (actionButton.getText().equals("[]")){
				jta.insert("[  ] ",poz);
				jta.setCaretPosition(poz+2);
			}else if (actionButton.getText().equals("?:")){
				jta.insert("?  :  ",poz);
				jta.setCaretPosition(poz+2);
			}else{
				// A label that parses as an integer, such as "7", goes in bare so digits can join
				// into a number; any other label, such as "while", gets a trailing space.
				String text = actionButton.getText();
				try{
				    Integer.parseInt(text);
				}catch(NumberFormatException e){
					text+=" ";
				}
				jta.insert(text,poz);
			}
			// Stores the caret position after the insertion.
			poz = jta.getCaretPosition();
			jta.requestFocus();
	    }
	}
	@Override
	public void valueChanged(ListSelectionEvent lse) {
		// Choosing in one list clears the other list and disables its Insert button, so only one
		// Insert is active at a time. When a selection is cleared the index is -1, and the catch
		// absorbs the exception that get(-1) throws.
		if (lse.getSource()==jlValtozok){
			int i = jlValtozok.getSelectedIndex();
			try{
				jbInsertFugg.setEnabled(false);
		    	jlFuggvenyek.clearSelection();
				key = (String)dlmValt.get(i);
				value = v.get(key);
				jlInsert.setText(key+" (  type: "+value+")");
				jbInsertValt.setEnabled(true);
				jta.requestFocus();
			}catch(IndexOutOfBoundsException e){}	
		}else if(lse.getSource()==jlFuggvenyek){
			int i = jlFuggvenyek.getSelectedIndex();
			try{
				jbInsertValt.setEnabled(false);
		    	jlValtozok.clearSelection();
		    	
				key = (String)dlmFugg.get(i);
				value = f.get(key);
				// With an empty description only the name is shown; otherwise the hint reads
				// "description - name".
				String text = "".equals(value)?"":value+" - ";
				jlInsert.setText(text+key);
				jbInsertFugg.setEnabled(true);
		    	jta.requestFocus();
			}catch(IndexOutOfBoundsException e){}
		}
			
	}
	
	@Override
	public void mousePressed(MouseEvent me) {
		// A left double click on a list presses that list's Insert button, so the insertion
		// follows the same actionPerformed path as a button click.
		if (SwingUtilities.isLeftMouseButton(me)&&me.getClickCount() == 2){
			if (me.getSource().equals(jlValtozok)){
				jbInsertValt.doClick();
			}else if(me.getSource().equals(jlFuggvenyek)){
				jbInsertFugg.doClick();
			}	
		}
	}
	@Override
	public void mouseClicked(MouseEvent me) {}
	@Override
	public void mouseReleased(MouseEvent me) {}
	@Override
	public void mouseEntered(MouseEvent me) {
		// Hovering over a token button shows its comment in the hint label and clears both list
		// selections, which disables both Insert buttons.
		if(me.getSource() instanceof Gomb){
			Gomb gomb = (Gomb)me.getSource();
			jlInsert.setText(gomb.getComment());
			jbInsertValt.setEnabled(false);
	    	jlValtozok.clearSelection();
	    	jbInsertFugg.setEnabled(false);
	    	jlFuggvenyek.clearSelection();
		}
	}
	@Override
	public void mouseExited(MouseEvent me) {
		// Leaving a token button blanks the hint and returns focus to the text area.
		if(me.getSource() instanceof Gomb){
			jlInsert.setText(" ");
			jta.requestFocus();
		}
	}

	@Override
	public void insertUpdate(DocumentEvent de) {
		// Any insertion makes Undo available; Clear and OK turn on as soon as the text is
		// non-empty.
		jbUndo.setEnabled(true);
	    if (undo.canRedo()) jbRedo.setEnabled(true);
	    else jbRedo.setEnabled(false);
	    if (!jta.getText().equals("")){
	    	jbClear.setEnabled(true);
	    	jbOk.setEnabled(true);
	    }
	}

	@Override
	public void removeUpdate(DocumentEvent de) {
		// After a removal, Undo and Redo follow the manager, and Clear and OK turn off only once
		// the text is empty.
		jbRedo.setEnabled(undo.canRedo());
	    if (undo.canUndo()) jbUndo.setEnabled(true);
	    else jbUndo.setEnabled(false);
	    if (jta.getText().equals("")){
	    	jbClear.setEnabled(false);
	    	jbOk.setEnabled(false);
	    }
	}

	/**
	 * Attribute changes leave the text unchanged, so no button state depends on them.
	 */
	@Override
	public void changedUpdate(DocumentEvent de) {	
	}

	
}
