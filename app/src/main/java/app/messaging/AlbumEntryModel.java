package app.messaging;

/**
 * A GraphQL node with: entry.
 */
public interface AlbumEntryModel extends GraphQlNodeMarker {
    AlbumModel getEntry();
}
