package app.messaging;

/**
 * A GraphQL node with: album, owner.
 */
public interface AlbumItemInterface extends GraphQlNodeMarker {
    RangeNode4Interface getAlbum();

    ThumbnailOwnerInterface getOwner();
}
