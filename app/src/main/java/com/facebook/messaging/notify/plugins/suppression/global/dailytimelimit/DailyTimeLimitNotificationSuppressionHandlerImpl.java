/*
 * Holds the session, one notification, a reporter and a single store handle for a daily time limit
 * suppression check; like the channel-off handler, an instance serves only the notification it was
 * built with.
 */
package com.facebook.messaging.notify.plugins.suppression.global.dailytimelimit;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

import app.messaging.NotifReporter;

public final class DailyTimeLimitNotificationSuppressionHandlerImpl {
    public final NotifReporter limitContext;
    public final MessagingNotification notification;
    public final ServiceLocator7 timeLimitStore;
    public final FbUserSession userSession;

    public DailyTimeLimitNotificationSuppressionHandlerImpl(FbUserSession fbUserSession, MessagingNotification messagingNotification, NotifReporter notifReporter) {
        // Positions 0 to 2 follow this constructor's own parameter order, which has no context
        // parameter.
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        Preconditions2.checkParameterNotNull(messagingNotification, 1);
        Preconditions2.checkParameterNotNull(notifReporter, 2);
        this.userSession = fbUserSession;
        this.notification = messagingNotification;
        this.limitContext = notifReporter;
        // Same key as the channel-off handler's channelStateStore.
        this.timeLimitStore = ProviderFactory2.of(114848);
    }
}
