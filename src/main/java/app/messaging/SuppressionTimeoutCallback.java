/*
 * Groups several unrelated mailbox completion handlers in one class, with kind choosing the
 * handler and four untyped arguments cast as each branch needs. Kinds 0 and 5 only gather a
 * mailbox, scope, future, callback and call type, then share the database dispatch at the end.
 * Every other branch finishes on its own. The default branch handles any remaining kind, including
 * 6, and starts the dispatch for an ApiTaskBase.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.messaging.rtc.plugins.missedcall.callbackreminderpushdatahandler.CallbackReminderNotificationPushDataHandlerImpl;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.util.NotificationScope;
import com.facebook.simplejni.NativeHolder;
import com.facebook.tamattachmentupload.mca.MailboxTamAttachmentUploadJNI;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SuppressionTimeoutCallback implements MailboxCallback {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The last constructor argument becomes arg0, while the others map by position to arg1, arg2
     * and arg3.
     */
    public SuppressionTimeoutCallback(int kind, Object arg1, Object arg2, Object arg3, Object arg0) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public void onCompletion(Object o) {
        Mailbox mailbox;
        NotificationScope scope;
        MailboxFutureImpl future;
        Boolean useReject;
        List callbackTypes;
        ResultCallback callback;
        String mcaCallType;

        switch (kind) {
            // Here o is the Mailbox, arg0 selects the completion scope, arg3 is the future to
            // resolve and arg2 the list of callback types.
            case 0: {
                mailbox = (Mailbox) o;
                scope = MessagingUtils.listenForCompletion(RealtimeSeenStateScope.KEY, mailbox, arg0);
                future = (MailboxFutureImpl) arg3;
                useReject = false;
                callbackTypes = (List) arg2;
                callback = new ResultCallback(this, callbackTypes, 3);
                mcaCallType = "AddRealtimeSeenState";
                break;
            }
            // Only the long in row 0, column 0 is used, as a thread key. An empty result or a null
            // value does nothing. Otherwise a kind-2 MultiActionCompletionCallback is dispatched
            // for that key through the provider in arg3.
            case 1: {
                MailboxNullable nullable = (MailboxNullable) o;
                CoroutineUtilsCursor48 threads = ThreadSettingsHelpers.getNullableValue(nullable);
                if (threads != null && CoroutineUtils.getRowCount(threads) > 0 && threads.resultSet.getNullableLong(0, 0) != null) {
                    Number threadKey = threads.resultSet.getNullableLong(0, 0);
                    if (threadKey != null) {
                        long key = threadKey.longValue();
                        Provider4 provider = (Provider4) arg3;
                        MultiActionCompletionCallback wrapper = new MultiActionCompletionCallback(2, key, arg0, arg1, arg2);
                        ((ActionDispatcher) provider.get()).dispatch(wrapper, key);
                    }
                }
                return;
            }
            case 2: {
                MailboxNullable val = (MailboxNullable) o;
                AnalyticsLogger5 logger = (AnalyticsLogger5) arg1;
                // A missing result or value yields sender "-1" instead of null.
                Object raw = val != null ? val.value : null;
                String sender = raw != null ? raw.toString() : null;
                if (sender == null) {
                    sender = "-1";
                }
                ImagineFlavor eventType = (ImagineFlavor) arg3;
                PollTarget target = (PollTarget) arg2;
                PollActionHandler.handle(logger, target, eventType, sender);
                return;
            }
            case 3: {
                MailboxNullable nullable = (MailboxNullable) o;
                CoroutineUtilsCursor48 row = (CoroutineUtilsCursor48) nullable.value;
                if (row != null) {
                    // The row counts as matching when column 1 of row 0 is non-zero or readIntAt
                    // does not return -1. Only then is the future in arg3 completed with the row
                    // and the listener in arg0 registered.
                    boolean isUnsuppressed = (row.resultSet.getInteger(0, 1) != 0)
                            || (ArgChecker.readIntAt(row, 0) != -1);
                    if (isUnsuppressed) {
                        ((SettableFuture) arg3).set(nullable.value);
                        ((CallbackSource) MessagingUtils.getFeatureValue(arg1, 114792)).register((SocialContextListener) arg0);
                    }
                }
                return;
            }
            case 4: {
                ((Future) arg2).cancel(false);
                // compareAndSet lets only the first completion send the notification, so repeated
                // or racing completions send it at most once.
                if (!((AtomicBoolean) arg1).compareAndSet(false, true)) return;
                CallbackReminderNotificationPushDataHandlerImpl handler = (CallbackReminderNotificationPushDataHandlerImpl) arg0;
                ((CallNotificationSender) ServiceLocator7.get(handler.notificationSenderProvider)).send(handler.userSession, (MessagingNotification) arg3);
                return;
            }
            case 5: {
                mailbox = (Mailbox) o;
                scope = MessagingUtils.listenForCompletion(RichStatusFetchScope.KEY, mailbox, arg2);
                future = (MailboxFutureImpl) arg3;
                useReject = false;
                callbackTypes = (List) arg0;
                callback = new ResultCallback(this, callbackTypes, 10);
                mcaCallType = "RichStatusOnDemandFetch";
                break;
            }
            // arg0 is the task whose result is set from the native dispatch. That dispatch wraps
            // arg3 and this in a kind-24 MailboxStartAction, and arg2 is passed along with the
            // result. For MediaUploadTracker these are the upload feature, the progress callback
            // and the CancellableTask.
            default: {
                ApiTaskBase task = (ApiTaskBase) arg0;
                ThreadSettingsHelpers.setMailboxResult(
                    task,
                    (NativeHolder) MailboxTamAttachmentUploadJNI.dispatchOOO(
                        0,
                        o,
                        new MailboxStartAction(
                            24,
                            arg3,
                            this,
                            task
                        )
                    ),
                    arg2
                );
                return;
            }
        }

        // Shared tail for kinds 0 and 5, which both set useReject to false and differ only in
        // scope, callback types and call type.
        MailboxFeature.safeDispatchToDbConnectionAndResolve(
            mailbox,
                future,
                useReject,
                0,
                1,
                scope,
                mcaCallType,
                callback
        );
    }
}
