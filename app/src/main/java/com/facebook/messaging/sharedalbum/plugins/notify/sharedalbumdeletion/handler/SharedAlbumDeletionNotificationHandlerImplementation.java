/*
 * Holds the context, session and two service locators that a shared-album deletion notification
 * handler uses. Every field is final and is assigned once, in the constructor, after both
 * arguments pass the precondition helpers.
 */
package com.facebook.messaging.sharedalbum.plugins.notify.sharedalbumdeletion.handler;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SharedAlbumDeletionNotificationHandlerImplementation {
    public final Context context;
    public final FbUserSession userSession;
    public final ServiceLocator7 notificationHelper;
    public final ServiceLocator7 notificationFactory;

    public SharedAlbumDeletionNotificationHandlerImplementation(final FbUserSession userSession, final Context context) {
        // Context is passed to checkNotNullParameter and userSession to checkNotNullArgument, the
        // reverse of the pairing in the CTA handlers.
        Preconditions2.checkNotNullParameter(context);
        Preconditions2.checkNotNullArgument(userSession);
        this.context = context;
        this.userSession = userSession;
        // Both locators are resolved at construction: one by numeric id, the other from
        // ThreadViewHelper.getThreadProvider().
        this.notificationHelper = ServiceLocator8.forId(148563);
        this.notificationFactory = ThreadViewHelper.getThreadProvider();
    }
}
