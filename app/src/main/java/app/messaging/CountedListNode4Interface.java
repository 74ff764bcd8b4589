package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: child items, has count, count.
 */
public interface CountedListNode4Interface extends GraphQlNodeMarker {
    ImmutableList getChildItems();

    boolean hasCount();

    int getCount();
}
