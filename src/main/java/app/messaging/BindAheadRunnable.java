/*
 * Binds or prefetches dial slots around the current anchor of the binder's slot window. With no
 * scroll direction it binds the slot pool from the anchor if the binder is attached. Otherwise it
 * walks outward from the anchor in the scroll direction, resolves each slot's name through
 * SlotPool, and enqueues an image prefetch for each new name within a limit.
 */
package app.messaging;

import android.net.Uri;

import java.util.List;

public final class BindAheadRunnable implements Runnable {
   public final AudienceDialSlotBinder binder;
   public static final String __redex_internal_original_name = "MsgrQuicksnapDialSlotWindow$bindAhead$1";

   public BindAheadRunnable(AudienceDialSlotBinder binder) {
      super();
      this.binder = binder;
   }

   @Override
   public final void run() {
      AudienceDialSlotBinder binder = this.binder;
      DialStateSnapshot snapshot = binder.slotWindow;
      // Integer.MIN_VALUE is treated as no anchor, and the whole run is skipped.
      if (snapshot.anchorIndex != Integer.MIN_VALUE) {
         binder.prefetchSlots(LazyMode.THIRD);
         int anchor = snapshot.anchorIndex;
         int direction = binder.scrollOffset;
         if (direction == 0) {
            if (binder.isAttached) {
               binder.slotPool.bindFrom(snapshot.listHolder.items, anchor);
            }

         } else {
            int start = anchor;
            if (direction > 0) {
               // Going forward, the walk starts from the last slot of an 8-slot window: with
               // anchor 10 and direction 1, start is 17 and the first index visited is 18; going
               // backward with direction -1 it starts at anchor - 1.
               start = anchor + 8 - 1;
            }

            SlotPool pool = binder.slotPool;
            List items = snapshot.listHolder.items;
            DialScroller scroller = binder.slotAdapter;
            float speed = Math.abs(scroller.getVelocity());
            int targetIndex = scroller.getTargetIndex();
            pool.cursor = 0;
            int computed = UiHelpers3.ceilProduct(speed, CoroutineUtils.toInt(pool.lazyValue.getValue()));
            int windowSize = computed;
            // Whatever ceilProduct returns, a result under 8 is raised to 8, so the name lookup
            // always gets a window of at least 8.
            if (computed < 8) {
               windowSize = 8;
            }

            int prefetchLimit = 0;
            // The limit stays 0 unless the pool is reversed, and step starts at 1, so then names
            // are resolved but nothing is fetched. When reversed, target 25, start 17 and
            // direction 1 give a limit of 8, so steps 1 to 8 are prefetched.
            if (pool.reversed) {
               prefetchLimit = (targetIndex - start) * direction;
            }

            int step = 1;

            // Walk up to 40 slots in the scroll direction, prefetching images for those within the limit.
            while(true) {
               // A null item ends the whole run, so the walk stops at the first index that yields
               // nothing.
               AudienceItem item = UnwrapHelpers.getOrNull(items, direction * step + start);
               if (item == null) {
                  return;
               }

               String name = SlotPool.resolveName(item, pool, ValueHelpers.pairOf(step, windowSize));
               // seen.add runs last and returns false for a name already present, so each name is
               // fetched at most once, and names beyond the limit are never recorded as seen.
               if (name != null && step <= prefetchLimit && pool.seen.add(name)) {
                  Uri uri = UriResolver.toUri(name);
                  if (uri != null) {
                     ImagePrefetcher prefetcher = (ImagePrefetcher)ServiceLocator7.get(pool.locator);
                     PrefetchSizeSpec spec = (PrefetchSizeSpec)pool.sizeState.getValue();
                     ImageRequestFactory2 request = ImageRequestFactory2.create(uri);
                     int size = spec.count;
                     // Each request is resized to a square with spec.count on both sides.
                     request.resizeOptions = new ImageSize4(size, size, 2048.0F);
                     request.tag = spec.tag;
                     prefetcher.enqueue(request.build(), UriResolver.CALLBACK);
                  }
               }

               ++step;
               if (step >= 41) {
                  return;
               }
            }
         }
      }
   }
}
