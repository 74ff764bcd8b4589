/*
 * Holds a thread-view controller, Android context and user session in public mutable fields; no
 * logic lives here.
 */
package com.facebook.messaging.inbox.jewel.plugins.fbnotifs.actionhandler.feedcomment;

import app.messaging.ThreadViewController2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class FeedCommentJewelActionHandler {

    public ThreadViewController2 actionDelegate;

    public Context context;

    public FbUserSession userSession;
}
