/*
 * Node interface that exposes one immutable list of items, read through getItems.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListNode extends GraphQlNodeMarker {
    ImmutableList getItems();
}
