/*
 * The plugin that a component puts into its render info under its own class, so that its images
 * are logged. No file reads anything from it.
 */
package app.messaging;

public final class ImageLoggingPlugin {
    public ImageLoggingPlugin(int unused) {
    }
}
