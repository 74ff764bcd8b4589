/*
 * Handles navigation to a destination URL, sends a NavigationTarget action with string data, and
 * is told when it is shown or hidden and when a plain message arrives.
 */
package app.messaging;

public interface NavigationHandler2 {

    /**
     * Navigates to the given url.
     */
    void onNavigate(String destinationUrl);

    /**
     * Sends an action.
     *
     * @param action the Action to be sent
     * @param data   the event data
     */
    void onAction(NavigationTarget action, String data);

    /**
     * Called when shown.
     */
    void onShow();

    /**
     * Called when hidden.
     */
    void onHide();

    /**
     * Called with a message.
     *
     * @param message the message.
     */
    void onMessage(String message);
}
