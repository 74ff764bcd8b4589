/*
 * Adapts a GroupedForwardController to GroupedForwardCallbacks by forwarding each call. Both
 * fields hold the same controller passed to the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class GroupedForwardDelegate implements GroupedForwardCallbacks {
    public final GroupedForwardController controller;
    public final GroupedForwardController secondaryController;

    public GroupedForwardDelegate(GroupedForwardController forwardController) {
        this.controller = forwardController;
        this.secondaryController = forwardController;
    }

    @Override
    public void showForwardOptions(FbUserSession session) {
        this.secondaryController.showForwardOptions(session);
    }

    /**
     * A forward request does not start the forward here. It opens the controller's confirmation
     * dialog, whose positive-button listener receives this session.
     */
    @Override
    public void forwardGroupedMessages(FbUserSession session) {
        this.controller.showConfirmationDialog(session);
    }
}
