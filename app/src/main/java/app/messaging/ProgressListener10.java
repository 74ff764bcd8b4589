package app.messaging;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ProgressListener10 {
    void onProgress(int progress);
}
