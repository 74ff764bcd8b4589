package app.messaging;

/**
 * A GraphQL node with: tile list.
 */
public interface TileListHolder extends GraphQlNodeMarker {
    TileList getTileList();
}
