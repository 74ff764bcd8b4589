/*
 * Contract for components that can be dismissed and sent an event notification.
 */
package app.messaging;

public interface ExitableFragment {
    void dismiss();

    void notifyEvent();
}
