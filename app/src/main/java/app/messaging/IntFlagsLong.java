/*
 * Holds two ints, a long timestamp and an enabled flag as public fields.
 */
package app.messaging;

public final class IntFlagsLong {
   public int first;
   public int second;
   public long timestamp;
   public boolean enabled;
}
