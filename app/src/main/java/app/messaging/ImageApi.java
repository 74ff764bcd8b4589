package app.messaging;

/**
 * A GraphQL node with: alt, thumbnail, height, id, width, uri. Each implementer gives the members
 * it reads; the others stay empty.
 */
public interface ImageApi extends GraphQlNodeMarker {
    default String getAlt() {
        return null;
    }

    default ThumbnailApi getThumbnail() {
        return null;
    }

    int getHeight();

    default String getId() {
        return null;
    }

    int getWidth();

    default String getUri() {
        return null;
    }
}
