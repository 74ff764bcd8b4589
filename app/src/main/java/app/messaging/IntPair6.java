/*
 * Holds two unnamed ints, each zero until set.
 */
package app.messaging;

public final class IntPair6 {
   public int first;
   public int second;
}
