/*
 * Keeps a context, a user session and a service-locator handle taken at construction, after
 * rejecting a null context or session.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.aiadminrenux;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class RenuxAiAdminTextNuxAction {
    public final Context context;
    public final FbUserSession session;
    public final ServiceLocator7 nuxProvider;

    public RenuxAiAdminTextNuxAction(FbUserSession fbUserSession, Context context) {
        Preconditions2.requireNotNull(context);
        Preconditions2.checkNotNullParameter(fbUserSession);
        this.context = context;
        this.session = fbUserSession;
        // The handle is looked up only once, here, and then kept in a final field, so every use of
        // this object shares the same handle.
        this.nuxProvider = ServiceLocator8.get(180254);
    }
}
