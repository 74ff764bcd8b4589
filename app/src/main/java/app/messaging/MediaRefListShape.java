package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its media refs.
 */
public interface MediaRefListShape extends GraphQlNodeMarker {
    ImmutableList getMediaRefs();
}
