package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: count, has next page, entries.
 */
public interface ConnectionParent extends GraphQlNodeMarker {
    int getCount();

    boolean hasNextPage();

    ImmutableList getEntries();
}
