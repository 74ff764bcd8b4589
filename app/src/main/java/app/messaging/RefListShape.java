package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its refs.
 */
public interface RefListShape extends GraphQlNodeMarker {
    ImmutableList getRefs();
}
