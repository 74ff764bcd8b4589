/*
 * Holder for three nanosecond timing values: duration, start and end.
 */
package app.messaging;

public final class TimingHolder implements Marker193
{
   public long durationNs;
   public long startNs;
   public long endNs;
}
