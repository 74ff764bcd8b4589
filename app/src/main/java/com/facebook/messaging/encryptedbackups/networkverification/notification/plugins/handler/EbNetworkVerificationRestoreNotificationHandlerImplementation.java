/*
 * Captures, once at construction, the dependencies a restore notification handler works with: the
 * Android context, the user session, an Optional obtained from ThreadViewHelper and a lazily
 * resolved provider. It has no behaviour of its own, so every field is final and fixed for the
 * life of the instance.
 */
package com.facebook.messaging.encryptedbackups.networkverification.notification.plugins.handler;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class EbNetworkVerificationRestoreNotificationHandlerImplementation {
    public final Optional cachedValue;
    public final Context appContext;
    public final ServiceLocator7 lazyProvider;
    public final FbUserSession userSession;

    public EbNetworkVerificationRestoreNotificationHandlerImplementation(FbUserSession fbUserSession, Context context) {
        // Both arguments are checked before any field is assigned, so a null context or session
        // stops construction.
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullArg(fbUserSession);
        this.appContext = context;
        this.userSession = fbUserSession;
        this.cachedValue = ThreadViewHelper.getTypedProvider();
        this.lazyProvider = ProviderFactory2.getById(83377);
    }
}
