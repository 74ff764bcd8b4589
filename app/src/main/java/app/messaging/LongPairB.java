/*
 * Holds a start and an end long; nothing here requires the start to be at most the end.
 */
package app.messaging;

public final class LongPairB {
   public long start;
   public long end;
}
