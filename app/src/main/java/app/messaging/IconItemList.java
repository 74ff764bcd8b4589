package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: icon items and icon count.
 */
public interface IconItemList extends GraphQlNodeMarker {
    ImmutableList getIconItems();

    int getIconCount();
}
