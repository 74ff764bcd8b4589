package app.messaging;

/**
 * A GraphQL node with: image set item.
 */
public interface ImageSetModel extends GraphQlNodeMarker {
    ImageListModel getImageSetItem();
}
