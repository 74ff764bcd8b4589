/*
 * Shared singleton failure listener that ignores every throwable it receives and does nothing.
 */
package app.messaging;

public final class NoOpErrorHandlerA implements ErrorListener3
{
   public static final NoOpErrorHandlerA INSTANCE;

   static
   {
      INSTANCE = new NoOpErrorHandlerA();
   }

   @Override
   public final void onFailure(Throwable throwable)
   {
   }
}
