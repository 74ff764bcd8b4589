/*
 * Stores a context and a user session in final fields after passing each to
 * Preconditions2.checkNotNullParameter. It holds no other state and defines no methods.
 */
package com.facebook.messaging.threadview.plugins.sendstatus.inboxthreadtimestamp;

import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class InboxThreadTimestampImplementation {
    public final Context context;
    public final FbUserSession userSession;

    public InboxThreadTimestampImplementation(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        Preconditions2.checkNotNullParameter(fbUserSession, 1);
        this.context = context;
        this.userSession = fbUserSession;
    }
}
