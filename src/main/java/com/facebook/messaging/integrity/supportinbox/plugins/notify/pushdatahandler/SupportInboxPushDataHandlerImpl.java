/*
 * Turns a support-inbox push payload into a local notification. handlePush checks three things in
 * order: that the current app state is the Messenger one, that the payload yields both a message
 * value and a params node, and that params carries a nonzero si_id. Each failed check returns its
 * own NotifyResult. On success it builds a MessengerSupportInboxNotification carrying the body and
 * id, sends it for the session through the sender service, and returns PUSHED.
 */
package com.facebook.messaging.integrity.supportinbox.plugins.notify.pushdatahandler;

import com.fasterxml.jackson.databind.JsonNode;

import app.messaging.AppHelpers;
import app.messaging.AppState2;
import app.messaging.CallNotificationSender;
import app.messaging.MessageContext;
import app.messaging.NotificationType2;
import app.messaging.NotifyResult;
import app.messaging.PushValueReader;
import app.messaging.Provider4;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.MessengerSupportInboxNotification;
import com.facebook.push.constants.PushProperty;

import redex.$StoreFenceHelper;

public final class SupportInboxPushDataHandlerImpl {
    public final ServiceLocator7 callProvider = ThreadViewHelper.getCallProvider();
    public final ServiceLocator7 appStateProvider = ThreadViewHelper.getCacheProvider();

    public final NotifyResult handlePush(Context context, FbUserSession fbUserSession, PushProperty pushProperty, JsonNode jsonNode) {
        // The feature flag is read before any check runs, so it is evaluated even for pushes that
        // are rejected.
        boolean featureEnabled = RuntimeHelpers.isFeatureEnabled(context, fbUserSession);
        if (ServiceLocator7.get(this.appStateProvider) != AppState2.MESSENGER) {
            return NotifyResult.NOT_HANDLED_FOR_APP;
        }
        Provider4 lazyFromProvider = ThreadViewHelper.getLazyFromProvider(this.callProvider);
        String value = MessageContext.getValue(jsonNode);
        JsonNode params = AppHelpers.getParams(lazyFromProvider, jsonNode);
        // A missing message value and a missing params node both produce the same INVALID_PAYLOAD
        // result.
        if (value == null || params == null) {
            return NotifyResult.INVALID_PAYLOAD;
        }
        // readLong is given 0 as its fallback, and 0 is then treated as invalid. An si_id of 12345
        // becomes supportInboxId, while an si_id of 0, or a case where the fallback is used,
        // returns INVALID_PAYLOAD.
        long readLong = PushValueReader.readLong(params.get("si_id"), 0L);
        if (readLong == 0) {
            return NotifyResult.INVALID_PAYLOAD;
        }
        MessengerSupportInboxNotification messengerSupportInboxNotification = new MessengerSupportInboxNotification(NotificationType2.IXC_MESSENGER_SUPPORT_INBOX, pushProperty);
        messengerSupportInboxNotification.body = value;
        messengerSupportInboxNotification.supportInboxId = readLong;
        messengerSupportInboxNotification.alertEnabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ((CallNotificationSender) ServiceLocator5.getService(context, 131426)).send(fbUserSession, messengerSupportInboxNotification);
        messengerSupportInboxNotification.alertEnabled = featureEnabled;
        return NotifyResult.PUSHED;
    }
}
