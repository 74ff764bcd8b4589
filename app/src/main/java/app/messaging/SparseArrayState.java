/*
 * Holds a config, a new lock, an optional item list and two SparseArrays built from the
 * constructor's inputs.
 */
package app.messaging;

import android.util.SparseArray;

import java.util.List;

public final class SparseArrayState {
   public final SparseConfig config;
   public final Object lock;
   public final List items;
   public final SparseArray sourceArray;
   public final SparseArray targetArray;

   public SparseArrayState(SparseArray source, SparseConfig config, List items) {
      this.config = config;
      this.lock = CollectionFactory.newLock();
      // A null list stays null instead of becoming empty.
      this.items = items != null ? CollectionFactory.copyList(items) : null;
      SparseArray copy;
      // clone is shallow; a null source, or a null clone, falls back to a new empty array.
      if (source != null && (copy = source.clone()) != null) {
         SparseArrayUtils.copyEntries(copy, source);
      } else {
         copy = new SparseArray<>();
      }
      this.sourceArray = copy;
      // targetArray always starts empty.
      this.targetArray = new SparseArray<>();
   }
}
