/*
 * Moves list-change handling off the calling thread. Each callback is wrapped with the pending
 * stickers in a StickerListTask and run on the executor from IteratorUtil.getExecutor.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorListChangeListener implements ListChangeListener {
   public final ListChangeListener delegate;
   public final List pendingStickers;

   public ExecutorListChangeListener(ListChangeListener delegate, List pendingStickers) {
      this.delegate = delegate;
      this.pendingStickers = pendingStickers;
   }

   @Override
   public final void onListChanged(List list, boolean hasError) {
      // The executor is looked up again on every callback rather than cached.
      Executor executor = IteratorUtil.getExecutor(16409);
      ListChangeListener delegate = this.delegate;
      List pendingStickers = this.pendingStickers;
      executor.execute(new StickerListTask(delegate, pendingStickers, list, hasError));
   }
}
