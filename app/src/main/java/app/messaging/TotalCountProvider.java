package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: heading items, heading count.
 */
public interface TotalCountProvider extends GraphQlNodeMarker {
    ImmutableList getHeadingItems();

    int getHeadingCount();
}
