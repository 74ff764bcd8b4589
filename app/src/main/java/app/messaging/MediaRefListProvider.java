package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its media refs.
 */
public interface MediaRefListProvider extends GraphQlNodeMarker {
    ImmutableList getMediaRefs();
}
