/*
 * Shared singleton failure listener that ignores every throwable it receives and does nothing.
 */
package app.messaging;

public final class NoOpErrorHandlerC implements ErrorListener3
{
   public static final NoOpErrorHandlerC INSTANCE;

   static
   {
      INSTANCE = new NoOpErrorHandlerC();
   }

   @Override
   public final void onFailure(Throwable throwable)
   {
   }
}
