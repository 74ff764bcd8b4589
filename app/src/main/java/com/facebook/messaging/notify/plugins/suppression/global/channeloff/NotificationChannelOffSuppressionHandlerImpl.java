/*
 * Bundles what a channel-off suppression check for one notification needs: the context, session,
 * the notification itself, a reporter and five service handles. Because the notification is a
 * final field, one instance covers just the notification it was built with. The constructor does
 * nothing beyond null checks and provider lookups.
 */
package com.facebook.messaging.notify.plugins.suppression.global.channeloff;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

import app.messaging.NotifReporter;

public final class NotificationChannelOffSuppressionHandlerImpl {
    public final Context context;
    public final ServiceLocator7 channelLogger;
    public final ServiceLocator7 channelPolicy;
    public final ServiceLocator7 channelRegistry;
    public final ServiceLocator7 channelSettings;
    public final ServiceLocator7 channelStateStore;
    public final MessagingNotification notification;
    public final NotifReporter suppressionContext;
    public final FbUserSession userSession;

    public NotificationChannelOffSuppressionHandlerImpl(Context context, FbUserSession fbUserSession, MessagingNotification messagingNotification, NotifReporter notifReporter) {
        // Each check is given the argument's position, 0 to 3, matching the parameter order; keep
        // these indexes in step if the parameters are reordered.
        Preconditions2.checkParameterNotNull(context, 0);
        Preconditions2.checkParameterNotNull(fbUserSession, 1);
        Preconditions2.checkParameterNotNull(messagingNotification, 2);
        Preconditions2.checkParameterNotNull(notifReporter, 3);
        this.context = context;
        this.userSession = fbUserSession;
        this.notification = messagingNotification;
        this.suppressionContext = notifReporter;
        // The daily time limit handler resolves its timeLimitStore with this same key.
        this.channelStateStore = ProviderFactory2.of(114848);
        this.channelSettings = ProviderFactory2.of(116036);
        this.channelRegistry = ServiceLocator8.of(16601);
        this.channelPolicy = ServiceLocator8.of(98347);
        this.channelLogger = ProviderFactory2.of(82287);
    }
}
