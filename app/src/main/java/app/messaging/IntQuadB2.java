/*
 * Has the same layout as the other quad of four ints, with no methods.
 */
package app.messaging;

public final class IntQuadB2 {
   public int first;
   public int second;
   public int third;
   public int fourth;
}
