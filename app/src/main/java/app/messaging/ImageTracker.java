/*
 * Follows image requests from start to success, error or completion, and logs custom events as a
 * CustomEventLogger.
 */
package app.messaging;

public interface ImageTracker extends CustomEventLogger {
    void onRequestStarted(CacheKeyHelper imageRequest, Object obj, String str, boolean z);

    void onRequestSucceeded(CacheKeyHelper imageRequest, String str, boolean z);

    void onRequestError(CacheKeyHelper imageRequest, String str, Throwable th, boolean z);

    void onRequestCompleted(String str);
}
