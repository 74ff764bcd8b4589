/*
 * Gathers the context, user session and two provider handles for a pre-registration push handler
 * into public final fields; construction does nothing else.
 */
package com.facebook.messaging.notify.plugins.preregpush.handler;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class PreRegPushNotificationHandlerImplementation {
    public final Context context;
    public final ServiceLocator7 preRegConfig;
    public final ServiceLocator7 preRegStore;
    public final FbUserSession userSession;

    public PreRegPushNotificationHandlerImplementation(FbUserSession fbUserSession, Context context) {
        // Context and session are checked first; the two provider lookups happen only after both
        // checks pass.
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkSessionNotNull(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
        this.preRegStore = ProviderFactory2.of(131437);
        this.preRegConfig = ProviderFactory2.of(147900);
    }
}
