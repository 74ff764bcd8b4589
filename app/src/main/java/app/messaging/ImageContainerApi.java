package app.messaging;

/**
 * A GraphQL node with: alt text, image holder. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ImageContainerApi extends GraphQlNodeMarker {
    default String getAltText() {
        return null;
    }

    ImageHolderApi getImageHolder();
}
