/*
 * Limits that an image is scaled down to before it is sent: the widest aspect ratio kept, the
 * longest side and the pixel count in pixels, and the encoding quality.
 */
package app.messaging;

public final class ImageConfig {
    public final float maxAspectRatio;
    public final int maxDimension;
    public final int maxPixels;
    public final int quality;

    public ImageConfig(float maxAspectRatio, int maxDimension, int maxPixels, int quality) {
        this.maxAspectRatio = maxAspectRatio;
        this.maxDimension = maxDimension;
        this.maxPixels = maxPixels;
        this.quality = quality;
    }
}
