/*
 * Packs thirteen callbacks into one Function1, with kind choosing the branch and target cast to a
 * different type in each. Most branches annotate a performance marker editor from an event
 * captured in target: read failures, successes, timeouts, range query starts, restore starts and
 * generic logging events. Other branches register serializers, restart sync after a resnapshot,
 * log a subscription failure code or unregister a network callback. Branches that break share the
 * final return of Unit.
 */
package app.messaging;

import android.net.ConnectivityManager;
import android.os.Build;

import com.facebook.messaging.analytics.ttrc.surface.mpsrestore.event.MpsRestoreMessagesStart;
import com.facebook.messaging.chatheads.service.ChatHeadService;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeWithSeqIdQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadFailureEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadSuccessEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadTimeoutEvent;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkerAnnotationCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final Object target;

    @NeverInline
    public MarkerAnnotationCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // message only carries the value annotated as transport_type or mps_restore_routing in
        // cases 3, 7 and 8.
        String message;
        switch (this.kind) {
            case 0:
                int simSlotId = CollectionFactory.toInt(obj);
                // Below API level 30, this branch returns null rather than Unit.
                if (Build.VERSION.SDK_INT >= 30) {
                    return ChatHeadService.onApiLevelReached((ChatHeadService) this.target, simSlotId);
                }
                return null;
            case 1:
                SerializerCollection serializerCollection = (SerializerCollection) obj;
                Preconditions2.checkNotNull(serializerCollection);
                SerializerRegistrar.registerAll((SerializerRegistrar) this.target, serializerCollection);
                // break falls through to the shared return of Unit at the end of invoke.
                break;
            case 2:
                MarkerEditor markerEditor = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor);
                String message2 = ((Throwable) this.target).getMessage();
                // A throwable without a message leaves error_message unset instead of recording
                // null.
                if (message2 != null) {
                    markerEditor.annotate("error_message", message2);
                }
                return Unit.INSTANCE;
            case 3:
                MarkerEditor markerEditor2 = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor2);
                MDCoreMpsReadFailureEvent mDCoreMpsReadFailureEvent = (MDCoreMpsReadFailureEvent) this.target;
                // The point is stamped with the event's own timestamp rather than the time this
                // callback runs.
                markerEditor2.point("native_callback_received", mDCoreMpsReadFailureEvent.timestamp);
                // Example: retryable true records "retryable_failure", and false records
                // "non_retryable_failure".
                markerEditor2.annotate("error_type", mDCoreMpsReadFailureEvent.retryable ? "retryable_failure" : "non_retryable_failure");
                markerEditor2.annotate("failure_reason", mDCoreMpsReadFailureEvent.reason);
                message = mDCoreMpsReadFailureEvent.transportType;
                markerEditor2.annotate("transport_type", message);
                break;
            case 4:
                MarkerEditor markerEditor3 = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor3);
                PRELoggingEvent pRELoggingEvent = (PRELoggingEvent) this.target;
                // Both the point name and its timestamp come from the logging event itself.
                markerEditor3.point(pRELoggingEvent.getMarkerName(), pRELoggingEvent.timestamp);
                break;
            case 5:
                MarkerEditor markerEditor4 = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor4);
                MDCoreMpsRangeQueryStartEvent mDCoreMpsRangeQueryStartEvent = (MDCoreMpsRangeQueryStartEvent) this.target;
                int direction = mDCoreMpsRangeQueryStartEvent.direction;
                // Direction 0 maps to BEFORE and 1 maps to AFTER. Any other value, such as 2 or
                // -1, maps to UNKNOWN.
                markerEditor4.annotate("direction", (direction == 0 ? "BEFORE" : direction != 1 ? "UNKNOWN" : "AFTER"));
                // The annotation key is read from a string table, and its value is the query's
                // range end.
                markerEditor4.annotate(StringTable4.getString(68), mDCoreMpsRangeQueryStartEvent.rangeEnd);
                break;
            case 6:
                MarkerEditor markerEditor5 = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor5);
                MDCoreMpsRangeWithSeqIdQueryStartEvent mDCoreMpsRangeWithSeqIdQueryStartEvent = (MDCoreMpsRangeWithSeqIdQueryStartEvent) this.target;
                int direction2 = mDCoreMpsRangeWithSeqIdQueryStartEvent.direction;
                // Uses the same direction mapping as case 5, applied to the seq-id variant of the
                // range query event.
                markerEditor5.annotate("direction", (direction2 == 0 ? "BEFORE" : direction2 != 1 ? "UNKNOWN" : "AFTER"));
                markerEditor5.annotate(StringTable4.getString(68), mDCoreMpsRangeWithSeqIdQueryStartEvent.rangeEnd);
                break;
            case 7:
                MarkerEditor markerEditor6 = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor6);
                MpsRestoreMessagesStart mpsRestoreMessagesStart = (MpsRestoreMessagesStart) this.target;
                markerEditor6.point(mpsRestoreMessagesStart.getMarkerName(), mpsRestoreMessagesStart.timestamp);
                // The routing state is turned into a name by RoutingNames before being annotated.
                message = RoutingNames.getRoutingName(mpsRestoreMessagesStart.routingState);
                markerEditor6.annotate("mps_restore_routing", message);
                break;
            case 8:
                MarkerEditor markerEditor7 = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor7);
                MDCoreMpsReadSuccessEvent mDCoreMpsReadSuccessEvent = (MDCoreMpsReadSuccessEvent) this.target;
                markerEditor7.point("native_callback_received", mDCoreMpsReadSuccessEvent.timestamp);
                markerEditor7.annotate("result_count", mDCoreMpsReadSuccessEvent.count);
                message = mDCoreMpsReadSuccessEvent.transportType;
                markerEditor7.annotate("transport_type", message);
                break;
            case 9:
                MarkerEditor markerEditor8 = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor8);
                MDCoreMpsReadTimeoutEvent mDCoreMpsReadTimeoutEvent = (MDCoreMpsReadTimeoutEvent) this.target;
                // A timeout is recorded as a query_timed_out point at the event's timestamp, with
                // error_type "timeout" and the configured timeout in milliseconds.
                markerEditor8.point("query_timed_out", mDCoreMpsReadTimeoutEvent.timestamp);
                markerEditor8.annotate("error_type", "timeout");
                markerEditor8.annotate("timeout_ms", mDCoreMpsReadTimeoutEvent.timeoutMs);
                break;
            case 10:
                MDCoreDeltaHandlingOrchestrator mDCoreDeltaHandlingOrchestrator = (MDCoreDeltaHandlingOrchestrator) this.target;
                // The argument is ignored. The branch logs and then restarts the orchestrator's
                // sync in INITIAL_SNAPSHOT mode.
                mDCoreDeltaHandlingOrchestrator.log.i(mDCoreDeltaHandlingOrchestrator.logTag, "startSync: resnapshot succeeded, restarting sync with INITIAL_SNAPSHOT");
                mDCoreDeltaHandlingOrchestrator.startSync(SyncStartMode.INITIAL_SNAPSHOT, new SupplierLambda(6), false);
                break;
            case 11:
                Throwable th = (Throwable) obj;
                MessagingAnalyticsLogger messagingAnalyticsLogger = ((MDCoreAuthoritativeStoreImpl) this.target).analyticsLogger;
                // Nothing is logged when the store has no analytics logger. A null throwable
                // records NO_THROWABLE instead of a mapped error code.
                if (messagingAnalyticsLogger != null) {
                    SubscriptionStats5 subscriptionStats5 = SubscriptionStats5.INSTANCE;
                    messagingAnalyticsLogger.logItemWithId(subscriptionStats5, th != null ? ErrorCodeMapper.fromThrowable(th) : DefaultErrorCodes.NO_THROWABLE);
                }
                return Unit.INSTANCE;
            default:
                NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) this.target;
                ConnectivityManager.NetworkCallback networkCallback = networkCallbackHolder.networkCallback;
                // Unregisters the callback from the default connectivity entry and clears the
                // field. A repeated call then finds null and does nothing.
                if (networkCallback != null) {
                    EntryUtils.getOrCreate(ConnectivityKeys.DEFAULT).remove(networkCallback);
                    networkCallbackHolder.networkCallback = null;
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
