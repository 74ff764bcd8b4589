/*
 * Lazily builds a default ImageConfig on the first request and returns that same cached instance
 * afterwards; both constructors leave it unset until then.
 */
package app.messaging;

public final class ImageConfigHolder {

    public ImageConfig config;

    public ImageConfigHolder() {
    }

    public final ImageConfig getImageConfig() {
        ImageConfig existingConfig = config;
        if (existingConfig == null) {
            ImageConfig newConfig = new ImageConfig(10.0f, 1280, 2560000, 30);
            config = newConfig;
            existingConfig = newConfig;
        }
        return existingConfig;
    }

    public ImageConfigHolder(int i) {
    }

}
