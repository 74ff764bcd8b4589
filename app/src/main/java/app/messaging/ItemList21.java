/*
 * Holds items as immutable lists. withItems returns an ItemList21 rather than void, so callers
 * must use the returned value.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

public interface ItemList21 {
   ImmutableList getItems();
   ImmutableList getVisibleItems();
   ItemList21 withItems(List p1);
   boolean isEmpty();
}
