/*
 * Holds three longs and an enabled flag, each zero or false by default.
 */
package app.messaging;

public final class LongFlags {
   public long first;
   public long second;
   public long third;
   public boolean enabled;
}
