/*
 * Returns holder.ids when it is non-empty; otherwise it derives keys from holder.source. A header
 * gives its key as a singleton, a pair gives every primary item's key as a set, and
 * LocalItemSource gives EmptySet.INSTANCE. Any other source type throws unreachableState.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptySet;

public abstract class IdCollector {
   public static final java.util.Set collectIds(SourceHolder holder) {
      java.util.Set ids = holder.ids;
      if (ids.isEmpty()) {
         ItemSelection source = holder.source;
         if (!(source instanceof LocalItemSource)) {
            if (source instanceof HeaderItemsData) {
               return Collections.singleton(((HeaderItemsData) source).header.key);
            }

            if (!(source instanceof ItemListPairData)) {
               throw CoroutineErrors.unreachableState();
            }

            List items = ((ItemListPairData) source).primaryItems;
            // copyCollection is called with the items before each key is added, and toSet turns
            // the result into the returned Set.
            AbstractCollection keys = ListCopier.copyCollection(items);
            for (HeaderState2 state : (List<HeaderState2>) items) {
               keys.add(state.key);
            }

            return ListUtils2.toSet(keys);
         }

         ids = EmptySet.INSTANCE;
      }

      return ids;
   }
}
