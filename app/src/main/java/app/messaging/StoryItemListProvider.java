package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items.
 */
public interface StoryItemListProvider extends GraphQlNodeMarker {
    ImmutableList getItems();
}
