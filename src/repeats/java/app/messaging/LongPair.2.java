/*
 * Holds two longs, each zero until set.
 */
package app.messaging;

public final class LongPair {
   public long first;
   public long second;
}
