/*
 * Told when the person confirms a prompt (DeletionFlowListener, ThreadManagerSeeAllListener).
 */
package app.messaging;

public interface ConfirmationListener {
    void onConfirmed();
}
