/*
 * Declares start, pause, resume and cancel controls, plus a getter and setter for float progress.
 */
package app.messaging;

public interface Animator2 {
    void start();
    void pause();
    void resume();
    void cancel();
    boolean isRunning();
    float getProgress();
    void setProgress(float progress);
}
