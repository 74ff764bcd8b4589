/*
 * Flushes a DebouncedRunner's batched keys. Under the lock on the keys collection, it copies them
 * into a list, hands a non-empty list to the callback, clears the collection and resets pending.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StickerUpdateDebouncerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "StickerUpdateDebouncer$runnable$1";
   public final DebouncedRunner debouncer;

   public StickerUpdateDebouncerRunnable(DebouncedRunner debouncer) {
      this.debouncer = debouncer;
   }

   @Override
   public final void run() {
      DebouncedRunner debouncer = this.debouncer;
      AbstractCollection pendingItems = debouncer.keys;
      // Code that also locks this collection cannot add keys while the batch is being copied and
      // cleared.
      synchronized (pendingItems) {
         List items = ListUtils.toList(pendingItems);
         if (!items.isEmpty()) {
            Function1 callback = debouncer.callback;
            if (callback != null) {
               callback.invoke(items);
            }
            // The collection is cleared even when no callback is set, so those keys are dropped.
            pendingItems.clear();
         }
         debouncer.pending = false;
      }
   }
}
