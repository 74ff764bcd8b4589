/*
 * Implements many one-argument callbacks in one class, with the type chosen at construction
 * deciding what invoke does with its argument. Types 0 to 2 pass a value to a store's reader,
 * writer or transformer; the writer and transformer calls hold the owning SynchronizedStore's
 * lock. Type 3 appends an emoji span manager to a list. Types 4 to 8 turn a timestamp into marker
 * points or a logger start on the thread performance logger keyed by the target Integer. The
 * remaining type takes a timestamp for an inbox event and records it either on a per-delta logger
 * or as session totals.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarkerLoggingAction extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke. Any value above 8 falls to the inbox event branch.
     */
    public final int type;
    /**
     * Second receiver used by some types: the SynchronizedStore for types 1 and 2, and the
     * MessagingLoggingCoordinator for the inbox event branch. Other types ignore it.
     */
    public final Object owner;
    /**
     * Main receiver whose expected class depends on type, such as StoreCallbacks, an Integer
     * logger key or an InboxEvent.
     */
    public final Object target;

    public MarkerLoggingAction(Object obj, Object obj2, int i) {
        super(1);
        this.type = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Preconditions2.checkParameterNotNull(obj, 0);
                // Type 0 reads without taking the store lock, unlike the writer and transformer
                // paths below.
                return ((StoreCallbacks) this.target).getReader().invoke(obj);
            case 1: {
                Preconditions2.checkNotNull(obj);
                Object lock = ((SynchronizedStore) this.owner).lock;
                StoreCallbacks callbacks = (StoreCallbacks) this.target;
                // Holding the store lock serializes this write with the transformer call in type 2
                // and with any other code that locks on the same object.
                synchronized (lock) {
                    callbacks.getWriter().invoke(obj);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Preconditions2.checkNotNull(obj);
                Object lock = ((SynchronizedStore) this.owner).lock;
                StoreCallbacks callbacks = (StoreCallbacks) this.target;
                Function0 function;
                synchronized (lock) {
                    // Only the creation of the Function0 happens under the lock. The function is
                    // returned without being invoked here, so running it is not covered by this
                    // lock.
                    function = (Function0) callbacks.getTransformer().invoke(obj);
                }
                return function;
            }
            case 3: {
                List list = (List) obj;
                Preconditions2.checkParameterNotNull(list, 0);
                // Each call appends a new manager, so invoking this twice adds two entries to the
                // same list.
                list.add(new EmojiTextSpannableManager(new EmojiSpanConfig(0), LazyFactory2.create(new ThreadViewFactory(this.target, 43))));
                return Unit.INSTANCE;
            }
            case 4: {
                long longValue = ((Number) obj).longValue();
                // The target Integer picks the logger. When none is found for it, the timestamp is
                // dropped and Unit is returned.
                ThreadPerformanceLogger threadPerformanceLogger = MessagingLoggingCoordinator.getThreadPerformanceLogger((Integer) this.target);
                if (threadPerformanceLogger != null) {
                    Long valueOf = Long.valueOf(longValue);
                    MarkerLoggerImpl markerLoggerImpl = (MarkerLoggerImpl) threadPerformanceLogger;
                    MarkerId markerId = markerLoggerImpl.markerId;
                    // Each step checks the marker again, so the loop_end point and the loop end
                    // are each skipped if the marker is off at that moment.
                    if (markerLoggerImpl.isMarkerOn(markerId)) {
                        markerLoggerImpl.markerPoint(markerId, "loop_end", null, longValue);
                    }
                    if (markerLoggerImpl.isMarkerOn(markerId)) {
                        // loopEnded is set before endLoop runs, and endLoop receives the timestamp
                        // boxed as a Long together with the current loop data.
                        markerLoggerImpl.loopEnded.set(true);
                        MarkerLoggerImpl.endLoop(markerLoggerImpl, valueOf, markerLoggerImpl.loopData.get());
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Types 5 to 7 each log one timestamped marker point, and only while the marker is
                // on: loop_start, then the end and the start of parse_payload.
                long longValue = ((Number) obj).longValue();
                ThreadPerformanceLogger threadPerformanceLogger = MessagingLoggingCoordinator.getThreadPerformanceLogger((Integer) this.target);
                if (threadPerformanceLogger != null) {
                    MarkerLoggerImpl markerLoggerImpl = (MarkerLoggerImpl) threadPerformanceLogger;
                    MarkerId markerId = markerLoggerImpl.markerId;
                    if (markerLoggerImpl.isMarkerOn(markerId)) {
                        markerLoggerImpl.markerPoint(markerId, "loop_start", null, longValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                long longValue = ((Number) obj).longValue();
                ThreadPerformanceLogger threadPerformanceLogger = MessagingLoggingCoordinator.getThreadPerformanceLogger((Integer) this.target);
                if (threadPerformanceLogger != null) {
                    MarkerLoggerImpl markerLoggerImpl = (MarkerLoggerImpl) threadPerformanceLogger;
                    MarkerId markerId = markerLoggerImpl.markerId;
                    if (markerLoggerImpl.isMarkerOn(markerId)) {
                        markerLoggerImpl.markerPointEnd(markerId, "parse_payload", null, longValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                long longValue = ((Number) obj).longValue();
                ThreadPerformanceLogger threadPerformanceLogger = MessagingLoggingCoordinator.getThreadPerformanceLogger((Integer) this.target);
                if (threadPerformanceLogger != null) {
                    MarkerLoggerImpl markerLoggerImpl = (MarkerLoggerImpl) threadPerformanceLogger;
                    MarkerId markerId = markerLoggerImpl.markerId;
                    if (markerLoggerImpl.isMarkerOn(markerId)) {
                        markerLoggerImpl.markerPointStart(markerId, "parse_payload", null, longValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                long longValue = ((Number) obj).longValue();
                ThreadPerformanceLogger threadPerformanceLogger = MessagingLoggingCoordinator.getThreadPerformanceLogger((Integer) this.target);
                if (threadPerformanceLogger != null) {
                    MarkerLoggerImpl markerLoggerImpl = (MarkerLoggerImpl) threadPerformanceLogger;
                    LoggerListener listener = markerLoggerImpl.listener;
                    // The logger starts only when a listener exists and returns true. Otherwise
                    // the timestamp is ignored.
                    if (listener != null && listener.onLoggerStarted(markerLoggerImpl, null)) {
                        markerLoggerImpl.start(markerLoggerImpl.markerId, longValue);
                        LoggerScope scope = markerLoggerImpl.scope;
                        SuspendTaskLambda2 task = new SuspendTaskLambda2(markerLoggerImpl, null, 11);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The follow-up task is launched with LazyMode on the default dispatcher
                        // in the logger's scope, and the resulting job is kept on the logger.
                        markerLoggerImpl.job = CoroutineLauncher2.launch(LazyMode.INSTANCE, dispatcher, task, scope);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                long longValue = ((Number) obj).longValue();
                InboxEvent inboxEvent = (InboxEvent) this.target;
                // DeltaLoggingEvent is checked first. An event that is neither it nor a
                // DeltaProcessedEvent throws a no-match error.
                if (!(inboxEvent instanceof DeltaLoggingEvent)) {
                    if (inboxEvent instanceof DeltaProcessedEvent) {
                        MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) this.owner;
                        DeltaProcessedEvent processedEvent = (DeltaProcessedEvent) inboxEvent;
                        int sessionId = processedEvent.sessionId;
                        // The session logger is looked up by id. When no pending logger exists the
                        // counters are skipped, but the ready logger and the warm-up still run.
                        ThreadViewPerformanceLogger threadViewPerformanceLogger = (ThreadViewPerformanceLogger) coordinator.pendingSessions.get(Integer.valueOf(sessionId));
                        if (threadViewPerformanceLogger != null) {
                            long localSeqId = processedEvent.localSeqId;
                            int deltaCount = processedEvent.deltaCount;
                            int droppedCount = processedEvent.droppedCount;
                            int unsupportedCount = processedEvent.unsupportedCount;
                            int failedCount = processedEvent.failedCount;
                            int ignoredCount = processedEvent.ignoredCount;
                            TimeToOnlineLogger timeToOnlineLogger = (TimeToOnlineLogger) threadViewPerformanceLogger;
                            timeToOnlineLogger.markerPointEnd(timeToOnlineLogger.marker, "delta_processed", null, longValue);
                            // Counts add up across events: two events with 3 and 4 deltas raise
                            // totalDelta by 7 over whatever it held before.
                            timeToOnlineLogger.totalDelta += deltaCount;
                            timeToOnlineLogger.totalDeltaNoMatch = timeToOnlineLogger.totalDeltaNoMatch;
                            timeToOnlineLogger.totalDeltaDropped += droppedCount;
                            timeToOnlineLogger.totalDeltaFailed += failedCount;
                            timeToOnlineLogger.totalDeltaIgnored += ignoredCount;
                            timeToOnlineLogger.totalDeltaUnsupported += unsupportedCount;
                            TimeToOnlineLogger.annotateAllLong(timeToOnlineLogger, "local_seq_id", localSeqId);
                        }
                        FOAMessagingReadyLogger fOAMessagingReadyLogger = coordinator.fbLogger;
                        if (fOAMessagingReadyLogger != null) {
                            // A literal 0 fills the count slot between deltaCount and
                            // droppedCount.
                            fOAMessagingReadyLogger.onDeltaProcessedEnd(processedEvent.localSeqId, processedEvent.deltaCount, 0, processedEvent.droppedCount, processedEvent.unsupportedCount, processedEvent.failedCount, processedEvent.ignoredCount, sessionId, longValue);
                        }
                        // Warm-up runs for every processed event, whether or not a pending session
                        // logger or a ready logger was found.
                        MessagingLoggingCoordinator.warmUpSync((MessagingLoggingCoordinator) this.owner, processedEvent.sessionId);
                    } else {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                } else {
                    MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) this.owner;
                    DeltaLoggingEvent deltaEvent = (DeltaLoggingEvent) inboxEvent;
                    String deltaName = deltaEvent.getDeltaName();
                    // A null logger is allowed. Each annotation below then does nothing, but the
                    // event type is still checked.
                    MDCoreDeltaProcessingLogger createDeltaLogger = coordinator.createDeltaLogger(deltaEvent.getTraceId(), deltaName, deltaEvent.getSource());
                    MDCoreDeltaProcessingLogger mDCoreDeltaProcessingLogger = null;
                    if (createDeltaLogger != null) {
                        mDCoreDeltaProcessingLogger = createDeltaLogger;
                    }
                    // Annotation events do not use the timestamp. Only the applicator events pass
                    // the invoke argument on to the logger.
                    if (inboxEvent instanceof ThreadIdAnnotation) {
                        if (mDCoreDeltaProcessingLogger != null) {
                            mDCoreDeltaProcessingLogger.onAnnotateThreadId(((ThreadIdAnnotation) inboxEvent).threadId);
                        }
                    } else if (inboxEvent instanceof DroppedBySequenceIdAnnotation) {
                        if (mDCoreDeltaProcessingLogger != null) {
                            DroppedBySequenceIdAnnotation droppedAnnotation = (DroppedBySequenceIdAnnotation) inboxEvent;
                            mDCoreDeltaProcessingLogger.onAnnotateDroppedBySequenceId(droppedAnnotation.sequenceId, droppedAnnotation.droppedSequenceId);
                        }
                    } else if (inboxEvent instanceof DropReasonAnnotation) {
                        if (mDCoreDeltaProcessingLogger != null) {
                            mDCoreDeltaProcessingLogger.onAnnotateDropReason(((DropReasonAnnotation) inboxEvent).reason);
                        }
                    } else if (inboxEvent instanceof PassThroughDeltaEvent) {
                        // Nothing is logged for this event.
                    } else {
                        // Events that are not annotations or pass-through must be one of the
                        // applicator kinds or a skipped delta. Anything else throws.
                        if (inboxEvent instanceof ApplicatorWithCommandsEvent) {
                            if (mDCoreDeltaProcessingLogger != null) {
                                mDCoreDeltaProcessingLogger.onLogProcessApplicatorWithCommands(longValue);
                            }
                        } else if (inboxEvent instanceof ApplicatorWithoutCommandsEvent) {
                            if (mDCoreDeltaProcessingLogger != null) {
                                mDCoreDeltaProcessingLogger.onLogProcessApplicatorWithoutCommands(longValue);
                            }
                        } else if (inboxEvent instanceof SkippedDeltaEvent) {
                            // Nothing is logged for this event.
                        } else {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
