/*
 * Holds the context, user session and five service handles that an unwatched-reply reminder
 * handler works from. The constructor only checks its arguments and fills public final fields,
 * which callers then read directly.
 */
package com.facebook.messaging.notify.plugins.notifications.unwatchedreplyreminder.handler;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import com.google.common.base.Optional;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class UnwatchedReplyReminderNotificationHandlerImpl {
    public final Context context;
    public final Optional reminderStore;
    public final ServiceLocator7 replyRepository;
    public final ServiceLocator7 reminderScheduler;
    public final ServiceLocator7 reminderConfig;
    public final ServiceLocator7 reminderCache;
    public final FbUserSession userSession;

    public UnwatchedReplyReminderNotificationHandlerImpl(FbUserSession userSession, Context context) {
        // Both checks run before any field is set or any provider is looked up.
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkSessionNotNull(userSession);
        this.context = context;
        this.userSession = userSession;
        this.reminderStore = ThreadViewHelper.getTypedProvider();
        this.replyRepository = ProviderFactory.replyRepositoryProvider();
        this.reminderScheduler = ProviderFactory.reminderSchedulerProvider();
        // This key is also used for the push data handler's storeProvider.
        this.reminderConfig = ServiceLocator8.of(114850);
        // Unlike the other handles, this one is resolved against the session passed in, so it is
        // bound to that user.
        this.reminderCache = ServiceLocator4.forSession(userSession, 147667);
    }
}
