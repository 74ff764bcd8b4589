/*
 * Start and integer progress-update callbacks.
 */
package app.messaging;

public interface ProgressListener3 {
    void onProgressStart();

    void onProgressUpdate(int i);
}
