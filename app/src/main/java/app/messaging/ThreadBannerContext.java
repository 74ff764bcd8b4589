/*
 * The thread data that banners and the thread view's secondary loaders receive for each frame.
 */
package app.messaging;

public interface ThreadBannerContext {
}
