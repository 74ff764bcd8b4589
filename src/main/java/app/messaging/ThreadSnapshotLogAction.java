/*
 * A timestamp callback for a thread snapshot fetch. By variant, it records the end of the fetch
 * (0), the end of store-data (1) or the start of store-data (any other value). The same timestamp
 * goes to two independent sinks: the FlowTracker looked up by threadKeyHash, and an
 * MDCoreDeltaProcessingLogger built from the FrameHolder. Either sink may be null, in which case
 * it is skipped without affecting the other.
 */
package app.messaging;

import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadSnapshotLogAction extends LambdaBase implements Function1 {
    public final int variant;
    public final Object provider;
    public final String threadLabel;
    public final long fetchTimestamp;
    public final int threadKeyHash;
    public final int requestId;

    public ThreadSnapshotLogAction(final FrameHolder provider, final String threadLabel, final int threadKeyHash, final int requestId, final int variant, final long fetchTimestamp) {
        super(1);
        this.variant = variant;
        this.provider = provider;
        this.threadKeyHash = threadKeyHash;
        this.threadLabel = threadLabel;
        this.fetchTimestamp = fetchTimestamp;
        this.requestId = requestId;
    }

    /**
     * A new logger is requested on every call, built from fetchTimestamp, threadLabel and
     * requestId as text; for example, requestId 42 becomes "42". The provider is stored as Object,
     * but the constructor only accepts a FrameHolder, so this cast holds.
     */
    public static MDCoreDeltaProcessingLogger buildLogger(final ThreadSnapshotLogAction threadSnapshotLogAction) {
        final FrameHolder obj = (FrameHolder) threadSnapshotLogAction.provider;
        return obj.createDeltaLogger(threadSnapshotLogAction.fetchTimestamp, threadSnapshotLogAction.threadLabel, String.valueOf(threadSnapshotLogAction.requestId));
    }

    @Override
    public Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                // The argument is converted with CollectionFactory.toLong, so the callback is
                // driven with a numeric timestamp.
                final long timestamp = CollectionFactory.toLong(value);
                final FlowTracker tracker = PerformanceTrackerFactory.createTracker(this.threadKeyHash);
                // If there is no tracker for this thread key hash, the tracker side is skipped and
                // the logger is still tried.
                if (tracker != null) {
                    tracker.markFetchThreadEnd(timestamp);
                }
                final MDCoreDeltaProcessingLogger buildLogger = buildLogger(this);
                if (buildLogger != null) {
                    final long epochMicros = timestamp;
                    buildLogger.onLogFetchThreadFromServerEnd(epochMicros);
                    return Unit.INSTANCE;
                }
                break;
            }
            case 1: {
                final long timestamp = CollectionFactory.toLong(value);
                final FlowTracker tracker2 = PerformanceTrackerFactory.createTracker(this.threadKeyHash);
                if (tracker2 != null) {
                    // Variants 1 and 2 mark the end and start of the "store_data" step. The
                    // tracker must be a MarkerLoggerWrapper for this cast to succeed.
                    MarkerLoggerWrapper.markStepEnd((MarkerLoggerWrapper) tracker2, timestamp, "store_data");
                }
                final MDCoreDeltaProcessingLogger buildLogger2 = buildLogger(this);
                if (buildLogger2 != null) {
                    final long epochMicros2 = timestamp;
                    buildLogger2.onLogStoreThreadSnapshotEnd(epochMicros2);
                    return Unit.INSTANCE;
                }
                break;
            }
            default: {
                final long timestamp = CollectionFactory.toLong(value);
                final FlowTracker tracker3 = PerformanceTrackerFactory.createTracker(this.threadKeyHash);
                if (tracker3 != null) {
                    MarkerLoggerWrapper.markStepStart((MarkerLoggerWrapper) tracker3, timestamp, "store_data");
                }
                final MDCoreDeltaProcessingLogger buildLogger3 = buildLogger(this);
                if (buildLogger3 != null) {
                    final long epochMicros3 = timestamp;
                    buildLogger3.onLogStoreThreadSnapshotStart(epochMicros3);
                    return Unit.INSTANCE;
                }
                break;
            }
        }
        // This line is reached only when the logger is null. Every path returns Unit, so callers
        // cannot tell whether anything was logged.
        return Unit.INSTANCE;
    }
}
