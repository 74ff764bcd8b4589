/*
 * Receives a ProgressUpdate through its one method; lambda-compatible.
 */
package app.messaging;

public interface ProgressListener {
    void onProgress(ProgressUpdate value);
}
