/*
 * Suspends until an authoritative thread result arrives for one thread id, bounded by a timeout
 * from mobile config, and reports how the wait ended. On its first run it resolves a request id,
 * may launch a side job built from the refetch function and the deferred result, opens a wait
 * span, and suspends in withTimeout on that deferred result. When resumed, it closes the span,
 * logs whether the result carries a thread, and posts an outcome event. A
 * SyncCancellationException instead yields an empty result and a timeout event. Once the wait
 * ends, by result or by exception, the side job is cancelled.
 */
package com.facebook.messaging.modularsync.networkfetcher;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AuthoritativeThreadFetchResult;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.DebugLogger2;
import app.messaging.DeferredResult;
import app.messaging.DelayHelper2;
import kotlin.collections.EmptyList;
import app.messaging.EventBuilder2;
import app.messaging.EventLogger15;
import app.messaging.GranularTracer;
import app.messaging.IntConstants;
import app.messaging.LaunchBlock;
import app.messaging.MobileConfigProvider;
import app.messaging.RequestIdIndex;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable4;
import app.messaging.StringUtils2;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendTask5;
import app.messaging.SyncCancellationException;
import app.messaging.TraceToken;

import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadWaitSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreLoadThreadWaitOutcome;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The L$ and I$ fields keep locals alive across the single suspension point. A resumed call can
 * then restore requestId, the job, the tracer, the waiter and the span token without recomputing
 * them.
 */
