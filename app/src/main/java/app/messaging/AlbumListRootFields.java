package app.messaging;

/**
 * A GraphQL node with: album list node (the top of the album chain).
 */
public interface AlbumListRootFields extends GraphQlNodeMarker {
    AlbumListWrapperFields getAlbumListNode();
}
