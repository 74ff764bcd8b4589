/*
 * Holds a count and two int arrays; the count is not tied to either array's length here.
 */
package app.messaging;

public final class IntArrays {
   public int count;
   public int[] first;
   public int[] second;
}
