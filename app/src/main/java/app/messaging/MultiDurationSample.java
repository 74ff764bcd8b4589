/*
 * Three-value sample whose getTimestamp returns only the middle field, durationMs.
 */
package app.messaging;

public final class MultiDurationSample implements LongSupplier3
{
   public long firstMs;
   public long durationMs;
   public long thirdMs;

   @Override
   public final long getTimestamp()
   {
      return durationMs;
   }
}
