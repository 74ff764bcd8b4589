/*
 * Drops entries whose key satisfies the predicate and re-wraps what survives in the smallest
 * fitting shape. A header whose key matches, or a pair where every item matches, becomes
 * LocalItemSource.INSTANCE; a LocalItemSource input returns the same. One survivor becomes a
 * HeaderItemsData, and several become a new ItemListPairData that reuses the original secondary
 * list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class SuggestionFilters {
   public static final ItemSelection filterByPredicate(ItemSelection selection, Function1 predicate) {
      Preconditions2.requireNotNull(selection);
      if (!(selection instanceof LocalItemSource)) {
         if (selection instanceof HeaderItemsData) {
            // A header whose key does not match is returned unchanged; a matching one falls
            // through to the empty result.
            if (!AtomicFlags.matches(((HeaderItemsData) selection).header.key, predicate)) {
               return selection;
            }
         } else {
            if (!(selection instanceof ItemListPairData)) {
               throw CoroutineErrors.unreachableState();
            }

            ItemListPairData pair = (ItemListPairData) selection;
            List items = pair.primaryItems;
            ArrayList kept = CollectionUtils2.newArrayList();
            for (Object item : items) {
               if (!AtomicFlags.matches(((HeaderState2) item).key, predicate)) {
                  kept.add(item);
               }
            }

            int size = kept.size();
            // Example: with 3 items, 2 matching leaves 1 and gives a HeaderItemsData, while none
            // matching leaves 3 and gives a new pair.
            if (size != 0) {
               DataClassSuper result;
               if (size != 1) {
                  List secondaryItems = pair.secondaryItems;
                  // The secondary list is required non-null only on the multi-item path; the
                  // single-item path passes it through as is.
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
         }
      }

      return LocalItemSource.INSTANCE;
   }
}
