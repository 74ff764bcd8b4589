/*
 * Keeps the ImageLoader given at construction in a final field.
 */
package app.messaging;

public final class ImageLoaderHolder3 {
    public final ImageLoader loader;

    public ImageLoaderHolder3(ImageLoader imageLoader) {
        this.loader = imageLoader;
    }
}
