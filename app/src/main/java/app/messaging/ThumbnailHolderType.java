package app.messaging;

/**
 * A GraphQL node with: image holder.
 */
public interface ThumbnailHolderType extends GraphQlNodeMarker {
    ThumbnailModelType getImageHolder();
}
