/*
 * Holds two ints, a long timestamp and an untyped value.
 */
package app.messaging;

public final class MixedQuad {
   public int first;
   public int second;
   public long timestamp;
   public Object value;
}
