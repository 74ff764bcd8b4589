/*
 * Base of the image request trackers. A tracker overrides only the request events it follows
 * (VisibleImageLogger only successes, StartupImageTracker all four); an event that a tracker does
 * not override is ignored by it.
 */
package app.messaging;

public abstract class ImageTrackerBase {

    public void onRequestStarted(CacheKeyHelper imageRequest, Object obj, String str, boolean z) {
        // Ignored unless overridden.
    }

    public void onRequestSucceeded(CacheKeyHelper imageRequest, String str, boolean z) {
        // Ignored unless overridden.
    }

    public void onRequestError(CacheKeyHelper imageRequest, String str, Throwable th, boolean z) {
        // Ignored unless overridden.
    }

    public void onRequestCompleted(String str) {
        // Ignored unless overridden.
    }
}
