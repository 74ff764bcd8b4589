package app.messaging;

/**
 * A GraphQL node with: photo model.
 */
public interface PhotoContainerHolder extends GraphQlNodeMarker {
    PhotoHolder6 getPhotoModel();
}
