/*
 * Shared singleton failure listener that ignores every throwable it receives and does nothing.
 */
package app.messaging;

public final class NoOpErrorHandlerB implements ErrorListener3
{
   public static final NoOpErrorHandlerB INSTANCE;

   static
   {
      INSTANCE = new NoOpErrorHandlerB();
   }

   @Override
   public final void onFailure(Throwable throwable)
   {
   }
}
