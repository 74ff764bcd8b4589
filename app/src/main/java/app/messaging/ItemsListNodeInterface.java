package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its item list.
 */
public interface ItemsListNodeInterface extends GraphQlNodeMarker {
    ImmutableList getItemList();
}
