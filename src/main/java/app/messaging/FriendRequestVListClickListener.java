/*
 * Handles a click on a friend-request item in the vertical list by hiding its view for the
 * binder's session. The view is keyed by the target's user key and its item id parsed as a long.
 * Unlike the horizontal handler, it touches no helper first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.friendrequestinboxviewbinders.vlistitemviewbinder.FriendRequestVListItemViewBinderImplementation;

public final class FriendRequestVListClickListener implements HScrollState {
    public final FriendRequestVListItemViewBinderImplementation implementation;

    public FriendRequestVListClickListener(FriendRequestVListItemViewBinderImplementation binder) {
        this.implementation = binder;
    }

    @Override
    public void onItemClicked(ActionTarget target) {
        Preconditions2.checkNotNullParameter(target);
        FbUserSession session = this.implementation.session;
        // A non-numeric itemId throws NumberFormatException here, so nothing is hidden.
        long viewerId = Long.parseLong(target.itemId);
        ViewHider.hide(session, target.userKey, viewerId);
    }
}
