/*
 * Groups a context, a user session, thread-view parameters, a callback holder and a lazily
 * produced value for a media-send trigger. All five are public, mutable and left unset by this
 * class.
 */
package com.facebook.messaging.threadview.plugins.quickpromotion.triggers.mediasend;

import app.messaging.ComponentScope;
import app.messaging.LazyValue;
import app.messaging.ThreadCallbackHolder;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadViewMediaSendTrigger {
    public Context context;
    public FbUserSession userSession;
    public ComponentScope threadViewParams;
    public ThreadCallbackHolder mqttHandler;
    public LazyValue mediaHandler;
}
