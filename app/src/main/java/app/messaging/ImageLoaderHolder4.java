/*
 * Wraps an ImageLoader passed to the constructor in the final field loader.
 */
package app.messaging;

public final class ImageLoaderHolder4 {
    public final ImageLoader loader;

    public ImageLoaderHolder4(ImageLoader imageLoader) {
        this.loader = imageLoader;
    }
}
