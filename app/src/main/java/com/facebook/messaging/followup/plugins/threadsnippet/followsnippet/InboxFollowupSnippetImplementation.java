/*
 * Stores a context and a provider obtained from ServiceLocator4 for the given session. The session
 * is only used to build that provider and is not kept as a field.
 */
package com.facebook.messaging.followup.plugins.threadsnippet.followsnippet;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class InboxFollowupSnippetImplementation {
    public final Context context;
    public final ServiceLocator7 snippetProvider;

    public InboxFollowupSnippetImplementation(FbUserSession userSession, Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        Preconditions2.checkNotNullParameter(userSession, 1);
        this.context = context;
        // The provider handle is created once per instance, here at construction.
        this.snippetProvider = ServiceLocator4.lazyService(userSession, 213078);
    }
}
