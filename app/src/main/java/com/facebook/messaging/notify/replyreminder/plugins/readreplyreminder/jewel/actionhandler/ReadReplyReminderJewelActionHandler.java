/*
 * Plain holder of an Android context, a user session and a thread-view action delegate, all public
 * mutable fields with no methods or checks.
 */
package com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.jewel.actionhandler;

import app.messaging.ThreadViewController2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ReadReplyReminderJewelActionHandler {
    public Context context;
    public FbUserSession userSession;
    public ThreadViewController2 actionDelegate;
}
