/*
 * Serves the key and value pairs of the gombok.properties resource, which are loaded once when the
 * single shared instance is built; an IOException during loading is ignored.
 */
package dalrobex;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

public final class GombText {

	private static GombText gt = new GombText();
	private Properties prop = new Properties();

	public static GombText getReference() {
		return gt;
	}

	private GombText() {
		try (InputStream in = this.getClass().getResourceAsStream("gombok.properties")) {
			this.prop.load(in);
		} catch (IOException e) {
		}
	}

	public Iterator getKeySetIter() {
		// Copies the keys into a TreeSet so they come back in sorted order.
		return new TreeSet(this.prop.keySet()).iterator();
	}

	public String get(String key) {
		return this.prop.getProperty(key);
	}

}
