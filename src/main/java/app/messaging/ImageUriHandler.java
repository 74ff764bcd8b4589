/*
 * Told through paired methods when an ImageUriLoader loads and unloads.
 */
package app.messaging;

public interface ImageUriHandler
{
    void onLoad(ImageUriLoader loader);
    void onUnload(ImageUriLoader loader);
}
