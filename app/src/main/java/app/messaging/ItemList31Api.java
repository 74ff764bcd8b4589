package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items.
 */
public interface ItemList31Api extends GraphQlNodeMarker {
    ImmutableList getItems();
}
