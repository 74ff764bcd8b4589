/*
 * Single-field sample whose getTimestamp returns the stored durationMs unchanged.
 */
package app.messaging;

public final class DurationSample implements LongSupplier3
{
   public long durationMs;

   @Override
   public final long getTimestamp()
   {
      return durationMs;
   }
}
