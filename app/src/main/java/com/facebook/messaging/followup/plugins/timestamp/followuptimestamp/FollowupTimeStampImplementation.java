/*
 * Keeps a context and a user session for other code to read, rejecting null for either before
 * storing them. The class has no other behaviour.
 */
package com.facebook.messaging.followup.plugins.timestamp.followuptimestamp;

import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class FollowupTimeStampImplementation {
    public final Context context;
    public final FbUserSession userSession;

    public FollowupTimeStampImplementation(FbUserSession userSession, Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        Preconditions2.checkNotNullParameter(userSession, 1);
        this.context = context;
        this.userSession = userSession;
    }
}
