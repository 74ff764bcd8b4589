/*
 * Groups an index, a range source and an int array; nothing here checks the index against the
 * array.
 */
package app.messaging;

public final class IntArrayHolder166 {
   public int index;
   public RangeSource holder;
   public int[] values;
}
