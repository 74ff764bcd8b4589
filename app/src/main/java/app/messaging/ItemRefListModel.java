package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items.
 */
public interface ItemRefListModel extends GraphQlNodeMarker {
    ImmutableList getItems();
}
