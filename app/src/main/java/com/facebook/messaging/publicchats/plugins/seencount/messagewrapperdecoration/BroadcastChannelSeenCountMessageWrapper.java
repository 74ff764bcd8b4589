/*
 * Carries the message item, action source and user session for the seen-count decoration that
 * wraps a message, checking each argument for null before storing it.
 */
package com.facebook.messaging.publicchats.plugins.seencount.messagewrapperdecoration;

import app.messaging.ActionSource;
import app.messaging.BottomSheetConfig2;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

public final class BroadcastChannelSeenCountMessageWrapper {
    public final ActionSource threadContext;
    public final FbUserSession userSession;
    public final BottomSheetConfig2 messageItem;

    public BroadcastChannelSeenCountMessageWrapper(FbUserSession userSessionArg, ActionSource actionSourceArg, BottomSheetConfig2 bottomSheetConfigArg) {
        // Each argument gets its own Preconditions2.checkNotNull call, in the order item, source,
        // session, and all checks run before any assignment.
        Preconditions2.checkNotNull(bottomSheetConfigArg, 0);
        Preconditions2.checkNotNull(actionSourceArg, 1);
        Preconditions2.checkNotNull(userSessionArg, 2);
        this.messageItem = bottomSheetConfigArg;
        this.threadContext = actionSourceArg;
        this.userSession = userSessionArg;
    }
}
