package app.messaging;

/**
 * A GraphQL node with: section.
 */
public interface GalleryEntryModel extends GraphQlNodeMarker {
    GalleryModel getSection();
}
