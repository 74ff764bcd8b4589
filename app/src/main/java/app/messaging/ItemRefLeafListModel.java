package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items.
 */
public interface ItemRefLeafListModel extends GraphQlNodeMarker {
    ImmutableList getItems();
}
