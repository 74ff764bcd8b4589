package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: refresh items.
 */
public interface RefreshItemList extends GraphQlNodeMarker {
    ImmutableList getRefreshItems();
}
