/*
 * Final reference to one InviteController, stored as passed with no null check.
 */
package app.messaging;

public final class InviteControllerHolder {
    public final InviteController controller;

    public InviteControllerHolder(InviteController inviteController) {
        this.controller = inviteController;
    }
}
