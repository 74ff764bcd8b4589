/*
 * The thread settings action button that starts a voice call: what its factory gives it (the
 * context, session, thread and its summary, the other user and the session listener).
 */
package com.facebook.messaging.rtc.plugins.threadsettings.voip;

import android.content.Context;

import app.messaging.SessionListener;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class RtcVoipActionButton {
    public Context context;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public User user;
    public SessionListener listener;
}
