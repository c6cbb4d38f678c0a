/*
 * Checks the static arithmetic helpers of Fugg: sum, average and product over int, long, double
 * and float arrays, the same over an inclusive integer range given in either order, and the
 * factorial. Integer averages truncate toward zero, so {-1, -2} gives -3/2 = -1 and {1, 2, 4}
 * gives 7/3 = 2.
 */
package dalrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FuggTest {

  @Test
  public void sumAverageAndProdOfArrays() {
    assertEquals(6, Fugg.sum(new int[] {1, 2, 3}));
    assertEquals(6L, Fugg.sum(new long[] {1, 2, 3}));
    assertEquals(0.75, Fugg.sum(new double[] {0.5, 0.25}), 0);
    assertEquals(2.5f, Fugg.sum(new float[] {2f, 0.5f}), 0);
    assertEquals(-1, Fugg.average(new int[] {-1, -2}));
    assertEquals(2L, Fugg.average(new long[] {1, 2, 4}));
    assertEquals(1.5, Fugg.average(new double[] {1, 2}), 0);
    assertEquals(1.5f, Fugg.average(new float[] {1, 2}), 0);
    assertEquals(24, Fugg.prod(new int[] {2, 3, 4}));
    assertEquals(0L, Fugg.prod(new long[] {5, 0, 7}));
    assertEquals(1.5, Fugg.prod(new double[] {0.5, 3}), 0);
    assertEquals(6f, Fugg.prod(new float[] {2, 3}), 0);
  }
  
  @Test
  public void rangesGiveTheSameResultInBothOrders() {
    // The range is inclusive at both ends: 2+3+4+5 = 14, and the average of 1..4 is 10/4 = 2.
    assertEquals(14, Fugg.sum(2, 5));
    assertEquals(14, Fugg.sum(5, 2));
    assertEquals(14L, Fugg.sum(5L, 2L));
    assertEquals(2, Fugg.average(1, 4));
    assertEquals(2, Fugg.average(4, 1));
    assertEquals(2L, Fugg.average(4L, 1L));
    assertEquals(60, Fugg.prod(3, 5));
    assertEquals(60, Fugg.prod(5, 3));
    assertEquals(60L, Fugg.prod(5L, 3L));
    // The range -2..2 passes through 0, so the product is 0.
    assertEquals(0, Fugg.prod(-2, 2));
    assertEquals(120, Fugg.fakt(5));
    // 20! is the largest factorial that a long can hold.
    assertEquals(2432902008176640000L, Fugg.fakt(20L));
  }
  
  @Test
  public void edgeCasesNamedInTheComments() {
    // If nothing is thrown, the AssertionError escapes the catch, because it is not an
    // ArithmeticException, and the test fails.
    try {
      Fugg.average(new int[0]);
      throw new AssertionError("no ArithmeticException");
    } catch (ArithmeticException e) {
    }
    // An empty double array gives NaN rather than an exception; an empty sum is 0 and an empty
    // product is 1. Zero and negative factorials give 1.
    assertTrue(Double.isNaN(Fugg.average(new double[0])));
    assertEquals(0, Fugg.sum(new int[0]));
    assertEquals(1, Fugg.prod(new int[0]));
    assertEquals(7, Fugg.sum(7, 7));
    assertEquals(7, Fugg.average(7, 7));
    assertEquals(7, Fugg.prod(7, 7));
    assertEquals(1, Fugg.fakt(1));
    assertEquals(1, Fugg.fakt(0));
    assertEquals(1, Fugg.fakt(-3));
  }
  
}
