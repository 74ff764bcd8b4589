/*
 * Bundles a user session and an Android context with two service locators for an open-viewer
 * call-to-action on a shared-album XMA. Every field is final and is assigned once, in the
 * constructor.
 */
package com.facebook.messaging.sharedalbum.plugins.ctahandler.openviewer;

import app.messaging.ResultWrapper;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SharedAlbumXmaOpenViewerCtaHandler {
    public final FbUserSession userSession;
    public final Context context;
    public final ServiceLocator7 primaryHelper;
    public final ServiceLocator7 secondaryHelper;

    public SharedAlbumXmaOpenViewerCtaHandler(final FbUserSession userSession, final Context context) {
        // Both arguments are checked by the precondition helpers before any field is assigned.
        Preconditions2.checkNotNullParameter(userSession);
        Preconditions2.checkNotNullArgument(context);
        this.userSession = userSession;
        this.context = context;
        // Both helpers are fetched eagerly when the handler is built: one from a provider getter,
        // the other by numeric id.
        this.primaryHelper = ResultWrapper.getProvider();
        this.secondaryHelper = ServiceLocator8.forId(83522);
    }
}
