/*
 * Callback pair that signals when a load starts and when it finishes.
 */
package app.messaging;

public interface LoadCallbacks {

    /**
     * Load started.
     */
    void onLoadStarted();

    /**
     * Load finished.
     */
    void onLoadFinished();

}
