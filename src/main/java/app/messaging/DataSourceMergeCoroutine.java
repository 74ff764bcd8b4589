/*
 * Holds two three-argument suspend lambdas, chosen by variant. Variant 0 logs a merge event, then
 * combines a thread's delta state and summary state into one result state: it merges the two
 * payloads when both are loaded and otherwise picks fallback, error, missing, pending or empty by
 * a fixed precedence. Variant 1 handles a load failure: on the first failure only, it sends a
 * LoadErrorEvent to the audience data source's sink, then emits an AudienceLoadResult carrying the
 * error. invoke copies the captured fields into a new instance, stores the two arguments and runs
 * it.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMerge;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.modularsync.models.threadsummary.ThreadSummaryMergeUtil$Merger;
import com.facebook.messaging.quicksnap.data.datasource.audience.MsgrQuicksnapAudienceDataSourceImpl;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadLoadErrorFellBackToMsys;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;

// Two suspend lambdas share this class; variant selects which body runs
public final class DataSourceMergeCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Resume point: 0 before the first run. Only variant 1 ever sets it to 1, which it does when
     * it may suspend in emit.
     */
    public int label;
    /**
     * primary and secondary hold the two lambda arguments: the delta and summary states for
     * variant 0, and the event collector and the throwable for variant 1.
     */
    public Object primary;
    public Object secondary;
    public final int variant;
    public final Object logger;
    public final int sourceId;
    /**
     * owner is the ThreadSummaryDataSource in variant 0 and the audience data source in variant 1.
     * target is the ThreadKey in variant 0 and a BooleanRef first-failure flag in variant 1.
     */
    public final Object owner;
    public final Object target;

    @NeverInline
    public DataSourceMergeCoroutine(Object owner, Object target, Object logger, Continuation completion, int sourceId,
            int variant) {
        this.variant = variant;
        this.logger = logger;
        this.sourceId = sourceId;
        this.owner = owner;
        this.target = target;
        super(3, completion);
    }

    @Override
    public Object invoke(Object first, Object second, Object completionArg) {
        // Any nonzero variant is normalised to 1 for the copy, so only the values 0 and 1 survive
        // invoke.
        int kind = variant;
        Continuation completion = (Continuation) completionArg;
        Object targetArg;
        Object ownerArg;
        int id;
        Object loggerArg;
        int nextVariant;
        if (kind != 0) {
            targetArg = target;
            ownerArg = owner;
            id = sourceId;
            loggerArg = logger;
            nextVariant = 1;
        } else {
            loggerArg = logger;
            id = sourceId;
            ownerArg = owner;
            targetArg = target;
            nextVariant = 0;
        }
        // A new instance per call keeps this one reusable as a template: each invocation gets its
        // own label and arguments instead of overwriting shared state.
        DataSourceMergeCoroutine coroutine = new DataSourceMergeCoroutine(ownerArg, targetArg, loggerArg, completion, id,
                nextVariant);
        coroutine.primary = first;
        coroutine.secondary = second;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (variant != 0) {
            EventCollector collector = (EventCollector) primary;
            Throwable error = (Throwable) secondary;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                BooleanRef firstFailure = (BooleanRef) target;
                // The flag is cleared on first use, so repeated failures send the event only once
                // per BooleanRef. A null error message is sent as an empty string.
                if (firstFailure.element) {
                    firstFailure.element = false;
                    AudienceEventSink sink = MsgrQuicksnapAudienceDataSourceImpl.getSink((MsgrQuicksnapAudienceDataSourceImpl) owner);
                    int id = sourceId;
                    String message = error.getMessage();
                    String text = message == null ? "" : message;
                    sink.send(new LoadErrorEvent(id, text));
                }
                AudienceLoadResult loadResult = new AudienceLoadResult(null, error);
                // The arguments are cleared before the possible suspension so the suspended frame
                // does not keep the collector and throwable reachable. Label 1 sends a resumed
                // call straight to the result check.
                primary = null;
                secondary = null;
                label = 1;
                if (collector.emit(loadResult, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        DataSourceState deltaState = (DataSourceState) primary;
        DataSourceState summaryState = (DataSourceState) secondary;
        if (label != 0) {
            throw CoroutineUtils.createIllegalState();
        }
        ResultUnwrapper2.throwOnFailure(result);
        EventLogger15 eventLogger = (EventLogger15) logger;
        int id = sourceId;
        ThreadSettingsMerge merge = new ThreadSettingsMerge("data_source_merge", "");
        merge.sourceId = id;
        // Store fence so the event fields are visible before it is logged
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventLogger.logEvent(merge);
        ThreadSummaryDataSource dataSource = (ThreadSummaryDataSource) owner;
        ThreadKey key = (ThreadKey) target;
        PartialThreadSummary partial;
        if (deltaState instanceof LoadedState) {
            partial = (PartialThreadSummary) ((LoadedState) deltaState).getData();
        } else {
            partial = null;
        }
        ThreadSummary summary;
        if (summaryState instanceof LoadedState) {
            summary = (ThreadSummary) ((LoadedState) summaryState).getData();
        } else {
            summary = null;
        }
        // Both payloads must be non-null. A LoadedState whose data is null counts as not loaded
        // and falls through to the rules below.
        if (partial != null && summary != null) {
            FbUserSession session = dataSource.userSession;
            Preconditions2.checkNotNull(session);
            ThreadSummary merged = ThreadSummaryMergeUtil$Merger.merge(summary,
                    new ThreadSummaryMergeUtil$Merger(session), partial);
            return new ThreadSummaryState(merged);
        }
        // A delta error comes next. With the fallback flag off, its message is returned. With the
        // flag on, a loaded summary is returned alone after the fallback is logged, a missing
        // summary gives MissingState, an errored summary's message replaces the delta's, and
        // anything else gives EmptyState.
        if (deltaState instanceof ErrorState) {
            ErrorState error = (ErrorState) deltaState;
            if (LazyFlags.isEnabled(dataSource.msysFallback)) {
                if (summary != null) {
                    EventLogger15 sessionLogger = EventLoggers.forSession(dataSource.userSession);
                    int instanceKey = ThreadKeyHashing.hash(key);
                    sessionLogger.logEvent(new ThreadLoadErrorFellBackToMsys(instanceKey, "thread_summary"));
                    return new ThreadSummaryState(summary);
                }
                if (!(summaryState instanceof ErrorState)) {
                    if (!(summaryState instanceof MissingState)) {
                        return new EmptyState(null);
                    }
                    return MissingState.INSTANCE;
                }
                error = (ErrorState) summaryState;
            }
            String message = error.message;
            return new ErrorState(message, null);
        }
        if (summaryState instanceof ErrorState) {
            String message = ((ErrorState) summaryState).message;
            return new ErrorState(message, null);
        }
        // The remaining precedence is Missing over Pending over Empty. For example, a MissingState
        // delta with a PendingState summary yields MissingState, while a loaded delta with a
        // pending summary yields PendingState.
        if (!(deltaState instanceof MissingState) && !(summaryState instanceof MissingState)) {
            if (!(deltaState instanceof PendingState) && !(summaryState instanceof PendingState)) {
                return new EmptyState(null);
            }
            return PendingState.INSTANCE;
        }
        return MissingState.INSTANCE;
    }
}
