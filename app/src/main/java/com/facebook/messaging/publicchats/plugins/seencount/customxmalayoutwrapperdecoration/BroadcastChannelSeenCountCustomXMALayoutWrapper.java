/*
 * Holds the message item, action source and user session for the seen-count wrapper around custom
 * XMA layouts; all three fields are final and set once.
 */
package com.facebook.messaging.publicchats.plugins.seencount.customxmalayoutwrapperdecoration;

import app.messaging.ActionSource;
import app.messaging.BooleanUtils2;
import app.messaging.BottomSheetConfig2;

import com.facebook.auth.usersession.FbUserSession;

public final class BroadcastChannelSeenCountCustomXMALayoutWrapper {
    public final ActionSource threadContext;
    public final FbUserSession userSession;
    public final BottomSheetConfig2 messageItem;

    public BroadcastChannelSeenCountCustomXMALayoutWrapper(FbUserSession userSessionArg, ActionSource actionSourceArg, BottomSheetConfig2 bottomSheetConfigArg) {
        // All three arguments go to one BooleanUtils2.checkNonNullArgs call before any field is
        // assigned, instead of one check per argument.
        BooleanUtils2.checkNonNullArgs(bottomSheetConfigArg, actionSourceArg, userSessionArg);
        this.messageItem = bottomSheetConfigArg;
        this.threadContext = actionSourceArg;
        this.userSession = userSessionArg;
    }
}
