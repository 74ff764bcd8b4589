package app.messaging;

/**
 * A GraphQL node with: album.
 */
public interface AlbumWrapperFields extends GraphQlNodeMarker {
    AlbumNode3Fields getAlbum();
}
