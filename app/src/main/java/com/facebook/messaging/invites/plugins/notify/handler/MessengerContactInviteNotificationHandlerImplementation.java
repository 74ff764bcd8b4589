/*
 * Keeps what a contact invite notification handler works with: a context and a user session, both
 * null-checked before they are stored, plus four providers fetched from ThreadViewHelper at
 * construction. The notifier is held as a Guava Optional, so it may be absent.
 */
package com.facebook.messaging.invites.plugins.notify.handler;

import app.messaging.ThreadViewHelper;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class MessengerContactInviteNotificationHandlerImplementation {
    public final ServiceLocator7 contactsLazy;
    public final Optional optionalNotifier;
    public final ServiceLocator7 settingsLazy;
    public final ServiceLocator7 inviteStore;
    public final Context context;
    public final FbUserSession userSession;

    public MessengerContactInviteNotificationHandlerImplementation(FbUserSession fbUserSession, Context context) {
        // Both parameters are checked before any field is assigned.
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullParameter(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
        // Go by the getters, not the field names: inviteStore holds the notifier provider,
        // settingsLazy the scheduler provider and contactsLazy the router provider.
        this.inviteStore = ThreadViewHelper.getNotifierProvider();
        this.optionalNotifier = ThreadViewHelper.getTypedProvider();
        this.settingsLazy = ThreadViewHelper.getSchedulerProvider();
        this.contactsLazy = ThreadViewHelper.getRouterProvider();
    }
}
