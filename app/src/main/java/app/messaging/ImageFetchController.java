/*
 * Fetches images for BitmapListCallback; it holds the handle of the BitmapResultFactory that turns
 * each fetched bitmap into the callback's value.
 */
package app.messaging;

public final class ImageFetchController {
    public final ServiceLocator7 resultFactoryProvider;

    public ImageFetchController(ServiceLocator7 resultFactoryProvider) {
        this.resultFactoryProvider = resultFactoryProvider;
    }
}
