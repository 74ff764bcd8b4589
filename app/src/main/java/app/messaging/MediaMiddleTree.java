package app.messaging;

/**
 * A GraphQL node holding an image (ImageHolder11, PhotoModel2).
 */
public interface MediaMiddleTree extends GraphQlNodeMarker {

    default MediaInnerTree getImage() {
        return null;
    }

    default MediaInnerTree getImageNode() {
        return null;
    }
}
