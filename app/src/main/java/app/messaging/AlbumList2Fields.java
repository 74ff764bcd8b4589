package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its album nodes.
 */
public interface AlbumList2Fields extends GraphQlNodeMarker {
    ImmutableList getAlbumNodes();
}
