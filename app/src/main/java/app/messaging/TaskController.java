/*
 * Start, cancel and running-state control with a settable CancelListener.
 */
package app.messaging;

public interface TaskController {
    void cancel();

    boolean isRunning();

    void setListener(CancelListener cancelListener);

    void start();
}
