/*
 * Handles a callback-reminder push only while the app is in the foreground. handlePush validates
 * the payload, fills a CallbackReminderNotification, and either sends it at once through
 * CallNotificationSender or, when the payload has an answered timestamp and a config flag allows,
 * starts a two-way suppression query and defers the outcome. The deferred path shares one
 * AtomicBoolean between a 5000 ms timeout task, a done callback and an error callback. Failing to
 * start the query or schedule the timeout sends the notification immediately and returns PUSHED.
 */
package com.facebook.messaging.rtc.plugins.missedcall.callbackreminderpushdatahandler;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.msys.mca.MailboxFutureImpl;
import app.messaging.CancellableTask;
import app.messaging.AppHelpers;
import app.messaging.AppState2;
import app.messaging.AppointmentEventHelper;
import app.messaging.CacheStore;
import app.messaging.CallNotificationSender;
import app.messaging.CallbackNotificationFallback;
import app.messaging.CallbackReminderDoneCallback;
import app.messaging.CallbackReminderTimeoutTask;
import app.messaging.Clock3;
import app.messaging.CoroutineUtils;
import app.messaging.ExecutorHolder4;
import app.messaging.LongParser;
import app.messaging.Logger4;
import app.messaging.MailboxApiHandle;
import app.messaging.MobileConfigProvider;
import app.messaging.NotificationType2;
import app.messaging.NotifyResult;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.Provider4;
import app.messaging.PushPayloadParser;
import app.messaging.PushValueReader;
import app.messaging.RectFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SuppressionQueryCallback;
import app.messaging.SuppressionTimeoutCallback;
import app.messaging.WallClock;
import app.messaging.ThreadViewHelper;
import app.messaging.TwoWaySuppressionQuery;
import app.messaging.ViewHelpers3;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountswitch.model.MessengerAccountType;
import com.facebook.messaging.rtc.callstatus.notification.CallbackReminderNotification;
import com.facebook.push.constants.PushProperty;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackReminderNotificationPushDataHandlerImpl {
    /**
     * Log tag for the three failure messages written by handlePush.
     */
    private static final String PREF_KEY = "CallbackReminderNotificationPushDataHandlerImpl";

    public final Context context;
    public final Clock3 clock;
    public final FbUserSession userSession;
    public final ServiceLocator7 pushDataProvider;
    public final ServiceLocator7 notificationSenderProvider;
    public final ServiceLocator7 fallbackProvider;
    public final ServiceLocator7 executorProvider;
    public final ServiceLocator7 suppressionConfigProvider;
    public final ServiceLocator7 reminderProvider;
    public final ServiceLocator7 appStateProvider;

    /**
     * Checks both arguments for null and resolves the providers once; the clock is the WallClock
     * singleton, used only to stamp when a push arrived.
     */
    public CallbackReminderNotificationPushDataHandlerImpl(
            FbUserSession userSession, Context context) {
        Preconditions2.checkFirstArgNotNull(context);
        Preconditions2.checkSecondArgNotNull(userSession);
        this.context = context;
        this.userSession = userSession;
        this.pushDataProvider = ThreadViewHelper.getCallProvider();
        this.notificationSenderProvider = ServiceLocator8.getProvider(131426);
        this.appStateProvider = ThreadViewHelper.getCacheProvider();
        this.suppressionConfigProvider = ProviderFactory2.getProvider(231624);
        this.fallbackProvider = ServiceLocator8.getProvider(114850);
        this.reminderProvider = ProviderFactory2.getProvider(131399);
        this.executorProvider = ProviderFactory2.getProvider(16434);
        this.clock = WallClock.INSTANCE;
    }

    /**
     * Returns NOT_HANDLED_FOR_APP outside the foreground, INVALID_PAYLOAD when params, call id,
     * thread id or uuri is missing, ASYNC once the query and its callbacks are in place, and
     * PUSHED when it sends the notification itself.
     */
    public final NotifyResult handlePush(PushProperty priority, JsonNode payload) {
        Object appState = ServiceLocator7.getValue(appStateProvider);
        if (appState != AppState2.FOREGROUND) {
            return NotifyResult.NOT_HANDLED_FOR_APP;
        }
        Provider4 pushProvider = pushDataProvider.provider;
        String callId = ExecutorHolder4.getCallerId(pushProvider, payload);
        String threadIdString = PushPayloadParser.getThreadId(payload);
        JsonNode params = AppHelpers.getParams(pushProvider, payload);
        // A null params node ends the handler before uuri is read, since uuri comes from params.
        if (params == null) {
            return NotifyResult.INVALID_PAYLOAD;
        }
        JsonNode uuriNode = params.get("uuri");
        String uuri = PushValueReader.readString(uuriNode, null);
        // An empty string counts as missing just like null, so a payload whose uuri is the empty
        // string is rejected as well.
        if (callId == null || callId.length() == 0
                || threadIdString == null || threadIdString.length() == 0
                || uuri == null || uuri.length() == 0) {
            return NotifyResult.INVALID_PAYLOAD;
        }
        Provider4 pushPayloadParserProvider = pushDataProvider.provider;
        pushPayloadParserProvider.get();
        String targetUserId = AppointmentEventHelper.getText(params, "u", null);
        boolean async = false;
        boolean crossAccount;
        // With the flag on, crossAccount is true and isOtherUser is set only when the target
        // differs from the session user; with it off, any non-null target sets isOtherUser.
        // Example: target equals session user, flag on gives false, flag off gives true.
        if (targetUserId != null
                && CoroutineUtils.getBooleanParam(MobileConfigProvider.getDefaultConfig(), 36322379508631158L)) {
            crossAccount = true;
            if (!ViewHelpers3.isSameUserSession(userSession, targetUserId)) {
                async = true;
            }
        } else {
            crossAccount = false;
            if (targetUserId != null) {
                async = true;
            }
        }
        PushPayloadParser parser = (PushPayloadParser) pushPayloadParserProvider.get();
        // targetUserId may be null here when the payload has no u field, and the account type is
        // derived from it either way.
        MessengerAccountType accountType = parser.getAccountType(params, targetUserId);
        NotificationType2 notificationType = NotificationType2.MESSENGER_CALL_BACK_REMINDER;
        CallbackReminderNotification notification =
                new CallbackReminderNotification(notificationType, priority);
        notification.callId = callId;
        notification.threadId = threadIdString;
        notification.uuri = uuri;
        notification.targetUserId = targetUserId;
        notification.isOtherUser = async;
        notification.accountType = accountType;
        notification.pushProperty = priority;
        notification.crossAccount = crossAccount;
        // suppressed starts false and this method never sets it to true.
        notification.suppressed = false;
        Provider4 suppressionProvider = pushDataProvider.provider;
        suppressionProvider.get();
        String answeredMsysTimestampMsString =
                AppointmentEventHelper.getText(params, "a", null);
        // The suppression path needs the a field to parse as a number and at least one of two
        // config flags on; otherwise control falls to the immediate send at the end.
        if (answeredMsysTimestampMsString != null) {
            Number answeredMsysTimestampMs = LongParser.parseNumber(answeredMsysTimestampMsString);
            if (answeredMsysTimestampMs != null) {
                long resolvedAnsweredTs = answeredMsysTimestampMs.longValue();
                Provider4 configProvider = suppressionConfigProvider.provider;
                boolean enabled = CoroutineUtils.getBooleanParam(
                        CoroutineUtils.getConfigFrom(configProvider), 36322379508696695L);
                // enabled keeps only the first flag's value and goes to the done callback, so with
                // only the second flag on the query still runs but the callback receives false.
                if (enabled || CoroutineUtils.getBooleanParam(
                        CoroutineUtils.getConfigFrom(configProvider), 36322379508827768L)) {
                    // An integral JSON number is used as is and a string is parsed with
                    // LongParser; anything else, such as 1.5 or a boolean, leaves the end time
                    // null.
                    JsonNode endTimestampNode = params.get("call_ended_ts_ms");
                    final Number endTimestampMs;
                    if (endTimestampNode == null) {
                        endTimestampMs = null;
                    } else if (endTimestampNode.isNumber() && endTimestampNode.isIntegralNumber()) {
                        Number num = endTimestampNode.numberValue();
                        endTimestampMs = num;
                    } else {
                        if (endTimestampNode.isTextual()) {
                            String text = endTimestampNode.textValue();
                            if (text == null) {
                                endTimestampMs = null;
                            } else {
                                Number parsedEnd = LongParser.parseNumber(text);
                                if (parsedEnd == null) {
                                    endTimestampMs = null;
                                } else {
                                    endTimestampMs = parsedEnd;
                                }
                            }
                        } else {
                            endTimestampMs = null;
                        }
                    }
                    Number validEndTimestampMs;
                    // Zero or negative end times are dropped: the string "0" parses to 0 and
                    // becomes null, while 98765 is kept.
                    if (endTimestampMs == null || endTimestampMs.longValue() <= 0L) {
                        validEndTimestampMs = null;
                    } else {
                        validEndTimestampMs = endTimestampMs;
                    }
                    // Start the two-way suppression query; the notification is posted once it resolves or times out.
                    final MailboxFutureImpl cancellableTask;
                    try {
                        CacheStore cacheStore = (CacheStore) ServiceLocator4.getService(userSession, 131518);
                        TwoWaySuppressionQuery twoWaySuppressionQuery = new TwoWaySuppressionQuery(cacheStore);
                        // Taken just before the query starts and handed to
                        // SuppressionQueryCallback together with the answered and end timestamps.
                        long callbackPushReceivedAtMs = clock.now();
                        long timeoutMs = CoroutineUtils.getLongParam(
                                CoroutineUtils.getConfigFrom(configProvider), 36603854485461937L);
                        // A configured timeout of 0 or less is passed as null, while a value such
                        // as 3000 is passed as 3000.
                        Long boundedTimeoutMs = timeoutMs <= 0L ? null : Long.valueOf(timeoutMs);
                        MailboxApiHandle mailboxApiHandle = CoroutineUtils.createHandle(twoWaySuppressionQuery, 0);
                        cancellableTask = CancellableTask.create(mailboxApiHandle);
                        RuntimeHelpers.cancelIfNotDoneWith(cancellableTask, mailboxApiHandle,
                                new SuppressionQueryCallback(0, resolvedAnsweredTs, callbackPushReceivedAtMs,
                                        twoWaySuppressionQuery, cancellableTask, validEndTimestampMs, boundedTimeoutMs),
                                false);
                    } catch (Exception e) {
                        // Any exception while building or starting the query sends the
                        // notification directly, without suppression, and skips scheduling the
                        // timeout.
                        Logger4.log(PREF_KEY,
                                "Two-way suppression query failed, notifying", e);
                        Object notificationSender = ServiceLocator7.getValue(notificationSenderProvider);
                        ((CallNotificationSender) notificationSender).send(userSession, notification);
                        return NotifyResult.PUSHED;
                    }
                    // One flag shared by the timeout task, the done callback and the error
                    // callback; it starts false, and the registration-failure branch below claims
                    // it with compareAndSet.
                    final AtomicBoolean atomicBoolean = CoroutineUtils.newAtomicBoolean(false);
                    Provider4 executorProvider_local;
                    ScheduledFuture future;
                    try {
                        executorProvider_local = executorProvider.provider;
                        Object scheduledExecutorServiceObj = executorProvider_local.get();
                        // The timeout is fixed at 5000 ms, separate from the configured bound
                        // given to the query callback; the task receives the notification, this
                        // handler, the query task and the shared flag.
                        future = ((ScheduledExecutorService) scheduledExecutorServiceObj)
                                .schedule(new CallbackReminderTimeoutTask(notification, this, cancellableTask, atomicBoolean),
                                        5000L,
                                        TimeUnit.MILLISECONDS);
                    } catch (RejectedExecutionException schedulingException) {
                        // If the executor refuses the timeout, the notification goes out through
                        // CallbackNotificationFallback and the query is cancelled, since no
                        // timeout task would run for it.
                        Logger4.log(PREF_KEY,
                                "Two-way suppression timeout not scheduled, notifying", schedulingException);
                        CallbackNotificationFallback.send(userSession, notificationSenderProvider, notification);
                        cancellableTask.cancel(false);
                        return NotifyResult.PUSHED;
                    }
                    // Both callbacks receive the scheduled timeout future and the shared flag
                    // along with the notification and this handler.
                    CallbackReminderDoneCallback doneCallbackLocal = new CallbackReminderDoneCallback(notification, this,
                            priority, future, atomicBoolean,
                            resolvedAnsweredTs, enabled);
                    SuppressionTimeoutCallback timeoutCallbackLocal = new SuppressionTimeoutCallback(4, atomicBoolean,
                            future, notification, this);
                    try {
                        // Callbacks run on an executor taken from the same provider used to
                        // schedule the timeout task.
                        cancellableTask.addDoneCallback(doneCallbackLocal, RectFactory.getExecutor(executorProvider_local));
                        cancellableTask.addErrorCallback(timeoutCallbackLocal, RectFactory.getExecutor(executorProvider_local));
                    } catch (RejectedExecutionException registrationException) {
                        Logger4.log(PREF_KEY,
                                "Two-way suppression callbacks not registered, notifying", registrationException);
                        // The timeout is cancelled first; the fallback send happens only if
                        // compareAndSet wins, and if the flag is already true the send is skipped
                        // and ASYNC is returned.
                        future.cancel(false);
                        if (atomicBoolean.compareAndSet(false, true)) {
                            CallbackNotificationFallback.send(userSession, notificationSenderProvider, notification);
                            cancellableTask.cancel(false);
                            return NotifyResult.PUSHED;
                        }
                    }
                    // ASYNC leaves the outcome to the query callbacks and the timeout task.
                    return NotifyResult.ASYNC;
                }
            }
        }
        // Reached when there is no answered timestamp, it does not parse, or both flags are off:
        // the notification is sent immediately.
        Object notificationSender = ServiceLocator7.getValue(notificationSenderProvider);
        ((CallNotificationSender) notificationSender).send(userSession, notification);
        return NotifyResult.PUSHED;
    }
}
