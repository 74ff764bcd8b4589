/*
 * Receives an int progress value through the single void setter setProgress.
 */
package app.messaging;

public interface ProgressListener9 {
    void setProgress(int i);
}
