/*
 * Turns the JSON data of an unwatched-reply reminder push into a payload and then hands it to a
 * mailbox query. parsePayload reads the keys a, ucr_t, f, n and s_s_m and logs a receipt. It then
 * returns a filled ReplyReminderPayload, or logs a drop and returns null. processNotification
 * takes that payload with a reason code, message id and viewer id and logs a drop when anything it
 * needs is missing. Otherwise it starts a mailbox future whose result goes to a
 * ReminderResultCallback on the given executor. Both static methods log through the
 * SeenStateTracker behind the handler's storeProvider.
 */
package com.facebook.messaging.notify.plugins.notifications.unwatchedreplyreminder.pushhandler;

import com.fasterxml.jackson.databind.JsonNode;
import app.messaging.CancellableTask;
import app.messaging.CoroutineUtils;
import app.messaging.ExecutorHolder4;
import app.messaging.LazyValue;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxSource;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ReminderFutureCallback;
import app.messaging.ReminderResultCallback;
import app.messaging.ReplyReminderPayload;
import app.messaging.ReplyReminderReasonNames;
import app.messaging.RuntimeHelpers;
import app.messaging.SeenStateTracker;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.push.constants.PushProperty;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class UnwatchedReplyReminderNotificationPushDataHandlerImpl {
    public final Context context;
    public final ServiceLocator7 payloadStore;
    public final ServiceLocator7 storeProvider;
    public final FbUserSession userSession;

    public static final void processNotification(MailboxSource mailboxSource, ReplyReminderPayload payload, UnwatchedReplyReminderNotificationPushDataHandlerImpl handler, PushProperty pushProperty, Integer reasonCode, Long messageId, Long viewerId, Executor executor) {
        String action = null;
        // The thread key needs both the viewer id and the payload's user id; if either is missing
        // it stays null and the check below drops the push.
        ThreadKey threadKey = viewerId != null && payload != null ? ThreadKey.fromAdvancedCryptoOneToOneIds(viewerId.longValue(), payload.userId) : null;
        // A push is dropped on a non-zero reason code, or when the message id, thread key or
        // payload is missing; a null reason code by itself does not cause a drop.
        if ((reasonCode != null && reasonCode.intValue() != 0) || messageId == null || threadKey == null || payload == null) {
            String reasonName = ReplyReminderReasonNames.replyReminderReasonName(reasonCode);
            // When the code yields no name, the drop is logged as invalid_payload.
            if (reasonName == null) {
                reasonName = "invalid_payload";
            }
            SeenStateTracker seenStateTracker = ServiceLocator7.get(handler.storeProvider);
            if (payload != null) {
                action = payload.action;
            }
            // threadKey may be null here, and action stays null when there is no payload.
            SeenStateTracker.logNotificationDropped(handler.userSession, threadKey, seenStateTracker, reasonName, action, "unopened", pushProperty.pushId, null, null);
            return;
        }
        long messageIdValue = messageId.longValue();
        String payloadAction = payload.action;
        // The primary gate is on if either of its two flags is set; all three gate results reach
        // the mailbox callback as plain booleans.
        boolean primaryGateEnabled = CoroutineUtils.getBooleanFlag(MobileConfigProvider.getConfig(), 72340937325681897L) || CoroutineUtils.getBooleanFlag(MobileConfigProvider.getConfig(), 72340937326402802L);
        boolean secondaryGateEnabled = CoroutineUtils.getBooleanFlag(MobileConfigProvider.getConfig(), 72340937325878507L);
        boolean tertiaryGateEnabled = CoroutineUtils.getBooleanFlag(MobileConfigProvider.getConfig(), 72340937326075117L);
        // The action text must be a decimal long; otherwise Long.parseLong throws
        // NumberFormatException, which this method does not catch, so no drop is logged for it.
        long parsedAction = Long.parseLong(payloadAction);
        MailboxApiHandle mailboxApiHandle = CoroutineUtils.getMailboxApi(mailboxSource, 0);
        MailboxFutureImpl mailboxFuture = CancellableTask.createFuture(mailboxApiHandle);
        RuntimeHelpers.cancelIfNotDoneWith(mailboxFuture, mailboxApiHandle, new ReminderFutureCallback(mailboxSource, mailboxFuture, messageIdValue, parsedAction, primaryGateEnabled, secondaryGateEnabled, tertiaryGateEnabled), false);
        // The result callback gets the original action text rather than the parsed number,
        // together with the message id and the constant 5, and it runs on the supplied executor.
        mailboxFuture.addResultCallback(new ReminderResultCallback(threadKey, handler, pushProperty, payloadAction, 5, messageIdValue), executor);
    }

    public static final ReplyReminderPayload parsePayload(UnwatchedReplyReminderNotificationPushDataHandlerImpl handler, PushProperty pushProperty, JsonNode jsonNode) {
        String action;
        JsonNode countNode;
        JsonNode userIdNode;
        JsonNode ucrTimeNode;
        JsonNode actionNode;
        JsonNode scoreNode;
        // Each lookup below yields null when jsonNode is null or its key is absent.
        if (jsonNode == null || (actionNode = jsonNode.get("a")) == null) {
            action = null;
        } else {
            action = actionNode.asText();
        }
        Number ucrTimeNumber = (jsonNode == null || (ucrTimeNode = jsonNode.get("ucr_t")) == null) ? null : ucrTimeNode.numberValue();
        Number userIdNumber = (jsonNode == null || (userIdNode = jsonNode.get("f")) == null) ? null : userIdNode.numberValue();
        Number countNumber = (jsonNode == null || (countNode = jsonNode.get("n")) == null) ? null : countNode.numberValue();
        // The score is read only when an action was found, which also means jsonNode is not null;
        // otherwise it is 0.0, and it is never required for a valid payload.
        double score = (action == null || (scoreNode = jsonNode.get("s_s_m")) == null) ? 0.0 : scoreNode.doubleValue();
        // This key uses 0 as the viewer id and is used only for logging in this method.
        ThreadKey threadKey = userIdNumber != null ? ThreadKey.fromAdvancedCryptoOneToOneIds(0L, userIdNumber.longValue()) : null;
        LazyValue trackerValue = handler.storeProvider.delegate;
        SeenStateTracker seenStateTracker = (SeenStateTracker) trackerValue.get();
        FbUserSession userSession = handler.userSession;
        String pushId = pushProperty.pushId;
        // The receipt is logged before the payload is validated.
        SeenStateTracker.logNotificationEvent(userSession, threadKey, seenStateTracker, action, "unopened", pushId, null, null);
        // a, f, ucr_t and n are all required. For example, {"a":"7","f":12,"ucr_t":100,"n":3}
        // gives a payload with score 0.0, while the same data without n logs invalid_payload and
        // returns null.
        if (action != null && userIdNumber != null && ucrTimeNumber != null && countNumber != null) {
            long userId = userIdNumber.longValue();
            long ucrTime = ucrTimeNumber.longValue();
            long count = countNumber.longValue();
            ReplyReminderPayload payload = new ReplyReminderPayload();
            payload.userId = userId;
            payload.ucrTime = ucrTime;
            payload.action = action;
            payload.count = count;
            payload.score = score;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return payload;
        }
        SeenStateTracker.logNotificationDropped(userSession, threadKey, (SeenStateTracker) trackerValue.get(), "invalid_payload", action, "unopened", pushId, null, null);
        return null;
    }

    public UnwatchedReplyReminderNotificationPushDataHandlerImpl(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkSessionNotNull(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
        this.payloadStore = ThreadViewHelper.getCallProvider();
        // This is the tracker that both static methods use for receipt and drop logging.
        this.storeProvider = ServiceLocator8.of(114850);
    }
}
