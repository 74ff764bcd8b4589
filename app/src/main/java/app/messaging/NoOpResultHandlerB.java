/*
 * Shared singleton result handler that ignores every archive-grid result passed to it.
 */
package app.messaging;

public final class NoOpResultHandlerB implements ResponseHandler4
{
   public static final NoOpResultHandlerB INSTANCE;

   static
   {
      INSTANCE = new NoOpResultHandlerB();
   }

   @Override
   public final void onResult(ArchiveGridResult object)
   {
   }
}
