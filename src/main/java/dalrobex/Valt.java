/*
 * Keeps the shared registry that maps variable names to type names, reached through getReference,
 * where callers add, read, remove or clear entries and iterate the names.
 */
package dalrobex;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class Valt {
  
  public static Valt v = new Valt();
    
	/**
	 * A synchronized TreeMap, so names iterate in sorted order and storing an existing name
	 * replaces its type.
	 */
	private Map valtozok = Collections.synchronizedMap(new TreeMap());
  
  public static Valt getReference() {
    return v;
  }
  
  public void setValtozo(String valtNev, String valtTipus) {
    valtozok.put(valtNev, valtTipus);
  }
  
  public String get(String key) {
    return (String)valtozok.get(key);
  }
  
  public Iterator getKeySetIter() {
    return valtozok.keySet().iterator();
  }
  
  public void clear() {
    valtozok.clear();
  }
  
  public void removeValtozo(String valtNev) {
    valtozok.remove(valtNev);
  }
  
}
