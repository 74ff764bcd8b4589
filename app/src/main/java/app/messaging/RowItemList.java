package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its list of row items.
 */
public interface RowItemList extends GraphQlNodeMarker {
    ImmutableList getRowItems();
}
