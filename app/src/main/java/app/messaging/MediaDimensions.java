package app.messaging;

public interface MediaDimensions extends GraphNode {
    String getMimeType();
    String getUrl();
    int getRotation();
    String getThumbnailUrl();
    String getPreviewUrl();
    String getAltText();
    String getSource();
    /**
     * Shape flags are separate getters; nothing here derives them from width and height.
     */
    boolean isAnimated();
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
