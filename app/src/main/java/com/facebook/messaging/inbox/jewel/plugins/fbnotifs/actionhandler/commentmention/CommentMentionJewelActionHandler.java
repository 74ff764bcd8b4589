/*
 * Holds a thread-view controller, an Android context and a user session as public, assignable
 * fields, with no behavior of its own.
 */
package com.facebook.messaging.inbox.jewel.plugins.fbnotifs.actionhandler.commentmention;

import app.messaging.ThreadViewController2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CommentMentionJewelActionHandler {

    public ThreadViewController2 actionDelegate;

    public Context context;

    public FbUserSession userSession;
}
