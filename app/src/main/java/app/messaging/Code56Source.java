/*
 * Pairs the fixed code 56 with the payload given at construction, held in a final field.
 */
package app.messaging;

public final class Code56Source implements CodeSource
{
   public final Payload56 source;

   public Code56Source(Payload56 source)
   {
      this.source = source;
   }

   @Override
   public final int getCode()
   {
      return 56;
   }
}
