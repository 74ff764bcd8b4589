package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: entries.
 */
public interface AlbumListModel extends GraphQlNodeMarker {
    ImmutableList getEntries();
}
