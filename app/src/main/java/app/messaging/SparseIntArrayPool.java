/*
 * Hands out SparseIntArray instances from per-thread state, so nested callers can each get their
 * own array without a new allocation on every call. Each acquire returns the current array, then
 * rotates the state to another cleared array chosen by how many acquires have happened so far.
 */
package app.messaging;

import android.util.SparseIntArray;

import java.util.ArrayList;

public abstract class SparseIntArrayPool {
   /**
    * Holds one SparseIntState per thread, created lazily on the first getValue.
    */
   public static final LazyThreadLocal pool = new LazyThreadLocal(SparseIntState::new);

   // Returns the current array and moves the state on to a cleared array for the next nesting level
   public static final SparseIntArray acquireSparseIntArray() {
      Object value = pool.getValue();
      if (value != null) {
         SparseIntState state = (SparseIntState)value;
         SparseIntArray current = state.primaryCounts;
         int depth = state.pendingCount;
         state.pendingCount = depth + 1;
         SparseIntArray next;
         // Depth 0 switches to the secondary array and depth 1 to the tertiary array. Depth 2 and
         // above use items[depth-2], and the list grows with fresh arrays as needed; for example,
         // depth 4 uses items[2].
         if (depth != 0) {
            if (depth != 1) {
               int index = depth - 2;
               ArrayList items = state.items;
               if (items == null) {
                  items = CollectionFactory.newArrayList();
                  state.items = items;
               }

               while(items.size() <= index) {
                  items.add(new SparseIntArray());
               }

               Object item = items.get(index);
               Preconditions2.checkValueNotNull(item);
               next = (SparseIntArray)item;
            } else {
               next = state.tertiaryCounts;
            }
         } else {
            next = state.secondaryCounts;
         }

         // Clearing here means the array returned by the next call starts empty.
         next.clear();
         state.primaryCounts = next;
         return current;
      } else {
         throw CollectionFactory.throwNullIllegalState();
      }
   }
}
