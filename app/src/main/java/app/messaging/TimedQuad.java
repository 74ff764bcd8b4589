/*
 * Holds a scale, start and end longs, and a boxed count that may be null.
 */
package app.messaging;

public final class TimedQuad {
   public float scale;
   public long start;
   public long end;
   public Integer count;
}
