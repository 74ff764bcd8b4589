/*
 * Derives per-item selection flags from a list of string ids and an excluded set. Positions are
 * ranks among the non-excluded ids only. An item is first at rank 0, second at rank 1 only when
 * something is excluded, and visible at ranks 0 to 2 or whenever it is excluded. isFirstSelectable
 * repeats the same rank walk for one id and answers whether it is first or second.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class SelectionListUtils {
   public static final List buildItemStates(List ids, Set excluded) {
      int size = ids.size();
      // Sized to the id count, which bounds the number of non-excluded entries.
      HashMap positions = new HashMap<>(size);
      Iterator iterator = ids.iterator();
      int position = 0;
      // positions count only the ids that are not excluded
      while (iterator.hasNext()) {
         String id = CollectionHelpers.nextString(iterator);
         if (!excluded.contains(id)) {
            CollectionFactory.putIndex(id, positions, position);
            position++;
         }
      }

      boolean noneExcluded = excluded.isEmpty();
      ArrayList states = ListCopier2.copyOf(ids);
      Iterator stateIterator = ids.iterator();

      while (stateIterator.hasNext()) {
         String id = CollectionHelpers.nextString(stateIterator);
         boolean isExcluded = excluded.contains(id);
         Number found;
         int index;
         // Excluded ids are never put in the map, so they and any id without a rank get -1.
         if (!isExcluded && (found = CoroutineUtils.lookupIndex(id, positions)) != null) {
            index = found.intValue();
         } else {
            index = -1;
         }

         boolean first = index == 0;
         boolean second = index == 1 && !noneExcluded;
         // Example: with ids [a, b, c, d] and excluded {b}, a is rank 0 and first, b is -1 but
         // excluded and visible, c is rank 1 and second because something is excluded, and d is
         // rank 2 and visible only.
         boolean visible = (index >= 0 && index < 3) || isExcluded;

         SelectionItemState state = new SelectionItemState();
         state.first = first;
         state.second = second;
         state.excluded = isExcluded;
         state.visible = visible;
         state.position = index;
         // This volatile write comes after the state's fields are set and before the state is
         // added to the list.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         states.add(state);
      }

      return states;
   }

   public static final boolean isFirstSelectable(String id, List ids, Set excluded) {
      if (!excluded.contains(id)) {
         Iterator iterator = ids.iterator();
         int position = 0;
         while (iterator.hasNext()) {
            String current = CollectionHelpers.nextString(iterator);
            if (!excluded.contains(current)) {
               if (Preconditions2.areEqual(current, id)) {
                  // Gives the same answer as buildItemStates' first or second flag for this id.
                  return position == 0 || position == 1 && !excluded.isEmpty();
               }

               position++;
            }
         }

         // The id was not found among the non-excluded ids.
         return false;
      }

      // An excluded id is never reported as selectable.
      return false;
   }
}
