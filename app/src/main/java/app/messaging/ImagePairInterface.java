package app.messaging;

/**
 * A GraphQL node with a small and a large image and an id, which some models read as getSmallImage
 * / getLargeImage and others as getImage / getVideo (the same fields, in that order), so each name
 * hands on to its pair.
 */
public interface ImagePairInterface extends GraphQlNodeMarker {
    default SmallImageInterface getSmallImage() {
        return getImage();
    }

    default SmallImageInterface getImage() {
        return getSmallImage();
    }

    default LargeImageInterface getLargeImage() {
        return getVideo();
    }

    default LargeImageInterface getVideo() {
        return getLargeImage();
    }

    String getId();
}
