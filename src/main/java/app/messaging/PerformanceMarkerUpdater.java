/*
 * Applies one marker or logger update for a marker id, chosen by kind. Kinds 0, 1 and 4 annotate a
 * tracker from PerformanceTrackerFactory, kinds 2 and 3 act on the ThreadPerformanceLogger from
 * MessagingLoggingCoordinator, and any other kind fails the flow. The single argument means
 * something different per kind: it is ignored for 0 and 1, and it is a duration for 2, a failure
 * time for 3, a sequence id for 4, and an end time otherwise. A missing tracker or logger makes
 * the call do nothing.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerformanceMarkerUpdater extends LambdaBase implements Function1 {
    public final int kind;
    public final Object loggerRegistry;
    public final Object markerId;
    /**
     * Either passed in or derived from kind by the shorter constructor; kinds use it as an
     * annotation value, a duration name or a failure reason.
     */
    public final String reason;

    public PerformanceMarkerUpdater(MessagingLoggingCoordinator messagingLoggingRegistry, Integer markerId, String reason, int kind) {
        super(1);
        this.kind = kind;
        this.loggerRegistry = messagingLoggingRegistry;
        this.markerId = markerId;
        this.reason = reason;
    }

    public PerformanceMarkerUpdater(MessagingLoggingCoordinator messagingLoggingRegistry, Integer markerId, int kind) {
        super(1);
        this.kind = kind;
        this.loggerRegistry = messagingLoggingRegistry;
        this.markerId = markerId;
        // kind 2 reports missing routed deltas, every other kind a paused sync
        switch(kind){
            case 2:
                this.reason = "no_routed_deltas";
                break;
            default:
                this.reason = "sync_paused";
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).longValue();
                MarkerLoggerWrapper markerWrapper = (MarkerLoggerWrapper) PerformanceTrackerFactory.createTracker((Integer) this.markerId);
                if (markerWrapper != null) {
                    String pass = this.reason;
                    // Here a null reason fails the check, while kind 1 below simply skips
                    // annotating.
                    Preconditions2.checkNotNull(pass);
                    markerWrapper.markerAnnotate(markerWrapper.marker, "sequence_id_source", pass);
                }
                break;
            case 1:
                ((Number) obj).longValue();
                MarkerLoggerWrapper flowMarker = (MarkerLoggerWrapper) PerformanceTrackerFactory.createTracker((Integer) this.markerId);
                String reason2 = this.reason;
                // Both the reason and the tracker must be present; otherwise nothing is annotated.
                if (!(reason2 == null || flowMarker == null)) {
                    flowMarker.markerAnnotate(flowMarker.marker, "waiter_unblock_reason", reason2);
                }
                break;
            case 2:
                long durationTime = CollectionFactory.longValue(obj);
                ThreadPerformanceLogger threadLogger = MessagingLoggingCoordinator.getThreadPerformanceLogger((Integer) this.markerId);
                if (threadLogger != null) {
                    threadLogger.logNamedDuration(this.reason, durationTime);
                }
                break;
            case 3:
                long failTime = CollectionFactory.longValue(obj);
                ThreadPerformanceLogger failedLogger = MessagingLoggingCoordinator.getThreadPerformanceLogger((Integer) this.markerId);
                if (failedLogger != null) {
                    String reason3 = this.reason;
                    MarkerLoggerImpl markerLoggerImpl = (MarkerLoggerImpl) failedLogger;
                    Preconditions2.checkNotNullAt(reason3, 0);
                    // The compareAndSet lets only the first caller end this logger; repeated or
                    // concurrent failures of the same logger do nothing further.
                    if (markerLoggerImpl.ended.compareAndSet(false, true)) {
                        MailboxFutureImpl pendingTask = markerLoggerImpl.pendingTask;
                        if (pendingTask != null) {
                            // The pending task is cancelled and dropped before the failure is
                            // recorded, so the ended logger no longer holds it.
                            pendingTask.cancel(null);
                        }
                        markerLoggerImpl.pendingTask = null;
                        MarkerKey marker = markerLoggerImpl.marker;
                        // The fail reason is attached as an annotation and is also passed to fail
                        // together with the failure time.
                        markerLoggerImpl.markerAnnotate(marker, "fail_reason", reason3);
                        markerLoggerImpl.fail(marker, reason3, failTime);
                        LoggerListener onLoggerEndedListener = markerLoggerImpl.listener;
                        if (onLoggerEndedListener != null) {
                            onLoggerEndedListener.onLoggerEnded(markerLoggerImpl, null);
                        }
                        // The listener is notified with a null second argument and then released.
                        markerLoggerImpl.listener = null;
                    }
                }
                break;
            case 4:
                long canonicalSequenceId = CollectionFactory.longValue(obj);
                Integer marker = (Integer) this.markerId;
                Object tracker = PerformanceTrackerFactory.createTracker(marker);
                if (tracker != null) {
                    String pass2 = this.reason;
                    MarkerLoggerWrapper markerWrapper1 = (MarkerLoggerWrapper) tracker;
                    // Unlike kind 0, this kind does not check the reason before using it as the
                    // start annotation.
                    markerWrapper1.markerAnnotate(markerWrapper1.marker, "start_reason", pass2);
                    String source = "request_snapshot";
                    // The sequence id from the argument is recorded as a point labelled
                    // request_snapshot, and then the marker id itself is stored as request_id.
                    MarkerLoggerWrapper.markPoint(markerWrapper1, canonicalSequenceId, source);
                    markerWrapper1.markerAnnotate(markerWrapper1.marker, "request_id", MessagingUtils2.asString(marker));
                }
                break;
            default:
                long endTime = CollectionFactory.longValue(obj);
                FOAMessagingPerformanceLogger flowTracker = PerformanceTrackerFactory.createTracker((Integer) this.markerId);
                // A MarkerLoggerWrapper fails through failFlow with the end time; any other
                // non-null tracker gets onEndFlowFail with the reason only, and a null tracker
                // means no action.
                if (flowTracker instanceof MarkerLoggerWrapper) {
                    MarkerLoggerWrapper markerWrapper3 = (MarkerLoggerWrapper) flowTracker;
                    if (markerWrapper3 != null) {
                        markerWrapper3.failFlow(this.reason, endTime);
                        break;
                    }
                }
                if (flowTracker != null) {
                    flowTracker.onEndFlowFail(this.reason);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
