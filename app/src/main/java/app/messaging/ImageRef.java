package app.messaging;

/**
 * A GraphQL image node with: imageLink, subtitle, id (ImageRef2), imageRef (ImageRefModel), uri.
 */
public interface ImageRef extends GraphQlNodeMarker {
    default ImageLinkSource getImageLink() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default String getId() {
        return null;
    }

    default ProfileRefData getImageRef() {
        return null;
    }

    default String getUri() {
        return null;
    }
}
