package com.facebook.messaging.communitymessaging.plugins.pinnedmessages.pinnedmessagebannershowallclickhandler;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Handles a tap on "show all" of a community thread's pinned-message banner, for the session it
 * was made for. The field is public and is set by whoever makes the handler.
 */
public final class PinnedMessageBannerShowAllClickHandlerImplementation {

    public FbUserSession userSession;
}
