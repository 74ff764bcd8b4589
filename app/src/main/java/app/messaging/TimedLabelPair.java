/*
 * Holds start and end longs with a label; their order is not enforced.
 */
package app.messaging;

public final class TimedLabelPair {
   public long start;
   public long end;
   public String label;
}
