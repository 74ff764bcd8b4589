/*
 * Plain holder of a user session and a thread-view action delegate as public mutable fields, with
 * no methods.
 */
package com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.jewel.actionhandler;

import app.messaging.ThreadViewController2;

import com.facebook.auth.usersession.FbUserSession;

public final class ReplyReminderDigestJewelActionHandler {
    public FbUserSession userSession;
    public ThreadViewController2 actionDelegate;
}
