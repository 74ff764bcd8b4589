/*
 * Looks items up by a key object, lists them raw or sorted, and filters a List by an Enum.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

public interface ItemIndex {
   ItemMatch findItem(Object p1);
   ImmutableList getAllItems();
   FilterResult filterItems(Enum p1, List p2);
   ItemEntry getEntry(Object p1);
   ImmutableList getSortedItems();
}
