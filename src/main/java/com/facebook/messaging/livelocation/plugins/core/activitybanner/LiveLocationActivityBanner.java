/*
 * Groups a user session, a context and a provider fetched at construction time. The controller
 * field is not set by the constructor, so it starts as null.
 */
package com.facebook.messaging.livelocation.plugins.core.activitybanner;

import app.messaging.ServiceLocator7;
import app.messaging.LazyProviders;
import messaging.LiveLocationController;
import app.messaging.NullChecks;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class LiveLocationActivityBanner {
    public final FbUserSession userSession;
    public final Context context;
    public LiveLocationController controller;
    public final ServiceLocator7 provider;

    /**
     * Both arguments pass null checks before any field is assigned, and the provider is looked up
     * once here and kept for the banner's lifetime.
     */
    public LiveLocationActivityBanner(FbUserSession userSession, Context context) {
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNullArg(userSession);

        this.context = context;
        this.userSession = userSession;

        this.provider = LazyProviders.get(116252);
    }
}
