/*
 * Counts the items an ItemSelection holds: 1 for a header, the primary list size for a pair and 0
 * for LocalItemSource.INSTANCE. Any other type throws unreachableState.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class ItemCounts {
   @NeverInline
   public static final int countItems(Marker242 selection) {
      if (selection instanceof HeaderItemsData) {
         return 1;
      } else if (selection instanceof ItemListPairData) {
         return ((ItemListPairData) selection).primaryItems.size();
      } else if (selection.equals(LocalItemSource.INSTANCE)) {
         return 0;
      } else {
         throw CoroutineErrors.unreachableState();
      }
   }
}
