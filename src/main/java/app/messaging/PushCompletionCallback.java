/*
 * Handles a mailbox completion in one of three ways. It logs a thread analytics event from a
 * returned thread id, or turns a reminder query result into a local remind-me-later notification
 * or a reported failure, or dispatches a user-pref write on the mailbox database connection. All
 * state is fixed in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.remindmelater.model.RemindMeLaterNotification;
import com.facebook.messaging.remindmelater.plugins.pushdatahandler.RemindMeLaterPushDataHandlerImpl;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.push.constants.PushProperty;

import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Behaviour is chosen by kind, which also fixes the runtime types of target and extra. Kind 0
 * expects an AnalyticsEvent2 and a ThreadKey. Kind 1 expects a PushProperty and a
 * RemindMeLaterPushDataHandlerImpl. Any other kind expects a MailboxFutureImpl in extra.
 */
public final class PushCompletionCallback implements MailboxCallback {
    public final int kind;

    public final Object target;
    /**
     * These two strings change meaning by kind. Kind 0 logs them as transport_type and
     * entry_point. Kind 1 uses transportType as the fallback title and entryPoint as the message
     * id. Other kinds pass them to UserPrefWriteTask with entryPoint first.
     */
    public final String transportType;
    public final Object extra;
    public final String entryPoint;

    public PushCompletionCallback(Object target, Object extra, String transportType2, String entryPoint2,
            int kind2) {
        this.kind = kind2;
        this.target = target;
        this.transportType = transportType2;
        this.extra = extra;
        this.entryPoint = entryPoint2;
    }

    @Override // com.facebook.msys.mca.MailboxCallback
    public void onCompletion(Object obj) {
        switch (this.kind) {
            case 0:
                // A null result logs nothing.
                Number number = (Number) ThreadSettingsHelpers.unwrapNullable(obj);
                if (number != null) {
                    long longValue = number.longValue();
                    AnalyticsEvent2 analyticsEvent4 = (AnalyticsEvent2) this.target;
                    analyticsEvent4.putString("event_type", StringLookupB.lookupString(1188));
                    analyticsEvent4.putString("thread_id", String.valueOf(longValue));
                    analyticsEvent4.putString("transport_type", this.transportType);
                    analyticsEvent4.putValue("is_cutover", null);
                    analyticsEvent4.putString("thread_type", ((ThreadKey) this.extra).type.toString());
                    analyticsEvent4.putString("entry_point", this.entryPoint);
                    analyticsEvent4.log();
                    return;
                }
                return;
            case 1:
                ReminderQueryResult queryResult = (ReminderQueryResult) obj;
                Preconditions2.checkParameter(queryResult, 0);
                Boolean bool = queryResult.success;
                // A missing or false success reports failure with no thread key and the result's
                // error code, or null when it has none.
                if (bool == null || !bool.booleanValue()) {
                    RemindMeLaterPushDataHandlerImpl.reportFailure(null, (RemindMeLaterPushDataHandlerImpl) this.extra, queryResult.errorCode == null ? null : Integer.valueOf(queryResult.errorCode.intValue()), ((PushProperty) this.target).pushId, this.entryPoint);
                    return;
                }
                Number number2 = queryResult.threadId;
                // Only a Long becomes a thread key; any other Number type is treated as missing.
                ThreadKey threadKey = (!(number2 instanceof Long) || number2 == null) ? null : ThreadKey.fromId(number2.longValue());
                String str = queryResult.messageText;
                Number number3 = queryResult.reminderTime;
                // Missing or empty text, no thread key, or no reminder time reports failure code
                // 16, still passing the thread key when one was resolved.
                if (str == null || str.length() == 0 || threadKey == null || number3 == null) {
                    RemindMeLaterPushDataHandlerImpl.reportFailure(threadKey, (RemindMeLaterPushDataHandlerImpl) this.extra, 16, ((PushProperty) this.target).pushId, this.entryPoint);
                    return;
                }
                RemindMeLaterPushDataHandlerImpl remindMeLaterPushDataHandlerImpl = (RemindMeLaterPushDataHandlerImpl) this.extra;
                LazyProvider4.ensureOpen(remindMeLaterPushDataHandlerImpl.provider);
                FbUserSession fbUserSession = remindMeLaterPushDataHandlerImpl.userSession;
                // The title comes from a string resource when the config flag is on, otherwise
                // from transportType, which must then be non-null.
                String string = CoroutineErrors.getBoolean(MobileConfigProvider.currentUserConfig(), 72342887241298301L) ? remindMeLaterPushDataHandlerImpl.context.getString(2132035365) : this.transportType;
                Preconditions2.checkNotNullExpression(string);
                PushProperty pushProperty = (PushProperty) this.target;
                String str2 = this.entryPoint;
                long longValue2 = number3.longValue();
                NotificationType2 notificationType2 = NotificationType2.MESSENGER_REMIND_ME_LATER;
                RemindMeLaterNotification remindMeLaterNotification = new RemindMeLaterNotification(notificationType2, pushProperty);
                remindMeLaterNotification.title = string;
                remindMeLaterNotification.text = str;
                remindMeLaterNotification.threadKey = threadKey;
                remindMeLaterNotification.pushProperty = pushProperty;
                remindMeLaterNotification.silent = false;
                remindMeLaterNotification.notificationTag = "remind_me_later";
                remindMeLaterNotification.messageId = str2;
                remindMeLaterNotification.reminderTime = longValue2;
                // The volatile write publishes the notification fields set above before it is used
                // further.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Merged into any existing extras, so reply_reminder_type and message_id overwrite
                // earlier values under those keys; the map is created only if absent.
                Map<String, String> reminderExtras = AnimationUtils2.mapOf("reply_reminder_type", "remind_me_later", Pair2.of("message_id", str2));
                Map<String, String> map2 = remindMeLaterNotification.extras;
                if (map2 == null) {
                    map2 = CoroutineErrors.newHashMap();
                    remindMeLaterNotification.extras = map2;
                }
                map2.putAll(reminderExtras);
                IntegerBoxer.showNotification(remindMeLaterPushDataHandlerImpl.context, fbUserSession, remindMeLaterNotification);
                return;
            default:
                Mailbox mailbox = (Mailbox) obj;
                // Here the completion value is the Mailbox itself, and the future held in extra is
                // resolved through the dispatch.
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, (MailboxFutureImpl) this.extra, false, 0, 1, null, "OptimisticDeleteThenInsertUserPrefString", new UserPrefWriteTask(this, this.entryPoint, this.transportType));
                return;
        }
    }
}
