package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its tiles.
 */
public interface TileList extends GraphQlNodeMarker {
    ImmutableList getTiles();
}
