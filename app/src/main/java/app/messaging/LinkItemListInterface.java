package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: link items list.
 */
public interface LinkItemListInterface extends GraphQlNodeMarker {
    ImmutableList getLinkItemsList();
}
