/*
 * Final reference to one InboxController, stored as passed without checks.
 */
package app.messaging;

public final class InboxControllerHolder {
    public final InboxController controller;

    public InboxControllerHolder(InboxController inboxController) {
        this.controller = inboxController;
    }
}
