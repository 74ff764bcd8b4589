/*
 * Void callback receiving two long values in one abstract method.
 */
package app.messaging;

public interface ProgressListener6 {
    void onProgress(long j, long j2);
}
