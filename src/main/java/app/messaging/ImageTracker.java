/*
 * Follows image requests from start to success, error or completion, and logs custom events as a
 * CustomEventLogger.
 */
package app.messaging;

public interface ImageTracker extends CustomEventLogger {
    void onRequestStarted(ImageFetchRequest imageRequest, Object obj, String str, boolean z);

    void onRequestSucceeded(ImageFetchRequest imageRequest, String str, boolean z);

    void onRequestError(ImageFetchRequest imageRequest, String str, Throwable th, boolean z);

    void onRequestCompleted(String str);
}
