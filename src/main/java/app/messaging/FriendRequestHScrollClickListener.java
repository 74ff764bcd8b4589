/*
 * Handles a click on a friend-request item in the horizontal scroll. It resets the binder's lazily
 * provided FriendRequestActions helper. It then hides the item's view for the binder's session,
 * using the target's user key and its item id parsed as a long.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.friendrequestinboxviewbinders.hscrollitemviewbinder.FriendRequestHScrollItemViewBinderImplementation;

public final class FriendRequestHScrollClickListener implements HScrollState {
    public final FriendRequestHScrollItemViewBinderImplementation implementation;

    public FriendRequestHScrollClickListener(FriendRequestHScrollItemViewBinderImplementation binder) {
        this.implementation = binder;
    }

    @Override
    public void onItemClicked(ActionTarget target) {
        Preconditions2.checkNotNullParameter(target);
        FriendRequestHScrollItemViewBinderImplementation binder = this.implementation;
        FriendRequestActions helper = (FriendRequestActions) LazyProvider4.get(binder.helperProvider);
        FbUserSession session = binder.session;
        // The reset runs before the id is parsed, so it still happens when parsing later throws.
        helper.reset();

        // itemId must be a decimal long. "12345" gives 12345L, while a non-numeric id throws
        // NumberFormatException and hide is never reached.
        long viewerId = Long.parseLong(target.itemId);
        ViewHider.hide(session, target.userKey, viewerId);
    }
}
