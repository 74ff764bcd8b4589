/*
 * Eight fixed int codes in ascending order, shared as one array.
 */
package app.messaging;

public abstract class SizeCodeTable2 {

   public static final int[] sizeCodes = new int[]{522, 778, 1034, 1290, 5386, 5642, 5898, 6154};
}
