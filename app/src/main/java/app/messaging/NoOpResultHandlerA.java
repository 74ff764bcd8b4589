/*
 * Shared singleton result handler that ignores every archive-grid result passed to it.
 */
package app.messaging;

public final class NoOpResultHandlerA implements ResponseHandler4
{
   public static final NoOpResultHandlerA INSTANCE;

   static
   {
      INSTANCE = new NoOpResultHandlerA();
   }

   @Override
   public final void onResult(ArchiveGridResult object)
   {
   }
}
