/*
 * Tears down a multi-call notification. It runs and clears dismissAction, cancels and clears the
 * pending mailbox future, and logs a MULTI_CALL_NOTIFICATION_HIDDEN event with the reason and the
 * dismissed call's shared id. It then cancels notification 20037 and drops the call model
 * resolver. A second call finds dismissAction null and only logs a warning.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.Context;

import com.facebook.rsys.call.gen.CallModel;

import java.util.AbstractMap;

import kotlin.jvm.functions.Function0;

public final class MultiCallNotificationController {
    public Function0 dismissAction;
    public CallListener presenter;
    public RtcNotificationConfigSpec callState;
    public Context context;
    public CallParams notifier;
    public CallModelResolver controller;
    public MailboxFutureImpl notification;

    public static final void dismissNotification(CallModel dismissedCall,
            MultiCallNotificationController controller, String reason,
            String dismissedCallId) {
        Function0 action = controller.dismissAction;
        // A null dismissAction marks the notification as already removed, which is why the action
        // is cleared right after it runs.
        if (action == null) {
            Logger8.INSTANCE.warn(
                    "MultiCallNotificationController",
                    Strings2.concatThreeStrings(
                            "Multi-call ",
                            reason,
                            " already removed."));
            return;
        }
        action.invoke();
        controller.dismissAction = null;

        MailboxFutureImpl existingJob = controller.notification;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        controller.notification = null;

        // This check comes after the action ran and the future was cancelled, so when it throws,
        // those steps stay done and the event is not logged.
        if (controller.callState.getCallId() == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        AbstractMap metadata = CoroutineUtils.newMap();
        // The ongoing call id is added only when one is given, so the map may be empty.
        if (dismissedCallId != null) {
            metadata.put("ongoing_call_local_call_id", dismissedCallId);
        }

        CallEventLogger.log(
                ImpressionEvent2.MULTI_CALL_NOTIFICATION_HIDDEN,
                reason,
                dismissedCall != null ? dismissedCall.sharedCallId : null,
                metadata);

        Context appContext = controller.context;
        NotificationManagerHelper helper = new NotificationManagerHelper(appContext);
        helper.manager.cancel(null, 20037);
        controller.controller = null;
    }
}
