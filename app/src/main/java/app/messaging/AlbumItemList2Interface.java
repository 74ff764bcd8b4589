package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items.
 */
public interface AlbumItemList2Interface extends GraphQlNodeMarker {
    ImmutableList getItems();
}
