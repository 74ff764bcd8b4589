/*
 * Mutable record of three millisecond values, exposed as a timeline window.
 */
package app.messaging;

public final class BweComponentsRecord implements TimelineWindow
{
   public long firstMs;
   public long secondMs;
   public long thirdMs;

   public BweComponentsRecord()
   {
   }
}
