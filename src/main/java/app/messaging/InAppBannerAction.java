/*
 * A view that RichResponseIntentRunnable, ThreadViewIntentRunnable implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

public interface InAppBannerAction {
    void run();
}
