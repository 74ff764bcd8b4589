/*
 * Carries a thread-view controller, a context and a user session as public fields that callers
 * fill in.
 */
package com.facebook.messaging.inbox.jewel.plugins.mention.actionhandler;

import app.messaging.ThreadViewController2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MentionJewelActionHandler {

    public ThreadViewController2 actionDelegate;

    public Context context;

    public FbUserSession userSession;
}
