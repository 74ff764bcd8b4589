/*
 * Pairs the fixed code 57 with the payload given at construction, held in a final field.
 */
package app.messaging;

public final class Code57Source implements CodeSource
{
   public final Payload57 source;

   public Code57Source(Payload57 source)
   {
      this.source = source;
   }

   @Override
   public final int getCode()
   {
      return 57;
   }
}
