package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its media list.
 */
public interface TypedMediaListType extends GraphQlNodeMarker {
    ImmutableList getMediaList();
}
