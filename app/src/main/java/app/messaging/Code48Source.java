/*
 * Stateless code source that always reports code 48 and carries no payload.
 */
package app.messaging;

public final class Code48Source implements CodeSource
{
   public Code48Source()
   {
   }

   @Override
   public final int getCode()
   {
      return 48;
   }

   public Code48Source(int unused)
   {
   }
}
