/*
 * Gives a media item's properties on top of GraphNode. The optional getters return null for
 * strings and false for booleans, with 0 as the rotation, unless an implementer overrides them.
 * Every implementer must give the MIME type, height, width, accessibility label, source URI,
 * flags, locale, caption and the three has-checks.
 */
package app.messaging;

public interface MediaDimensions extends GraphNode {
    String getMimeType();
    default String getUrl() {
        return null;
    }
    default int getRotation() {
        return 0;
    }
    default String getThumbnailUrl() {
        return null;
    }
    default String getPreviewUrl() {
        return null;
    }
    default String getAltText() {
        return null;
    }
    default String getSource() {
        return null;
    }
    default boolean isAnimated() {
        return false;
    }
    default boolean isSquare() {
        return false;
    }
    default boolean isLandscape() {
        return false;
    }
    int getHeight();
    int getWidth();

    String getAccessibilityLabel();

    String getSourceUri();

    int getFlags();

    String getLocale();

    String getCaption();

    boolean hasFlags();

    boolean hasCaption();

    boolean hasTitle();
}
