/*
 * Gathers a user session, an Android context and six provider values into final fields for
 * reply-reminder digest notifications, doing no work beyond construction. The constructor
 * null-checks both arguments before storing them. It then fills five fields from shared
 * ThreadViewHelper getters and one from a numeric-id factory. One of the six, optionalStore, is a
 * Guava Optional rather than a locator handle.
 */
package com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.handler;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class ReplyReminderDigestNotificationHandlerImplementation {
    public final ServiceLocator7 threadStore;
    public final Optional optionalStore;
    public final ServiceLocator7 userStore;
    public final ServiceLocator7 digestCache;
    public final ServiceLocator7 notificationStore;
    public final FbUserSession userSession;
    public final ServiceLocator7 notificationSender;
    public final Context context;

    public ReplyReminderDigestNotificationHandlerImplementation(FbUserSession userSession, Context context) {
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkArgumentNotNull(context);
        this.userSession = userSession;
        this.context = context;
        this.threadStore = ThreadViewHelper.getNotifierProvider();
        this.optionalStore = ThreadViewHelper.getTypedProvider();
        this.userStore = ThreadViewHelper.getSchedulerProvider();
        this.digestCache = ThreadViewHelper.getThreadProvider();
        this.notificationStore = ThreadViewHelper.getRouterProvider();
        // Same provider id that MessageReminderPushDataHandlerImpl uses for its notificationCache
        // handle.
        this.notificationSender = ProviderFactory2.get(131378);
    }
}
