package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: rank, ranked items.
 */
public interface RankedItemList extends GraphQlNodeMarker {
    int getRank();

    ImmutableList getRankedItems();
}
