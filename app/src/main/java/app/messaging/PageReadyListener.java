/*
 * Follows a page: start, ready with a CSS path and two flags, failure, destroy, and logged JSON
 * strings.
 */
package app.messaging;

public interface PageReadyListener {
    void onStart();

    void onPageReady(String criticalCssPath, boolean linkDisabled, boolean isEnabled);

    void onFailure(Throwable throwable);

    void onDestroy();

    void onLog(String jsonResponseString);
}
