package app.messaging;

public interface ImageHolder3 extends GraphQlNodeMarker {
    /**
     * This is the last level of the image chain; it returns the ImageData itself.
     */
    ImageData getImage();
}
