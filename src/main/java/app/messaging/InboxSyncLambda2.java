package app.messaging;

import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose invoke body is chosen by kind. Kind 0 forwards its argument only while an id
 * still matches. Kinds 1 to 3 add a count annotation. Kinds 4, 5, 6 and the default record the
 * phases of an inbox load against a tracker and against the coordinator's loggers keyed by value.
 */
public final class InboxSyncLambda2 extends LambdaBase implements Function1 {
    // Selects which lambda body runs in invoke().
    public final int kind;
    public final Object argument;
    public final Object target;
    public final int value;

    /**
     * Constructor for kind 0 only. Each call compares value with featureFlags.getCurrentId(), and
     * function1 receives the argument only on a match.
     */
    public InboxSyncLambda2(FeatureFlags featureFlags, Function1 function1, int i) {
        super(1);
        this.kind = 0;
        this.value = i;
        this.target = featureFlags;
        this.argument = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FlowTracker tracker;
        switch (this.kind) {
            case 0:
                // Forward only while the id captured at construction equals the current one.
                // Otherwise the call is dropped and Unit is still returned.
                if (this.value == ((FeatureFlags) this.target).getCurrentId()) {
                    ((Function1) this.argument).invoke(obj);
                    break;
                }
                break;
            case 1:
                ((Number) obj).longValue();
                tracker = PerformanceTrackerFactory.createTracker((Integer) this.argument);
                if (tracker != null) {
                    ((MarkerLoggerWrapper) tracker).markerAnnotate(((MarkerLoggerWrapper) tracker).marker, "batch_result_count", (long) this.value);
                    break;
                }
                break;
            case 2:
                ((Number) obj).longValue();
                tracker = PerformanceTrackerFactory.createTracker((Integer) this.argument);
                if (tracker != null) {
                    ((MarkerLoggerWrapper) tracker).markerAnnotate(((MarkerLoggerWrapper) tracker).marker, "thread_ids_requested", (long) this.value);
                    break;
                }
                break;
            case 3:
                ((Number) obj).longValue();
                tracker = PerformanceTrackerFactory.createTracker((Integer) this.argument);
                if (tracker != null) {
                    ((MarkerLoggerWrapper) tracker).markerAnnotate(((MarkerLoggerWrapper) tracker).marker, StringTable11.getString(865), (long) this.value);
                    break;
                }
                break;
            case 4:
                // Kinds 4, 5, 6 and default run in that order. Each phase's end time is the next
                // phase's start time, so the phases abut: load_inbox, then clear_store, then
                // store_data, then the snapshot end.
                long loadStartTime = CollectionFactory.toLong(obj);
                tracker = PerformanceTrackerFactory.createTracker((Integer) this.argument);
                if (tracker != null) {
                    // One boxed value is shared so that snapshot and network_fetch start at
                    // exactly the same time.
                    Long boxedStartTime = Long.valueOf(loadStartTime);
                    MarkerLoggerWrapper.pointStart((MarkerLoggerWrapper) tracker, boxedStartTime, "snapshot");
                    MarkerLoggerWrapper.pointStart((MarkerLoggerWrapper) tracker, boxedStartTime, "network_fetch");
                }
                // The tracker, the per-value logger and the ready logger are each optional. A
                // missing one skips only its own markers, and the others still record.
                MessagingLoggingCoordinator messagingLoggingCoordinator = (MessagingLoggingCoordinator) this.target;
                ThreadViewPerformanceLogger threadViewPerformanceLogger = (ThreadViewPerformanceLogger) CollectionFactory.getByIntKey(messagingLoggingCoordinator.performanceLoggers, this.value);
                if (threadViewPerformanceLogger != null) {
                    PerformanceMarkerLogger markerLogger = (PerformanceMarkerLogger) threadViewPerformanceLogger;
                    markerLogger.markerPointStart(markerLogger.flowMarker, "load_inbox", null, loadStartTime);
                }
                FOAMessagingReadyLogger fOAMessagingReadyLogger = messagingLoggingCoordinator.fbLogger;
                if (fOAMessagingReadyLogger != null) {
                    fOAMessagingReadyLogger.onLoadInboxStart(loadStartTime);
                    fOAMessagingReadyLogger.annotateSyncGroupId(this.value);
                    break;
                }
                break;
            case 5:
                long loadEndTime = CollectionFactory.toLong(obj);
                tracker = PerformanceTrackerFactory.createTracker((Integer) this.argument);
                if (tracker != null) {
                    tracker.onLoadInboxSuccess(loadEndTime);
                }
                MessagingLoggingCoordinator messagingLoggingCoordinator2 = (MessagingLoggingCoordinator) this.target;
                ThreadViewPerformanceLogger threadViewPerformanceLogger2 = (ThreadViewPerformanceLogger) messagingLoggingCoordinator2.performanceLoggers.get(Integer.valueOf(this.value));
                if (threadViewPerformanceLogger2 != null) {
                    PerformanceMarkerLogger markerLogger = (PerformanceMarkerLogger) threadViewPerformanceLogger2;
                    markerLogger.markerPointEnd(markerLogger.flowMarker, "load_inbox", null, loadEndTime);
                }
                // clear_store starts at the instant load_inbox ends.
                if (tracker != null) {
                    MarkerLoggerWrapper.pointStart((MarkerLoggerWrapper) tracker, Long.valueOf(loadEndTime), "clear_store");
                }
                ThreadViewPerformanceLogger threadViewPerformanceLogger3 = (ThreadViewPerformanceLogger) messagingLoggingCoordinator2.performanceLoggers.get(Integer.valueOf(this.value));
                if (threadViewPerformanceLogger3 != null) {
                    PerformanceMarkerLogger markerLogger = (PerformanceMarkerLogger) threadViewPerformanceLogger3;
                    markerLogger.markerPointStart(markerLogger.flowMarker, "resnapshot_clear_auth_store", null, loadEndTime);
                }
                FOAMessagingReadyLogger fOAMessagingReadyLogger2 = messagingLoggingCoordinator2.fbLogger;
                if (fOAMessagingReadyLogger2 != null) {
                    fOAMessagingReadyLogger2.onLoadInboxSuccessAndClearStoreStart(loadEndTime);
                    break;
                }
                break;
            case 6:
                long clearEndTime = CollectionFactory.toLong(obj);
                tracker = PerformanceTrackerFactory.createTracker((Integer) this.argument);
                if (tracker != null) {
                    MarkerLoggerWrapper.pointEnd((MarkerLoggerWrapper) tracker, Long.valueOf(clearEndTime), "clear_store");
                }
                MessagingLoggingCoordinator messagingLoggingCoordinator3 = (MessagingLoggingCoordinator) this.target;
                ThreadViewPerformanceLogger threadViewPerformanceLogger4 = (ThreadViewPerformanceLogger) messagingLoggingCoordinator3.performanceLoggers.get(Integer.valueOf(this.value));
                if (threadViewPerformanceLogger4 != null) {
                    PerformanceMarkerLogger markerLogger = (PerformanceMarkerLogger) threadViewPerformanceLogger4;
                    markerLogger.markerPointEnd(markerLogger.flowMarker, "resnapshot_clear_auth_store", null, clearEndTime);
                }
                if (tracker != null) {
                    MarkerLoggerWrapper.pointStart((MarkerLoggerWrapper) tracker, Long.valueOf(clearEndTime), "store_data");
                }
                ThreadViewPerformanceLogger threadViewPerformanceLogger5 = (ThreadViewPerformanceLogger) messagingLoggingCoordinator3.performanceLoggers.get(Integer.valueOf(this.value));
                if (threadViewPerformanceLogger5 != null) {
                    PerformanceMarkerLogger markerLogger = (PerformanceMarkerLogger) threadViewPerformanceLogger5;
                    markerLogger.markerPointStart(markerLogger.flowMarker, "snapshot_store_inbox", null, clearEndTime);
                }
                FOAMessagingReadyLogger fOAMessagingReadyLogger3 = messagingLoggingCoordinator3.fbLogger;
                if (fOAMessagingReadyLogger3 != null) {
                    fOAMessagingReadyLogger3.onClearAuthStoreSuccessAndStoreInboxStart(clearEndTime);
                    break;
                }
                break;
            default:
                long snapshotEndTime = CollectionFactory.toLong(obj);
                // Only this kind checks argument for null. A null argument skips all tracker
                // markers but still logs to the coordinator.
                Integer num = (Integer) this.argument;
                if (num != null) {
                    int instanceKey = num.intValue();
                    FlowTracker successTracker = PerformanceTrackerFactory.createTracker(num);
                    if (successTracker != null) {
                        Long boxedEndTime = Long.valueOf(snapshotEndTime);
                        MarkerLoggerWrapper.pointEnd((MarkerLoggerWrapper) successTracker, boxedEndTime, "execute_snapshot");
                        MarkerLoggerWrapper.pointEnd((MarkerLoggerWrapper) successTracker, boxedEndTime, "store_data");
                        MarkerLoggerWrapper.pointEnd((MarkerLoggerWrapper) successTracker, boxedEndTime, "snapshot");
                        // After the three point ends, success is recorded and annotated with the
                        // argument's own int value.
                        successTracker.onSnapshotSuccess(boxedEndTime);
                        ((MarkerLoggerWrapper) successTracker).markerAnnotate(((MarkerLoggerWrapper) successTracker).marker, "inbox_snapshot_request_success", instanceKey);
                    }
                }
                MessagingLoggingCoordinator messagingLoggingCoordinator4 = (MessagingLoggingCoordinator) this.target;
                ThreadViewPerformanceLogger threadViewPerformanceLogger6 = (ThreadViewPerformanceLogger) CollectionFactory.getByIntKey(messagingLoggingCoordinator4.performanceLoggers, this.value);
                if (threadViewPerformanceLogger6 != null) {
                    PerformanceMarkerLogger markerLogger = (PerformanceMarkerLogger) threadViewPerformanceLogger6;
                    markerLogger.markerPointEnd(markerLogger.flowMarker, "snapshot_store_inbox", null, snapshotEndTime);
                }
                FOAMessagingReadyLogger fOAMessagingReadyLogger4 = messagingLoggingCoordinator4.fbLogger;
                if (fOAMessagingReadyLogger4 != null) {
                    fOAMessagingReadyLogger4.onSnapshotStoreInboxSuccess(snapshotEndTime);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for kind 1 and above. Both branches assign the same fields, so kind only affects
     * invoke. value is the count in kinds 1 to 3 and the logger key from kind 4 on.
     */
    public InboxSyncLambda2(MessagingLoggingCoordinator messagingLoggingCoordinator, Integer num, int i, int i2) {
        super(1);
        this.kind = i2;
        switch (i2) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                this.target = messagingLoggingCoordinator;
                this.argument = num;
                break;
            default:
                this.argument = num;
                this.target = messagingLoggingCoordinator;
                break;
        }
        this.value = i;
    }
}
