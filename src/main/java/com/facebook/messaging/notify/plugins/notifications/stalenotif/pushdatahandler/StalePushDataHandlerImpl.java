/*
 * Builds a StaleNotification from a push payload's body and dispatches it through a session-scoped
 * CallNotificationSender. handlePush preloads the staleHandle locator, returns INVALID_PAYLOAD
 * when the body is missing, and otherwise uses a fixed string resource as the title and returns
 * PUSHED.
 */
package com.facebook.messaging.notify.plugins.notifications.stalenotif.pushdatahandler;

import app.messaging.AppHelpers;
import app.messaging.BuiltResult;
import app.messaging.CallNotificationSender;
import app.messaging.MessageContext;
import app.messaging.NotificationType2;
import app.messaging.NotifyResult;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.StaleNotification;
import com.facebook.push.constants.PushProperty;

public final class StalePushDataHandlerImpl {
    public final Context context;
    public final ServiceLocator7 notificationDispatcher;
    public final ServiceLocator7 staleHandle;
    public final FbUserSession userSession;

    public StalePushDataHandlerImpl(FbUserSession fbUserSession, Context context) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullSession(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
        this.staleHandle = ThreadViewHelper.getCallProvider();
        this.notificationDispatcher = AppHelpers.createSessionScope();
    }

    public final NotifyResult handlePush(PushProperty pushProperty, BuiltResult payload) {
        // Preloading happens before the body check, so it also runs for payloads that are then
        // rejected.
        ServiceLocator7.preload(this.staleHandle);
        String payloadBody = MessageContext.getPayloadBody(payload);
        if (payloadBody == null) {
            return NotifyResult.INVALID_PAYLOAD;
        }
        // The title is read from the stored context on every push rather than cached.
        String stringResource = this.context.getResources().getString(2132018916);
        ServiceLocator7 serviceLocator7 = this.notificationDispatcher;
        NotificationType2 notificationType2 = NotificationType2.STALE;
        StaleNotification staleNotification = new StaleNotification(notificationType2, pushProperty);
        staleNotification.title = stringResource;
        staleNotification.body = payloadBody;
        // The body doubles as the id, so two pushes with the same body get the same id value.
        staleNotification.id = payloadBody;
        ((CallNotificationSender) ServiceLocator7.ensureOpen(serviceLocator7)).dispatch(this.userSession, staleNotification);
        return NotifyResult.PUSHED;
    }
}
