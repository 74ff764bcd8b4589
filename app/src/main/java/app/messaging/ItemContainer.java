/*
 * Node with a raw ImmutableList of items and a separate int count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemContainer extends GraphQlNodeMarker {
   ImmutableList getItems();

   int getCount();
}
