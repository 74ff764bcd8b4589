package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: count lists.
 */
public interface CountContainerModel extends GraphQlNodeMarker {
    ImmutableList<? extends CountListModel4> getCountLists();
}
