/*
 * Keeps the context and user session passed to the constructor, each checked for null first, along
 * with an items list for other code to fill and read.
 */
package com.facebook.messaging.followup.plugins.threadlistobserver.followup;

import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class InboxFollowupImplementation {
    public final Context context;
    public final FbUserSession userSession;
    /**
     * Starts null and is not assigned anywhere in this class.
     */
    public ImmutableList items;

    public InboxFollowupImplementation(FbUserSession userSession, Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        Preconditions2.checkNotNullParameter(userSession, 1);
        this.context = context;
        this.userSession = userSession;
    }
}
