package app.messaging;

/**
 * A GraphQL node with: header, sections.
 */
public interface GalleryModel extends GraphQlNodeMarker {
    AttachmentHolderModel getHeader();

    AlbumListModel getSections();
}
