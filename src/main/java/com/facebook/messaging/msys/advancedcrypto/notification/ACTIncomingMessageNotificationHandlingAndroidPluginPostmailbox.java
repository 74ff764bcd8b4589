/*
 * Turns an incoming message notification's flat argument list into an MsysNotification and
 * delivers it to the push notification handler, either at once or later. The notification handler
 * and the scheduled executor are both resolved lazily through providers created in the
 * constructor. Delivery timing comes from a mobile config delay read on every notification. A
 * delay of -1 runs the handler on the calling thread. A delay of 0 queues it on the executor right
 * away. Any other value schedules it that many milliseconds later.
 */
package com.facebook.messaging.msys.advancedcrypto.notification;

import app.messaging.CoroutineErrors;
import app.messaging.DelayedNotificationTask;
import app.messaging.DelegateReference;
import app.messaging.DelegatedProperty;
import app.messaging.EventLogger14;
import app.messaging.IteratorUtil;
import app.messaging.LazyProvider4;
import app.messaging.MobileConfigProvider;
import app.messaging.MsysNotification;
import app.messaging.MsysPushNotificationHandler;
import app.messaging.NotificationContext;
import app.messaging.NotificationTask;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import app.messaging.ViewHelpers3;

import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.msys.mci.AccountSession;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox extends Postmailbox {
    /**
     * Describes the two lazily resolved properties, notificationHandler and executorService, by
     * name and getter signature, in the same order as the delegate fields below.
     */
    public static final DelegatedProperty[] $$delegatedProperties = {new DelegateReference(ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox.class, "notificationHandler", "getNotificationHandler()Lcom/facebook/messaging/msys/pushnotifications/MsysPushNotificationHandler;", 0), new DelegateReference(ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox.class, "executorService", "getExecutorService()Ljava/util/concurrent/ScheduledExecutorService;", 0)};

    @Deprecated
    public static final String TAG = "ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox";
    public final LazyProvider4 notificationHandler$delegate;
    public final LazyProvider4 executorService$delegate;

    /**
     * The superclass constructor runs first, so mAppContext is already set when the handler
     * provider is built from its user session.
     */
    public ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox(AccountSession accountSession, MessengerSessionedMCPContext messengerSessionedMCPContext) {
        super(accountSession, messengerSessionedMCPContext);
        Preconditions2.checkNotNull(accountSession);
        Preconditions2.checkNotNullArg(messengerSessionedMCPContext);
        // The notification handler provider is tied to the app context's user session, while the
        // executor provider on the next line is not.
        this.notificationHandler$delegate = ServiceLocator4.getLazyService(this.mAppContext.fbUserSession, 49349);
        this.executorService$delegate = ProviderFactory2.createProvider(16436);
    }

    public final void handleNotification(MsysNotification msysNotification) {
        getNotificationHandler().handleLabNotification(msysNotification);
    }

    /**
     * Resolves the executor through its provider on each call; nothing is cached in this class.
     */
    private final ScheduledExecutorService getExecutorService() {
        return LazyProvider4.getExecutor(this.executorService$delegate);
    }

    private final MsysPushNotificationHandler getNotificationHandler() {
        return (MsysPushNotificationHandler) LazyProvider4.getValue(this.notificationHandler$delegate);
    }

    /**
     * Read fresh on every notification, so a config change affects the next message without
     * needing a new instance.
     */
    private final long getThreadSwitchDelayMs() {
        return CoroutineErrors.getMobileConfigLong(MobileConfigProvider.getConfig(), 72622438071993571L);
    }

    @Override
    public void TamNotificationHandler_TamNotificationHandle(long authorId, String text, String authorAvatarURL, String authorName, String messageId, String threadId, Number messageDateTimeMs, Number messageTimestampMs, Number subtitle, int threadType, int threadImageURL, String threadImageHash, boolean threadImageFallbackHash, String isUnread, String messageType, String messagePreview, String coalescingKey, Number silentNotification, boolean unreadReason, boolean shouldNewMessageBeUnread, boolean messageHasAttachments, Number faceEmbeddingsVersion, int badgeCount, String cohortName, String pageSize, String endTimeMs, Number source, Number threadTotalCount, Number type, String sessionId, int id, String timestampMs, long threadName, String isActive, String isOverridableByPages, boolean threadImageExpirationMs, String subStream, Number earliestUnreadTimeMs) {
        // The thread image hash is checked before anything is logged or built.
        Preconditions2.checkNotEmpty(threadImageHash);
        EventLogger14 instance = EventLogger14.getInstance();
        instance.logEvent(coalescingKey, "direct_render_handler", threadImageURL);
        // Optional Number arguments stay null when absent instead of defaulting to zero; the same
        // pattern repeats for every boxed value below.
        Long l2 = faceEmbeddingsVersion != null ? IteratorUtil.boxLong(faceEmbeddingsVersion) : null;
        Integer num = source != null ? ViewHelpers3.toIntegerValue(source) : null;
        Integer num2 = threadTotalCount != null ? ViewHelpers3.toIntegerValue(threadTotalCount) : null;
        Integer badgeCountValue = badgeCount;
        // Only the badge count, source, total count, face-embeddings version, cohort name, page
        // size and end time are filled in; every other context slot is null.
        NotificationContext notificationContext = new NotificationContext(null, null, badgeCountValue, num, num2, null, l2, null, null, null, null, cohortName, pageSize, endTimeMs, null, null, null, null, null, null);
        Long boxLong = messageDateTimeMs != null ? IteratorUtil.boxLong(messageDateTimeMs) : null;
        Long boxLong2 = messageTimestampMs != null ? IteratorUtil.boxLong(messageTimestampMs) : null;
        Long boxLong3 = subtitle != null ? IteratorUtil.boxLong(subtitle) : null;
        // The int arguments are widened to long to fill MsysNotification's long slots.
        long threadTypeValue = threadType;
        long threadImageURLValue = threadImageURL;
        Long boxLong4 = type != null ? IteratorUtil.boxLong(type) : null;
        Long boxLong5 = earliestUnreadTimeMs != null ? IteratorUtil.boxLong(earliestUnreadTimeMs) : null;
        // The literal 2 and the false flag are fixed for every notification built here, whatever
        // the arguments.
        MsysNotification msysNotification = new MsysNotification(notificationContext, boxLong, boxLong4, boxLong2, boxLong3, boxLong5, messagePreview, coalescingKey, threadImageHash, authorName, text, isUnread, 2, authorId, threadTypeValue, threadImageURLValue, threadImageFallbackHash, unreadReason, false, shouldNewMessageBeUnread, messageHasAttachments);
        long threadSwitchDelayMs = getThreadSwitchDelayMs();
        // With -1 the handler runs synchronously, so any exception from it reaches this caller.
        if (threadSwitchDelayMs == -1) {
            handleNotification(msysNotification);
            return;
        }
        if (threadSwitchDelayMs == 0) {
            // The task gets this instance and the notification; no delay is applied.
            getExecutorService().execute(new NotificationTask(this, msysNotification));
            return;
        }
        // For example, a configured 500 runs the task about 500 ms later, and a negative value
        // other than -1 is treated by the scheduler as no delay.
        getExecutorService().schedule(new DelayedNotificationTask(this, msysNotification), threadSwitchDelayMs, TimeUnit.MILLISECONDS);
    }
}
