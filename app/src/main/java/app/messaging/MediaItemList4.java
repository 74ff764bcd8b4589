package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its media items.
 */
public interface MediaItemList4 extends GraphQlNodeMarker {
    ImmutableList getMediaItems();
}
