/*
 * Bundles the Android context, the user session and a fixed set of providers into one immutable
 * holder. It has no behavior of its own: the constructor checks its two arguments, resolves every
 * provider once, and exposes each of them as a public final field for code that handles sent
 * quicksnap notifications.
 */
package com.facebook.messaging.quicksnap.notify.plugins.quicksnapsent.notificationhandler;

import app.messaging.ThreadViewHelper;
import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class MsgrQuicksnapSentNotificationHandlerImpl {
    public final Context context;
    public final FbUserSession fbUserSession;
    public final Optional typedProvider;
    public final LazyProvider4 notifierProvider;
    public final LazyProvider4 notificationServiceProvider;
    public final LazyProvider4 schedulerProvider;
    public final LazyProvider4 routerProvider;
    public final LazyProvider4 messagingServiceProvider;
    public final LazyProvider4 eligibilityProvider;

    /**
     * Both arguments are checked for null before any field is set, so an instance never holds a
     * null context or session.
     */
    public MsgrQuicksnapSentNotificationHandlerImpl(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullArgument(fbUserSession);
        this.context = context;
        this.fbUserSession = fbUserSession;
        // The providers are resolved from shared helpers and lookups at construction time, not on
        // each use.
        this.typedProvider = ThreadViewHelper.getTypedProvider();
        this.notifierProvider = ThreadViewHelper.getNotifierProvider();
        // Two providers come from the service locator by numeric key and one from the provider
        // factory. The rest come from the thread-view helper.
        this.notificationServiceProvider = ServiceLocator4.get(148556);
        this.schedulerProvider = ThreadViewHelper.getSchedulerProvider();
        this.routerProvider = ThreadViewHelper.getRouterProvider();
        this.messagingServiceProvider = ServiceLocator4.get(148370);
        this.eligibilityProvider = ProviderFactory.get(163890);
    }
}
