/*
 * Immutable holder for two int values, exposed as final public fields.
 */
package app.messaging;

public final class IntPair {
   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }
}
