/*
 * Transition start, end and cancel callbacks, plus a setter for a boolean visibility.
 */
package app.messaging;

public interface TransitionListener {
    void onStart();
    void onEnd();
    void onCancel();
    void setVisible(boolean visible);
}
