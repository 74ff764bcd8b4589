/*
 * Start and finish callbacks, plus a progress callback carrying one long.
 */
package app.messaging;

public interface ProgressListener2 {
    void onFinish();

    void onProgress(long j);

    void onStart();
}
