/*
 * Keeps only entries whose kind is KIND_FIRST, returning the same shapes as the predicate filter.
 * A header with that kind is returned unchanged, and a pair is narrowed to one header or a smaller
 * pair. No survivors, a non-matching header or a LocalItemSource input give
 * LocalItemSource.INSTANCE, and unknown types throw.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class MatchFilters {
   public static final ItemSelection keepMatching(ItemSelection selection) {
      Preconditions2.requireNotNull(selection);
      if (selection instanceof HeaderItemsData) {
         if (((HeaderItemsData) selection).header.kind == IntConstants.KIND_FIRST) {
            return selection;
         }
      } else if (selection instanceof ItemListPairData) {
         ItemListPairData pair = (ItemListPairData) selection;
         List items = pair.primaryItems;
         ArrayList kept = CollectionUtils2.newArrayList();
         for (Object item : items) {
            if (((HeaderState2) item).kind == IntConstants.KIND_FIRST) {
               kept.add(item);
            }
         }

         int size = kept.size();
         // Example: a pair of 4 with 2 KIND_FIRST entries gives a new pair of those 2 in order;
         // exactly 1 gives a HeaderItemsData carrying the original secondary items.
         if (size != 0) {
            DataClassSuper result;
            if (size != 1) {
               List secondaryItems = pair.secondaryItems;
               Preconditions2.requireNonNullValue(secondaryItems);
               ItemListPairData filtered = new ItemListPairData();
               result = filtered;
               filtered.primaryItems = kept;
               filtered.secondaryItems = secondaryItems;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
               HeaderState2 single = (HeaderState2) ListUtils2.getFirst(kept);
               List secondaryItems = pair.secondaryItems;
               result = new HeaderItemsData(single, secondaryItems);
            }

            return (ItemSelection) result;
         }
      } else if (!selection.equals(LocalItemSource.INSTANCE)) {
         throw CoroutineErrors.unreachableState();
      }

      return LocalItemSource.INSTANCE;
   }
}
