/*
 * Starts the application in order: it sets the Substance look and feel with the ModerateSkin skin,
 * fills the shared Valt registry with sixteen sample variables and the shared Fugg registry with
 * twenty-six Math method signatures and their descriptions, and only then creates the JDialogKeret
 * window, so the registries are already filled when that window is built.
 */
package melrodex;

import dalrobex.Fugg;
import dalrobex.Valt;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.skin.ModerateSkin;

public class Main {

  /**
   * Beállítja a Skinneket (a felületet)
   * Beállítja a változókat és a függvényeket
   * Létrehozza a Keretet
   */
  public static void main(String[] args) {
    
    // The look and feel is set before any window exists so the dialog created at the end uses it;
    // if it is not supported the exception is ignored and Swing keeps its default.
    try {
      System.setProperty("substancelaf.noExtraElements","");
      UIManager.setLookAndFeel(new SubstanceLookAndFeel());
      SubstanceLookAndFeel.setSkin(new ModerateSkin());
      System.setProperty("sun.awt.noerasebackground", "true");
    } catch (UnsupportedLookAndFeelException e) {
    }
    
    //Változók beállítása a változó listához
    Valt v = Valt.getReference();
    // Each name maps to its type name, with four types that each get three scalars and one array,
    // sixteen entries in all, which Valt keeps in name order.
    v.setValtozo("ivalt1", "int");
    v.setValtozo("ivalt2", "int");
    v.setValtozo("ivalt3", "int");
    v.setValtozo("iArray", "int[]");
    v.setValtozo("dvalt1", "double");
    v.setValtozo("dvalt2", "double");
    v.setValtozo("dvalt3", "double");
    v.setValtozo("dArray", "double[]");
    v.setValtozo("fvalt1", "float");
    v.setValtozo("fvalt2", "float");
    v.setValtozo("fvalt3", "float");
    v.setValtozo("fArray", "float[]");
    v.setValtozo("lvalt1", "long");
    v.setValtozo("lvalt2", "long");
    v.setValtozo("lvalt3", "long");
    v.setValtozo("lArray", "long[]");
    
    //Javas függvények beállítása
    Fugg f = Fugg.getReference();
    // Keys are full signatures, so overloads such as the four Math.abs forms stay separate
    // entries; the values are the Hungarian descriptions stored for each signature.
    f.setFuggveny("Math.abs(double a)","abszolut érték");
    f.setFuggveny("Math.abs(float a)","abszolut érték");
    f.setFuggveny("Math.abs(int a)","abszolut érték");
    f.setFuggveny("Math.abs(long a)","abszolut érték");
    f.setFuggveny("Math.sin(double a)","szinusz");
    f.setFuggveny("Math.cos(double a)","koszinus");
    f.setFuggveny("Math.tan(double a)","tangens");
    f.setFuggveny("Math.asin(double a)","arcus szinusz");
    f.setFuggveny("Math.acos(double a)","arcus koszinusz");
    f.setFuggveny("Math.atan(double a)","arcus tangens");
    f.setFuggveny("Math.log(double a)","természetes (E) logaritmus");
    f.setFuggveny("Math.log10(double a)","10-es alapú logaritmus");
    f.setFuggveny("Math.hypot(double x, double y)","sqrt(x-négyzet + négyzet)");
    f.setFuggveny("Math.max(double a, double b)","Nagyobb szám");
    f.setFuggveny("Math.max(float a, float b)","Nagyobb szám");
    f.setFuggveny("Math.max(int a, int b)","Nagyobb szám");
    f.setFuggveny("Math.max(long a, long b)","Nagyobb szám");
    f.setFuggveny("Math.min(double a, double b)","Kisebbik szám");
    f.setFuggveny("Math.min(float a, float b)","Kisebbik szám");
    f.setFuggveny("Math.min(int a, int b)","Kisebbik szám");
    f.setFuggveny("Math.min(long a, long b)","Kisebbik szám");
    f.setFuggveny("Math.pow(double a, double b)","Hatványozás (a, a b-ediken)");
    f.setFuggveny("Math.random()","Véletlen szám, >=0.0 és <1.0");
    f.setFuggveny("Math.sqrt(double a)","Négyzetgyök");
    f.setFuggveny("Math.toDegrees(double angrad)","Radiánból fokra");
    f.setFuggveny("Math.toRadians(double angdeg)","Fokból radiánba");
    
    //A Keret példányosítása
    new JDialogKeret();
    
  }
  
}
