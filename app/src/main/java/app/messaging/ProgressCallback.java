/*
 * Told of a progress change (a playback position, a scroll offset, ...).
 */
package app.messaging;

public interface ProgressCallback {
    void onProgressChanged(int progress);
}
