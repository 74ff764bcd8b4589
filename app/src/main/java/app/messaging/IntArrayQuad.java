/*
 * Holds four int arrays and a long array of times; their lengths are not checked against each
 * other.
 */
package app.messaging;

public final class IntArrayQuad {
   public int[] first;
   public int[] second;
   public int[] third;
   public int[] fourth;
   public long[] times;
}
