package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its image list.
 */
public interface ImageListsProvider extends GraphQlNodeMarker {
    ImmutableList getImageList();
}
