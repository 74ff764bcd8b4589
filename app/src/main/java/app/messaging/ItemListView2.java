package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its item list.
 */
public interface ItemListView2 extends GraphQlNodeMarker {
    ImmutableList getItemList();
}
