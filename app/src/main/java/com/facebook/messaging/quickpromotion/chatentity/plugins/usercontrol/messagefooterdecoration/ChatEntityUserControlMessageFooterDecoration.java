/*
 * The user-control footer decoration of a chat entity's message: the message row it decorates,
 * where the action came from, and the session it runs in.
 */
package com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.messagefooterdecoration;

import app.messaging.ActionSource;
import app.messaging.BottomSheetConfig2;

import com.facebook.auth.usersession.FbUserSession;

public final class ChatEntityUserControlMessageFooterDecoration {
    public BottomSheetConfig2 config;
    public ActionSource actionSource;
    public FbUserSession session;
}
