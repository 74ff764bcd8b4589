/*
 * Same shape as InviteControllerHolder: one final InviteController reference, stored unchecked.
 */
package app.messaging;

public final class InviteControllerAltHolder {
    public final InviteController controller;

    public InviteControllerAltHolder(InviteController inviteController) {
        this.controller = inviteController;
    }
}
