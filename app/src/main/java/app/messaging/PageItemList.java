package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its page items.
 */
public interface PageItemList extends GraphQlNodeMarker {
    ImmutableList getPageItems();
}
