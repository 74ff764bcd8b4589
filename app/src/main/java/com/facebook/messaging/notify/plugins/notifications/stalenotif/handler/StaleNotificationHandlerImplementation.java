/*
 * Stores a context and a user session, each passed through a Preconditions2 check before it is
 * kept, plus two ServiceLocator7 handles: one from ThreadViewHelper.getThreadProvider() and one
 * from ProviderFactory2.create with a fixed id. The class has no methods, so these fields are used
 * only by whatever reads them.
 */
package com.facebook.messaging.notify.plugins.notifications.stalenotif.handler;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class StaleNotificationHandlerImplementation {
    public final Context context;
    public final ServiceLocator7 handler;
    public final ServiceLocator7 threadKey;
    public final FbUserSession userSession;

    public StaleNotificationHandlerImplementation(FbUserSession fbUserSession, Context context) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullSession(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
        this.threadKey = ThreadViewHelper.getThreadProvider();
        this.handler = ProviderFactory2.create(114849);
    }
}
