/*
 * Bundles a user session and an Android context with two service locators for an add-yours
 * call-to-action on a shared-album XMA. Every field is final and is set exactly once, in the
 * constructor.
 */
package com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours;

import app.messaging.ResultWrapper;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SharedAlbumXmaAddYoursCtaHandler {
    public final FbUserSession userSession;
    public final Context context;
    public final ServiceLocator7 primaryHelper;
    public final ServiceLocator7 secondaryHelper;

    public SharedAlbumXmaAddYoursCtaHandler(final FbUserSession userSession, final Context context) {
        // Both arguments go through the precondition helpers before any field is assigned.
        Preconditions2.checkNotNullParameter(userSession);
        Preconditions2.checkNotNullArgument(context);
        this.userSession = userSession;
        this.context = context;
        // Both helpers are resolved eagerly at construction: one from a provider getter, the other
        // by numeric id.
        this.primaryHelper = ResultWrapper.getProvider();
        this.secondaryHelper = ServiceLocator8.forId(83522);
    }
}
