package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: count, complete, items.
 */
public interface ItemSetParent extends GraphQlNodeMarker {
    int getCount();

    boolean isComplete();

    ImmutableList getItems();
}