public final class MsysAuthoritativeThreadWaiter$awaitAuthoritativeThread$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public int I$1;
    public Object L$0; // CoroutineScope
    public Object L$1; // Integer requestId
    public Object L$2; // Job
    public Object L$3; // GranularTracer
    public Object L$4;
    public Object L$5; // MsysAuthoritativeThreadWaiter
    public Object L$6;
    public Object L$7; // TraceToken
    /**
     * label is 0 on the first run and 1 after resuming from withTimeout; invokeSuspend throws for
     * any other value.
     */
    public int label;
    public final MsysAuthoritativeThreadWaiter this$0;
    public final String $threadId;
    public final DeferredResult $deferredResult;
    public final Function1 $refetchThread;

    public MsysAuthoritativeThreadWaiter$awaitAuthoritativeThread$2(MsysAuthoritativeThreadWaiter waiter, String threadId, Continuation continuation, Function1 refetchThread, DeferredResult deferredResult) {
        this.this$0 = waiter;
        this.$threadId = threadId;
        this.$deferredResult = deferredResult;
        this.$refetchThread = refetchThread;
        super(2, continuation);
    }

    /**
     * Builds a fresh copy with the same captured values and stores the first argument in L$0,
     * which invokeSuspend reads as the CoroutineScope used to launch the side job.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MsysAuthoritativeThreadWaiter$awaitAuthoritativeThread$2 awaiter = new MsysAuthoritativeThreadWaiter$awaitAuthoritativeThread$2(
                this.this$0, this.$threadId, continuation, this.$refetchThread, this.$deferredResult);
        awaiter.L$0 = value;
        return awaiter;
    }

    /**
     * Obtains an instance through CoroutineUtils.createCoroutine from the two arguments and starts
     * it with Unit as the initial result.
     */
    @Override
    public Object invoke(Object p1, Object o2) {
        MsysAuthoritativeThreadWaiter$awaitAuthoritativeThread$2 proxyRef = (MsysAuthoritativeThreadWaiter$awaitAuthoritativeThread$2) CoroutineUtils.createCoroutine(o2, p1, this);
        return proxyRef.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object resultT = result;
            // Read on every entry, but only the label 0 branch uses it; L$0 is cleared before
            // suspending, so on resume it is null.
            CoroutineScope coroutineScope = (CoroutineScope) L$0;
            Object sentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Job coroutine;
            Integer requestId;
            TraceToken traceSection = null;
            MsysAuthoritativeThreadWaiter waiter = null;
            GranularTracer tracer = null;

            // A resumed call (label 1) restores the saved locals; a first call computes them.
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.createIllegalState();
                }
                traceSection = (TraceToken) L$7;
                waiter = (MsysAuthoritativeThreadWaiter) L$5;
                tracer = (GranularTracer) L$3;
                coroutine = (Job) L$2;
                requestId = (Integer) L$1;
            } else {
                // Rethrows if the coroutine was started with a failure result, before any span or
                // job exists.
                ResultUnwrapper2.throwOnFailure(result);
                // The request id comes from RequestIdIndex and tags every span and event of this
                // wait, so they can be matched up.
                requestId = ((RequestIdIndex) ServiceLocator7.get(this$0.threadKeyResolver)).lookup($threadId);

                // The side job is launched only when this mobile config flag is on. Otherwise
                // coroutine stays null and both cancel steps below skip it.
                if (CoroutineUtils.getBoolean(MobileConfigProvider.get(), 2342163696516677685L)) {
                    coroutine = CoroutineLauncher2.launch(new SuspendTask5(this$0, $refetchThread, $deferredResult, $threadId, null, 2), coroutineScope);
                } else {
                    coroutine = null;
                }
            }

            AuthoritativeThreadFetchResult fetchResult;
            try {
                try {
                    // On resume the withTimeout outcome is in result. A failure there closes the
                    // span before rethrowing, so the span is ended even when the wait fails.
                    if (label != 0) {
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (Throwable e) {
                            PRETracerKt.endSpan(traceSection, new MDCoreLoadThreadWaitSpan(requestId, IntConstants.ONE, waiter.syncGroupId), tracer);
                            throw e;
                        }
                    } else {
                        waiter = this$0;
                        tracer = waiter.loggerHolder;
                        int groupId = waiter.syncGroupId;
                        String spanTag = StringUtils2.wrapInt("MsysAuthoritativeThreadWaiter.awaitAuthoritativeThread[syncGroup=", "]", groupId);
                        DeferredResult deferredResult = $deferredResult;
                        // The span opens with state ZERO and every exit closes it with ONE, both
                        // under the same request id and sync group.
                        traceSection = PRETracerKt.beginSpan(
                                new MDCoreLoadThreadWaitSpan(requestId, IntConstants.ZERO, groupId),
                                tracer,
                                spanTag
                        );

                        try {
                            // The timeout comes from mobile config and bounds the wait on the
                            // LaunchBlock that wraps the deferred result.
                            long timeoutMs = CoroutineUtils.getLong(MobileConfigProvider.get(), 36602162279487644L);
                            LaunchBlock block = new LaunchBlock(deferredResult, null, 84);

                            // L$0 is cleared so the suspended lambda keeps no reference to the
                            // scope, and the locals needed after resuming are saved. Setting label
                            // to 1 routes the next invokeSuspend call to the restore branch.
                            L$0 = null;
                            L$1 = requestId;
                            L$2 = coroutine;
                            L$3 = tracer;
                            L$4 = null;
                            L$5 = waiter;
                            L$6 = null;
                            L$7 = traceSection;
                            I$0 = 0;
                            I$1 = 0;
                            this.label = 1;

                            // withTimeout either returns the value at once, returns the suspension
                            // sentinel, or throws; the SyncCancellationException handler below
                            // treats its case as a timeout.
                            resultT = DelayHelper2.withTimeout(this, block, timeoutMs);

                            // Returning the sentinel here bypasses the cancel steps at the end, so
                            // the side job keeps running while the lambda waits.
                            if (resultT == sentinel) {
                                return sentinel;
                            }
                        } catch (Throwable e) {
                            PRETracerKt.endSpan(traceSection, new MDCoreLoadThreadWaitSpan(requestId, IntConstants.ONE, waiter.syncGroupId), tracer);
                            throw e;
                        }
                    }

                    // Success path: the span is closed once here, whether the result came back
                    // immediately or after resuming.
                    PRETracerKt.endSpan(traceSection, new MDCoreLoadThreadWaitSpan(requestId, IntConstants.ONE, waiter.syncGroupId), tracer);

                    MsysAuthoritativeThreadWaiter owner = this$0;
                    String threadId = $threadId;
                    fetchResult = (AuthoritativeThreadFetchResult) resultT;
                    // Outcome 0 when the result holds a thread, 1 when thread is null. For
                    // example, a result with a null thread logs
                    // completed_without_authoritative_thread and posts the same outcome string.
                    Integer waitOutcome = fetchResult.thread != null ? IntConstants.ZERO : IntConstants.ONE;
                    DebugLogger2 logger = owner.logger;
                    String logTag = MsysAuthoritativeThreadWaiter.logTag(owner);
                    int outcomeValue = waitOutcome.intValue();
                    logger.i(logTag,
                            StringUtils2.concat4("Wait for thread id=", threadId, " ended: ",
                                    outcomeValue != 0 ? "completed_without_authoritative_thread"
                                            : "authoritative_thread_received"));

                    EventLogger15 eventLogger = owner.loggerHolder.delegate;
                    int syncId = owner.syncGroupId;
                    EventBuilder2 eb2 = new EventBuilder2();
                    eb2.name = StringUtils2.appendInt("mdcore/network_fetcher/load_thread_wait_outcome/syncGroup=", syncId);
                    eb2.putString(
                            "mdcore/network_fetcher/load_thread_wait_outcome/outcome",
                            outcomeValue != 0 ? "completed_without_authoritative_thread"
                                    : "authoritative_thread_received"
                    );

                    MDCoreLoadThreadWaitOutcome eventLog = new MDCoreLoadThreadWaitOutcome(eb2);
                    eventLog.requestId = requestId;

                    // This volatile write orders the earlier writes to eventLog before the event
                    // is handed to the logger.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventLogger.post(eventLog);
                } catch (SyncCancellationException e) {
                    MsysAuthoritativeThreadWaiter owner = this$0;
                    owner.logger.w(MsysAuthoritativeThreadWaiter.logTag(owner),
                            "Failed thread fetch: waiting for msys TPQ timed out");

                    MsysAuthoritativeThreadWaiter timedOutOwner = this$0;
                    EventLogger15 eventLogger = timedOutOwner.loggerHolder.delegate;
                    int syncId = timedOutOwner.syncGroupId;
                    EventBuilder2 eb2 = new EventBuilder2();
                    eb2.name = StringUtils2.appendInt("mdcore/network_fetcher/load_thread_wait_outcome/syncGroup=", syncId);
                    eb2.putString("mdcore/network_fetcher/load_thread_wait_outcome/outcome", StringTable4.get(279));

                    MDCoreLoadThreadWaitOutcome eventLog = new MDCoreLoadThreadWaitOutcome(eb2);
                    eventLog.requestId = requestId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventLogger.post(eventLog);

                    // The fallback has a null thread, an empty list and -1, the same empty shape
                    // that handleMissingAuthoritativeThread uses for optimistic threads.
                    fetchResult = new AuthoritativeThreadFetchResult(null, EmptyList.INSTANCE, -1L);
                }
            } catch (Throwable e) {
                // Any other failure cancels the side job before rethrowing, so it does not outlive
                // the wait.
                if (coroutine != null) {
                    coroutine.cancel(null);
                }
                throw e;
            }

            // The side job is no longer needed once a result, real or fallback, is in hand.
            if (coroutine != null) {
                coroutine.cancel(null);
            }
            return fetchResult;
        } catch (Throwable e) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, without
            // wrapping it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
