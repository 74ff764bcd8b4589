/*
 * A node with: mime type, size, alt text, preview, height, uri and width.
 * Its nodes read hasMimeType/hasSize, hasAltText/hasPreview under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface VideoMediaSpec extends GraphQlNodeMarker {
    default boolean hasMimeType() {
        return hasSize();
    }

    default boolean hasSize() {
        return hasMimeType();
    }

    default boolean hasAltText() {
        return hasPreview();
    }

    default boolean hasPreview() {
        return hasAltText();
    }

    int getHeight();

    String getUri();

    int getWidth();
}
