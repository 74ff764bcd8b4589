/*
 * Receives an int progress value through the single void setter setProgress.
 */
package app.messaging;

public interface ProgressListener {
    void setProgress(int i);
}
