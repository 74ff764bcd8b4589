package app.messaging;

/**
 * A GraphQL node with: alt text, image, image item, image detail. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface ImageHolderApi extends GraphQlNodeMarker {
    default String getAltText() {
        return null;
    }

    default ImageApi getImage() {
        return null;
    }

    default ImageItemApi getImageItem() {
        return null;
    }

    default ImageDetailApi getImageDetail() {
        return null;
    }
}
