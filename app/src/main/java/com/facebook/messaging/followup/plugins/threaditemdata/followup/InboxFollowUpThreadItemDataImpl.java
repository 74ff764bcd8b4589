/*
 * Holds a user session together with two provider handles set up in the constructor: one from
 * ServiceLocator4 bound to that session, and one from ProviderFactory2 built without it. Nothing
 * in this class reads them.
 */
package com.facebook.messaging.followup.plugins.threaditemdata.followup;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;

public final class InboxFollowUpThreadItemDataImpl {
    public final FbUserSession userSession;
    public final ServiceLocator7 primaryProvider;
    public final ServiceLocator7 secondaryProvider;

    public InboxFollowUpThreadItemDataImpl(FbUserSession userSession) {
        // Null is rejected before either provider is built.
        Preconditions2.checkNotNullParameter(userSession, 0);
        this.userSession = userSession;
        this.primaryProvider = ServiceLocator4.lazyService(userSession, 82369);
        this.secondaryProvider = ProviderFactory2.create(82468);
    }
}
