/*
 * An image: its uri and size, and whether the fields that each view of it reads are present (a
 * view without a field reports it absent).
 */
package app.messaging;

public interface MediaDimensionsSpec2 {
    String getUri();

    int getWidth();

    int getHeight();

    default boolean hasSize() {
        return false;
    }

    default boolean hasPreview() {
        return false;
    }

    default boolean hasMimeType() {
        return false;
    }

    default boolean hasAltText() {
        return false;
    }
}
