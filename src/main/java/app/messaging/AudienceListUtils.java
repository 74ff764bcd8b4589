/*
 * List helpers for an audience viewer state. selectNextItem finds an id among the state's items
 * and, when the current index is at or before it, rebuilds the state with the following item's
 * label; otherwise it returns the same state object. reorderAudiences takes the items up to and
 * including the given id, emits those grouped by groupKey in groupOrder's order, and keeps the
 * remaining items after them.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;

public abstract class AudienceListUtils {
   public static final AudienceStateValue selectNextItem(AudienceStateValue state, String id) {
      Preconditions2.requireNonNull(state);
      if (id != null) {
         List items = state.items;
         Iterator iterator = items.iterator();
         int index = 0;
         while (true) {
            if (!iterator.hasNext()) {
               // When the id is not found, -1 makes the currentIndex <= index test fail for any
               // non-negative current index, so the state comes back unchanged.
               index = -1;
               break;
            }

            if (id.equals(IdExtractor.nextId(iterator))) {
               break;
            }

            index++;
         }

         int currentIndex = state.getCurrentIndex();
         // Example: with current index 1 and the id at 3, the label of item 4 is used, or null if
         // there is no item 4; a current index of 5 keeps the state.
         if (currentIndex >= 0 && currentIndex <= index) {
            ViewerItem next = (ViewerItem)ListUtils.itemAt(items, index + 1);
            return AudienceStateValue.create(next != null ? next.details.label : null, state.items, state.label, state.hint);
         }

         return state;
      }

      return state;
   }

   public static final List reorderAudiences(String id, List items, List groupOrder) {
      Preconditions2.requireNonNull(items);
      Preconditions2.requireNonNullParam(groupOrder);
      // With no order there is nothing to regroup, so the input list itself is returned.
      if (groupOrder.isEmpty()) {
         return items;
      }

      Iterator iterator = items.iterator();
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (Preconditions2.areEqual(IdExtractor.nextId(iterator), id)) {
            break;
         }

         index++;
      }

      // An absent id gives index -1 and count 0, so head is empty and the tail is the whole list.
      int count = index + 1;
      List head = ListUtils.subList(items, count);
      List order = ListUtils.copyList(groupOrder);
      Set orderedKeys = ListUtils.toSet(order);
      // Maps each group key to the head items that carry it, in head order.
      AbstractMap groups = CoroutineUtils.newHashMap();
      for (Object item : head) {
         ViewUtils2.addToList(ViewHelpers2.getOrCreateList(((ViewerItem)item).groupKey, groups), item);
      }

      List tail = ListUtils.dropFirst(items, count);
      ArrayList ungrouped = CollectionFactory.newArrayList();
      for (Object item : head) {
         ComposeHelpers.addIfAbsent(((ViewerItem)item).groupKey, item, ungrouped, orderedKeys);
      }

      ArrayList rest = ListUtils.concatLists(ungrouped, tail);
      ArrayList grouped = CollectionFactory.newArrayList();
      // A key with no head items adds nothing.
      for (Object key : order) {
         Iterable group = (Iterable)groups.get(key);
         if (group == null) {
            group = EmptyList.INSTANCE;
         }

         EnumSubList.addAllTo(group, grouped);
      }

      // The result is the grouped head items in key order, then the head items collected by
      // addIfAbsent, then the tail.
      return ListUtils.concatLists(grouped, rest);
   }
}
