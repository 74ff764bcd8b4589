/*
 * Holds the context, user session and a dependency provider for a marketplace mark-as-available
 * call to action; the constructor fixes all three after null checks on both arguments.
 */
package com.facebook.messaging.marketplace.banner.plugins.markasavailablecta;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MarketplaceMarkAsAvailableCtaHandler {

    public final Context context;
    public final ServiceLocator7 dependencyProvider;
    public final FbUserSession userSession;

    public MarketplaceMarkAsAvailableCtaHandler(FbUserSession session, Context context) {
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkUserSessionNotNull(session);

        this.context = context;
        this.userSession = session;
        // The provider comes from the service locator keyed by a fixed number, not from either
        // argument.
        this.dependencyProvider = ServiceLocator8.create(231336);
    }
}
