/*
 * Pairs the fixed code 55 with the payload given at construction, held in a final field.
 */
package app.messaging;

public final class Code55Source implements CodeSource
{
   public final Payload55 source;

   public Code55Source(Payload55 source)
   {
      this.source = source;
   }

   @Override
   public final int getCode()
   {
      return 55;
   }
}
