/*
 * Captures a context and a user session, passing each to Preconditions2.checkNotNullParameter
 * first. It then derives a LazyProvider4 from that same context through
 * ContextServiceProviders.get. All three are kept in final fields.
 */
package com.facebook.messaging.threadview.plugins.sendstatus.inboxthreadsnippet;

import app.messaging.ContextServiceProviders;
import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SendingSendStatusSnippet {
    public final Context context;
    public final FbUserSession userSession;
    public final LazyProvider4 provider;

    public SendingSendStatusSnippet(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        Preconditions2.checkNotNullParameter(fbUserSession, 1);
        this.context = context;
        this.userSession = fbUserSession;
        // Obtained only after both checks and both assignments, from the same context object this
        // instance keeps.
        this.provider = ContextServiceProviders.get(context, 147762);
    }
}
