package dalrobex;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds a sorted map from function signature to description, plus static numeric helpers. The one
 * instance is reached through getReference.
 */
public final class Fugg {
  
	/**
	 * TreeMap keeps the signatures in String order, so getKeySetIter lists them sorted. A null key
	 * throws NullPointerException.
	 */
	private Map fuggvenyek = Collections.synchronizedMap(new TreeMap());
  public static Fugg f = new Fugg();
  public boolean javaFugg = true; //kell-e Java függvénye?
    
  private Fugg() {}
  
  public static Fugg getReference() {
    return f;
  }
  
  /**
   * Setting an existing signature again replaces its description.
   */
  public void setFuggveny(String sign, String leiras) {
    fuggvenyek.put(sign,leiras);
  }
    
  public String get(String key) {
    return (String)fuggvenyek.get(key);
  }
  
  public Iterator getKeySetIter() {
    return fuggvenyek.keySet().iterator();
  }
  
  public void clear() {
    fuggvenyek.clear();
  }
  
  public void remove(String key) {
    fuggvenyek.remove(key);
  }
  
//------------------------------------------------- ///HASZNOS FÜGGVÉNYEK/
  
  /**
   * A paraméterként, tömbként kapott int adatok összegét adja vissza
   * @param tomb -- a kapott tömb
   * @return -- az összeg
   */
  public static int sum(int[] tomb) {
    
    // An empty array gives 0. The total wraps silently on int overflow.
    int sum = 0;
    
    for(int i=0;i<tomb.length;i++) {
      sum += tomb[i];
    }
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott long adatok összegét adja vissza
   * @param tomb -- a kapott tömb
   * @return -- az összeg
   */
  public static long sum(long[] tomb) {
    
    long sum = 0;
    
    for(int i=0;i<tomb.length;i++) {
      sum += tomb[i];
    }
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott double adatok összegét adja vissza
   * @param tomb -- a kapott tömb
   * @return -- az összeg
   */
  public static strictfp double sum(double[] tomb) {
    
    // strictfp keeps every addition at IEEE 754 double precision, so the result is the same on
    // every platform.
    double sum = 0;
    
    for(int i=0;i<tomb.length;i++) {
      sum += tomb[i];
    }
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott float adatok összegét adja vissza
   * @param tomb -- a kapott tömb
   * @return -- az összeg
   */
  public static strictfp float sum(float[] tomb) {
    
    float sum = 0;
    
    for(int i=0;i<tomb.length;i++) {
      sum += tomb[i];
    }
    
    return sum;
  }
  
  /**
   * A paraméterként kapott két int érték közötti egészek összegét adja vissza
   * @param index1 -- bal oldalt
   * @param index2 -- jobb oldalt
   * @return -- az összeg
   */
  public static int sum(int index1, int index2) {
    
    // The range is inclusive and its order does not matter: sum(2,5) and sum(5,2) both give
    // 2+3+4+5 = 14. Equal ends give that one value.
    int sum = 0;
    
    if(index1<index2) {
      while(index1<=index2) {
        sum +=index1;
        index1++;
      }
      return sum;
    }else if(index1>index2) {
      while(index1>=index2) {
        sum +=index2;
        index2++;
      }
      return sum;
    }else {
      return index1;
    }
  }
  
  /**
   * A paraméterként kapott két long érték közötti egészek összegét adja vissza
   * @param index1 -- bal oldalt
   * @param index2 -- jobb oldalt
   * @return -- az összeg
   */
  public static long sum(long index1, long index2) {
    
    // Same inclusive, order-free range as the int version, in long arithmetic.
    long sum = 0;
    
    if(index1<index2) {
      while(index1<=index2) {
        sum +=index1;
        index1++;
      }
      return sum;
    }else if(index1>index2) {
      while(index1>=index2) {
        sum +=index2;
        index2++;
      }
      return sum;
    }else {
      return index1;
    }
  }
  
  /**
   * A paraméterként, tömbként kapott int adatok átlagát adja vissza
   * @param tomb -- a kapott tömb
   * @return -- az átlag
   */
  public static int average(int[] tomb) {
    
    int sum = 0;
    
    for(int i=0;i<tomb.length;i++) {
      sum += tomb[i];
    }
    // An empty array divides by zero and throws ArithmeticException. The quotient is truncated
    // toward zero, so {1, 2} averages to 1 and {-1, -2} to -1.
    sum = sum/tomb.length; //átlag
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott long adatok átlagát adja vissza
   * @param tomb -- a kapott tömb
   * @return -- az átlag
   */
  public static long average(long[] tomb) {
    
    long sum = 0;
    
    for(int i=0;i<tomb.length;i++) {
      sum += tomb[i];
    }
    sum = sum/tomb.length; //átlag
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott double adatok átlagát adja vissza
   * @param tomb -- a kapott tömb
   * @return -- az átlag
   */
  public static strictfp double average(double[] tomb) {
    
    double sum = 0;
    
    for(int i=0;i<tomb.length;i++) {
      sum += tomb[i];
    }
    // For an empty array this is 0.0/0, which returns NaN instead of throwing.
    sum = sum/tomb.length; //átlag
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott float adatok átlagát adja vissza
   * @param tomb -- a kapott tömb
   * @return -- az átlag
   */
  public static strictfp float average(float[] tomb) {
    
    float sum = 0;
    
    for(int i=0;i<tomb.length;i++) {
      sum += tomb[i];
    }
    sum = sum/tomb.length; //átlag
    
    return sum;
  }
  
  /**
   * A paraméterként kapott két int érték közötti egészek átlagát adja vissza
   * @param index1 -- bal oldalt
   * @param index2 -- jobb oldalt
   * @return -- az átlag
   */
  public static int average(int index1, int index2) {
    
    int sum = 0;
    // counter ends as |index1-index2|+1. For example, average(1,4) = 10/4 = 2 after truncation.
    int counter = 0;
    
    if(index1<index2) {
      while(index1<=index2) {
        sum +=index1;
        index1++;
        counter++;
      }
      return sum/counter;
    }else if(index1>index2) {
      while(index1>=index2) {
        sum +=index2;
        index2++;
        counter++;
      }
      return sum/counter;
    }else {
      return index1;
    }
  }
  
  /**
   * A paraméterként kapott két long érték közötti egészek átlagát adja vissza
   * @param index1 -- bal oldalt
   * @param index2 -- jobb oldalt
   * @return -- az átlag
   */
  public static long average(long index1, long index2) {
    
    long sum = 0;
    long counter = 0;
    
    if(index1<index2) {
      while(index1<=index2) {
        sum +=index1;
        index1++;
        counter++;
      }
      return sum/counter;
    }else if(index1>index2) {
      while(index1>=index2) {
        sum +=index2;
        index2++;
        counter++;
      }
      return sum/counter;
    }else {
      return index1;
    }
  }
  
  /**
   * A paraméterként, tömbként kapott int adatok szorzatát adja vissza
   * @param tomb -- a kapott tömb
   * @return -- a szorzat
   */
  public static int prod(int[] tomb) {
    
    // Starts at 1, so an empty array gives 1. Any zero element makes the result 0.
    int sum = 1;
    
    for(int i=0;i<tomb.length;i++) {
      sum *= tomb[i];
    }
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott long adatok szorzatát adja vissza
   * @param tomb -- a kapott tömb
   * @return -- a szorzat
   */
  public static long prod(long[] tomb) {
    
    long sum = 1;
    
    for(int i=0;i<tomb.length;i++) {
      sum *= tomb[i];
    }
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott double adatok szorzatát adja vissza
   * @param tomb -- a kapott tömb
   * @return -- a szorzat
   */
  public static strictfp double prod(double[] tomb) {
    
    double sum = 1;
    
    for(int i=0;i<tomb.length;i++) {
      sum *= tomb[i];
    }
    
    return sum;
  }
  
  /**
   * A paraméterként, tömbként kapott float adatok szorzatát adja vissza
   * @param tomb -- a kapott tömb
   * @return -- a szorzat
   */
  public static strictfp float prod(float[] tomb) {
    
    float sum = 1;
    
    for(int i=0;i<tomb.length;i++) {
      sum *= tomb[i];
    }
    
    return sum;
  }
  
  /**
   * A paraméterként kapott két int érték közötti egészek szorzatát adja vissza
   * @param index1 -- bal oldalt
   * @param index2 -- jobb oldalt
   * @return -- a szorzat
   */
  public static int prod(int index1, int index2) {
    
    // The range is inclusive in either order: prod(3,5) = prod(5,3) = 3*4*5 = 60. A range that
    // spans 0 gives 0.
    int sum = 1;
    
    if(index1<index2) {
      while(index1<=index2) {
        sum *=index1;
        index1++;
      }
      return sum;
    }else if(index1>index2) {
      while(index1>=index2) {
        sum *=index2;
        index2++;
      }
      return sum;
    }else {
      return index1;
    }
  }
  
  /**
   * A paraméterként kapott két long érték közötti egészek szorzatát adja vissza
   * @param index1 -- bal oldalt
   * @param index2 -- jobb oldalt
   * @return -- a szorzat
   */
  public static long prod(long index1, long index2) {
    
    long sum = 1;
    
    if(index1<index2) {
      while(index1<=index2) {
        sum *=index1;
        index1++;
      }
      return sum;
    }else if(index1>index2) {
      while(index1>=index2) {
        sum *=index2;
        index2++;
      }
      return sum;
    }else {
      return index1;
    }
  }
  
  /**
   * A paraméterként kapott int adat faktoriálisát adja vissza
   * @param num -- a kapott int adat
   * @return -- a fakt
   */
  public static int fakt(int num) {
    
    // Any num below 2, including 0 and negatives, gives 1. fakt(5) = 120. Results past 12!
    // (479001600) overflow int.
    int fakt = 1;
    while(num >= 2) {
      fakt *=num--;
    }
    return fakt;
  }
  
  /**
   * A paraméterként kapott long adat faktoriálisát adja vissza
   * @param num -- a kapott long adat
   * @return -- a fakt
   */
  public static long fakt(long num) {
    
    // Results past 20! overflow long.
    long fakt = 1;
    while(num >= 2) {
      fakt *=num--;
    }
    return fakt;
  }
  
}
