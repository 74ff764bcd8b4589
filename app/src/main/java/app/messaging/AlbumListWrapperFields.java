package app.messaging;

/**
 * A GraphQL node with: album list.
 */
public interface AlbumListWrapperFields extends GraphQlNodeMarker {
    AlbumList2Fields getAlbumList();
}
