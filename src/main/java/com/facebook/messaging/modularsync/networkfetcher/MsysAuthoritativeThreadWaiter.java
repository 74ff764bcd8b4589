/*
 * Decides whether a thread lacking an authoritative copy needs a fetch, issues it, and waits for
 * the TPQ to finish. handleMissingAuthoritativeThread parses the thread id and calls
 * fetchThreadAuthority to read the thread's partial state from the mailbox. Depending on that
 * state, it completes the caller's deferred result with an empty result, skips, or dispatches a
 * thread fetch. With remediation enabled, it also registers a SelectiveSyncRemediator callback and
 * suspends in waitForTpqCompletion, which awaits the TPQ status, runs the refetch function and
 * completes the deferred result. Spans keyed by the request id trace each step, and outcome events
 * are posted throughout.
 */
package com.facebook.messaging.modularsync.networkfetcher;

import app.messaging.CancellableTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AuthoritativeThreadFetchResult;
import app.messaging.BooleanAwaiter;
import app.messaging.BooleanSettingAwaiter;
import app.messaging.ChangeSource;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DebugLogger2;
import app.messaging.DeferredResult;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;
import app.messaging.EventBuilder2;
import app.messaging.EventLogger15;
import com.google.common.util.concurrent.ListeningExecutorService;
import app.messaging.FetchContinuation;
import app.messaging.FetchRequest;
import app.messaging.GranularTracer;
import app.messaging.HandleMissingContinuation;
import app.messaging.IntConstants;
import app.messaging.Logger7;
import app.messaging.LongParser;
import app.messaging.MailboxActions;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxCallbackHolder;
import app.messaging.MailboxSettingCallback;
import app.messaging.MailboxTaskCallback;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ReadWriteRange;
import app.messaging.RequestIdIndex;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SelectiveSyncRemediator;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.StringUtils2;
import app.messaging.SuspendContinuation;
import app.messaging.SyncContext;
import app.messaging.ThreadFetchFeature;
import app.messaging.ThreadPartialState;
import app.messaging.TpqCallback;
import app.messaging.TraceToken;
import app.messaging.WaitContinuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchThreadIsNonAuthoritativeSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreHandleMissingAuthThreadOutcome;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreHandleMissingAuthThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreTpqCompletionOutcome;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every collaborator except the logger is held as a ServiceLocator7 handle and fetched with get or
 * getLong where it is used. userSession and syncGroupId identify which session and group each
 * span, event and registration belongs to.
 */
public final class MsysAuthoritativeThreadWaiter {
    public final FbUserSession userSession;
    public final int syncGroupId;
    public final SyncContext loggerHolder;
    public final ServiceLocator7 clock;
    public final ServiceLocator7 threadKeyResolver;
    public final ServiceLocator7 mailboxFeature;
    public final ServiceLocator7 fetchFeature;
    public final ServiceLocator7 callbackExecutor;
    public final DebugLogger2 logger;

    public MsysAuthoritativeThreadWaiter(FbUserSession userSession, SyncContext loggerHolder, int syncGroupId) {
        this.userSession = userSession;
        this.syncGroupId = syncGroupId;
        this.loggerHolder = loggerHolder;
        // clock and callbackExecutor come from ProviderFactory2. The three session-scoped handles
        // come from ServiceLocator.forSession, so they follow userSession.
        this.clock = ProviderFactory2.create(197313);
        this.threadKeyResolver = ServiceLocator.forSession(userSession, 196641);
        this.mailboxFeature = ServiceLocator.forSession(userSession, 65568);
        this.fetchFeature = ServiceLocator.forSession(userSession, 83234);
        this.callbackExecutor = ProviderFactory2.create(16408);
        this.logger = Logger7.INSTANCE;
    }

    // Static helper for tag
    public static final String logTag(MsysAuthoritativeThreadWaiter instance) {
        // The log tag carries the sync group id, so messages from different groups can be told
        // apart.
        return StringUtils2.wrapInt("MsysAuthoritativeThreadWaiter[syncGroupId=", "]", instance.syncGroupId);
    }

    // Coroutine body: asks the mailbox whether the thread is authoritative, traced as a span
    public static final Object fetchThreadAuthority(
        MsysAuthoritativeThreadWaiter instance,
        Integer requestId,
        SuspendContinuation continuation,
        long threadId) {
        try {
            Integer spanRequestId = requestId;
            FetchContinuation fetchContinuation;

            // If the caller passes back a FetchContinuation whose label has the sign bit set, the
            // bit is cleared and that object is reused, so the slots saved before suspending are
            // read below. Any other continuation is wrapped in a fresh FetchContinuation starting
            // at label 0.
            if (continuation instanceof FetchContinuation) {
                fetchContinuation = (FetchContinuation) continuation;
                int label = fetchContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    fetchContinuation.label = label - Integer.MIN_VALUE;
                } else {
                    fetchContinuation = new FetchContinuation(instance, continuation);
                }
            } else {
                fetchContinuation = new FetchContinuation(instance, continuation);
            }

            Object result = fetchContinuation.result;
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = fetchContinuation.label;
            GranularTracer tracer;
            TraceToken traceToken;

            // Label 1 means the mailbox answer has arrived in result. The span token, tracer and
            // request id are restored, and a failure result closes the span before rethrowing.
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.createIllegalState();
                }
                traceToken = (TraceToken) fetchContinuation.L$4;
                tracer = (GranularTracer) fetchContinuation.L$1;
                spanRequestId = (Integer) fetchContinuation.L$0;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (Throwable e) {
                    PRETracerKt.endSpan(traceToken,
                        new MDCoreFetchThreadIsNonAuthoritativeSpan(spanRequestId, IntConstants.ONE, instance.syncGroupId), tracer);
                    throw e;
                }
            } else {
                // First run: the span is opened, then the mailbox query is started on API handle 0
                // of the mailbox feature.
                ResultUnwrapper2.throwOnFailure(result);
                tracer = instance.loggerHolder;
                int groupId = instance.syncGroupId;
                String tag = StringUtils2.wrapInt("MsysAuthoritativeThreadWaiter.fetchThreadAuthority[syncGroup=", "]",
                    groupId);

                traceToken = PRETracerKt.beginSpan(
                    new MDCoreFetchThreadIsNonAuthoritativeSpan(requestId, IntConstants.ZERO, groupId),
                    tracer,
                    tag
                );

                try {
                    BooleanSettingAwaiter booleanAwaiter = new BooleanSettingAwaiter(null);
                    MailboxFeature feature = (MailboxActions) ServiceLocator7.get(instance.mailboxFeature);
                    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);

                    MailboxFutureImpl waitSettingFuture = CancellableTask.create(handle);
                    RuntimeHelpers.cancelIfNotDoneWith(
                        waitSettingFuture,
                        handle,
                        new MailboxTaskCallback(1, threadId, feature, waitSettingFuture),
                        false
                    );

                    ListeningExecutorService executor = (ListeningExecutorService) ServiceLocator7.get(instance.callbackExecutor);
                    // The future's result is delivered through MailboxSettingCallback, run on the
                    // callback executor, to booleanAwaiter, which this function then awaits.
                    waitSettingFuture.addResultCallback(
                        new MailboxSettingCallback(booleanAwaiter, 9),
                        executor
                    );

                    // The locals needed after resuming are saved and label is set to 1. Only
                    // requestId, the tracer and the span token are read back in the label 1
                    // branch.
                    fetchContinuation.L$0 = requestId;
                    fetchContinuation.L$1 = tracer;
                    fetchContinuation.L$2 = null;
                    fetchContinuation.L$3 = null;
                    fetchContinuation.L$4 = traceToken;
                    fetchContinuation.L$5 = null;
                    fetchContinuation.J$0 = threadId;
                    fetchContinuation.I$0 = 0;
                    fetchContinuation.I$1 = 0;
                    fetchContinuation.label = 1;

                    // await either returns the value now or returns the sentinel; in the second
                    // case, this function is re-entered at label 1 with the value in result.
                    result = booleanAwaiter.await(fetchContinuation);
                    if (result == coroutineSuspended) return coroutineSuspended;
                } catch (Throwable e) {
                    PRETracerKt.endSpan(traceToken,
                        new MDCoreFetchThreadIsNonAuthoritativeSpan(spanRequestId, IntConstants.ONE, instance.syncGroupId), tracer);
                    throw e;
                }
            }

            // Both paths end the span here with state ONE. result is returned as is, and
            // handleMissingAuthoritativeThread reads it as a ThreadPartialState.
            PRETracerKt.endSpan(traceToken,
                new MDCoreFetchThreadIsNonAuthoritativeSpan(spanRequestId, IntConstants.ONE, instance.syncGroupId), tracer);
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Coroutine body: decides whether a missing thread needs a fetch, issues it and waits for the TPQ result
    public static final Object handleMissingAuthoritativeThread(
        MsysAuthoritativeThreadWaiter instance,
        String requestId,
        SuspendContinuation continuation,
        Function1 function1,
        DeferredResult coroutineScope) {
        try {
            DeferredResult coroutine = coroutineScope;
            Function1 func = function1;
            String requestIdStr = requestId;
            HandleMissingContinuation handleMissingContinuation;

            // Same continuation reuse as in fetchThreadAuthority: a label with the sign bit set
            // marks a resumed call on this HandleMissingContinuation.
            if (continuation instanceof HandleMissingContinuation) {
                handleMissingContinuation = (HandleMissingContinuation) continuation;
                int label = handleMissingContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    handleMissingContinuation.label = label - Integer.MIN_VALUE;
                } else {
                    handleMissingContinuation = new HandleMissingContinuation(instance, continuation);
                }
            } else {
                handleMissingContinuation = new HandleMissingContinuation(instance, continuation);
            }

            Object result = handleMissingContinuation.result;
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = handleMissingContinuation.label;
            Ref.ObjectRef objectRef = null;

            try {
                // Label 2 means the TPQ wait has returned. Only objectRef is restored, for the
                // unregister step at the end.
                if (label == 2) {
                    objectRef = (Ref.ObjectRef) handleMissingContinuation.L$4;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    long threadId;
                    TraceToken token;
                    GranularTracer tracer;
                    Integer requestIdInt;

                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        // The string parameter must parse as a long thread id. For example, a
                        // value of "abc" gives null, and the method returns Unit at once with no
                        // span, event or fetch.
                        Number threadIdNum = LongParser.toLongOrNull(requestId);

                        if (threadIdNum == null) {
                            return Unit.INSTANCE;
                        }

                        threadId = threadIdNum.longValue();
                        // The request id for this call's spans and events is looked up from the
                        // same string.
                        requestIdInt = ((RequestIdIndex) ServiceLocator7.get(instance.threadKeyResolver)).lookup(requestId);
                        // objectRef holds the ReadWriteRange built later, so the catch block and
                        // the tail can unregister the remediator even after suspensions.
                        objectRef = new Ref.ObjectRef(0);

                        tracer = instance.loggerHolder;
                        int groupId = instance.syncGroupId;
                        String tag = StringUtils2.wrapInt("MsysAuthoritativeThreadWaiter.handleMissingAuthoritativeThread[syncGroup=", "]", groupId);

                        // This span covers only the authority check and the fetch decision; it is
                        // closed before the TPQ wait begins.
                        token = PRETracerKt.beginSpan(
                            new MDCoreHandleMissingAuthThreadSpan(requestIdInt, IntConstants.ZERO, groupId),
                            tracer,
                            tag
                        );

                        try {
                            // Arguments and locals are saved in the continuation before calling
                            // fetchThreadAuthority, which may suspend; label 1 restores them on
                            // resume.
                            handleMissingContinuation.L$0 = requestId;
                            handleMissingContinuation.L$1 = coroutineScope;
                            handleMissingContinuation.L$2 = function1;
                            handleMissingContinuation.L$3 = requestIdInt;
                            handleMissingContinuation.L$4 = objectRef;
                            handleMissingContinuation.L$5 = tracer;
                            handleMissingContinuation.L$6 = null;
                            handleMissingContinuation.L$7 = null;
                            handleMissingContinuation.L$8 = token;
                            handleMissingContinuation.J$0 = threadId;
                            handleMissingContinuation.I$0 = 0;
                            handleMissingContinuation.I$1 = 0;
                            handleMissingContinuation.label = 1;

                            // Returns the ThreadPartialState directly or returns the sentinel, in
                            // which case the state later arrives as result at label 1.
                            result = fetchThreadAuthority(instance, requestIdInt, handleMissingContinuation, threadId);
                            if (result == coroutineSuspended) return coroutineSuspended;
                        } catch (Throwable e) {
                            PRETracerKt.endSpan(token, new MDCoreHandleMissingAuthThreadSpan(requestIdInt, IntConstants.ONE, instance.syncGroupId), tracer);
                            throw e;
                        }
                    } else if (label == 1) {
                        // Resume after fetchThreadAuthority: every saved argument and local is
                        // restored, and a failed result closes the span and rethrows.
                        threadId = handleMissingContinuation.J$0;
                        token = (TraceToken) handleMissingContinuation.L$8;
                        tracer = (GranularTracer) handleMissingContinuation.L$5;
                        objectRef = (Ref.ObjectRef) handleMissingContinuation.L$4;
                        requestIdInt = (Integer) handleMissingContinuation.L$3;
                        func = (Function1) handleMissingContinuation.L$2;
                        coroutine = (DeferredResult) handleMissingContinuation.L$1;
                        requestIdStr = (String) handleMissingContinuation.L$0;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (Throwable e) {
                            PRETracerKt.endSpan(token, new MDCoreHandleMissingAuthThreadSpan(requestIdInt, IntConstants.ONE, instance.syncGroupId), tracer);
                            throw e;
                        }
                    } else {
                        throw CoroutineUtils.createIllegalState();
                    }

                    try {
                        // The state picks the outcome: BELOW_CLIENT_PARTIAL gives 0 and
                        // ABOVE_CLIENT_PARTIAL gives 1. A disabled fetch flag gives 4. Otherwise a
                        // fetch is issued, with 3 for CLIENT_PARTIAL and 2 for any other state.
                        ThreadPartialState state = (ThreadPartialState) result;
                        // An optimistic thread is not waited for: the deferred result is completed
                        // at once with a null thread, an empty list and -1.
                        if (state == ThreadPartialState.BELOW_CLIENT_PARTIAL) {
                            instance.logger.w(logTag(instance), StringUtils2.concat3("Skipping TPQ wait: thread with id=", requestIdStr, " is optimistic (< client_partial)"));

                            ((BooleanSettingAwaiter) coroutine).complete(new AuthoritativeThreadFetchResult(null, EmptyList.INSTANCE, -1L));

                            instance.reportHandleMissingOutcome(requestIdInt, IntConstants.ZERO);
                        } else if (state == ThreadPartialState.ABOVE_CLIENT_PARTIAL) {
                            // A thread already above client_partial needs no fetch; only the
                            // outcome is reported.
                            instance.reportHandleMissingOutcome(requestIdInt, IntConstants.ONE);
                        } else if (!CoroutineUtils.getBoolean(MobileConfigProvider.get(), 2342163696518905920L)) {
                            // When this flag is off, no fetch is issued; outcome 4 maps to
                            // fetch_disabled_for_missing_thread in reportHandleMissingOutcome.
                            instance.reportHandleMissingOutcome(requestIdInt, IntConstants.FOUR);
                        } else {
                            FbUserSession us = instance.userSession;
                            // With remediation on, a TpqCallback is registered for this thread
                            // under the user session. The range then records everything
                            // waitForTpqCompletion needs: thread id, request id, remediator,
                            // awaiter and start time. With remediation off, range stays null and
                            // no TPQ wait follows.
                            boolean remediationEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 2342163696524476512L);
                            ReadWriteRange range = null;
                            if (remediationEnabled) {
                                BooleanSettingAwaiter awaiter = new BooleanSettingAwaiter(null);
                                SelectiveSyncRemediator remediator = (SelectiveSyncRemediator) ServiceLocator5.getInstance(81976);
                                // The same clock value goes to the callback and to startTimeMs, so
                                // waited_ms is measured from registration.
                                long clockVal = ServiceLocator7.getLong(instance.clock);

                                remediator.register(us, new TpqCallback(instance, awaiter, threadId, clockVal), threadId, clockVal);

                                range = new ReadWriteRange();
                                range.startId = threadId;
                                range.requestId = requestIdInt;
                                range.reader = remediator;
                                range.completion = awaiter;
                                range.startTimeMs = clockVal;
                                // This volatile write orders the field writes on range before it
                                // is stored and read later.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            // Set on both branches, so the tail and the catch block can tell
                            // whether a registration exists.
                            objectRef.element = range;

                            // Example: CLIENT_PARTIAL yields 3
                            // (issued_fetch_for_client_partial_thread); any other state reaching
                            // here yields 2 (issued_fetch_for_missing_thread).
                            Integer outcome = (state == ThreadPartialState.CLIENT_PARTIAL) ? IntConstants.THREE : IntConstants.TWO;

                            Preconditions2.checkArity(coroutine, 2);
                            instance.logger.i(logTag(instance), StringUtils2.appendLong("Issuing thread fetch for unhydrated thread id=", threadId));

                            // The fetch goes through API handle 0 of the thread fetch feature.
                            // FetchRequest carries the thread id, this waiter, the deferred result
                            // and the request id.
                            ThreadFetchFeature threadFetchFeature = (ThreadFetchFeature) ServiceLocator7.get(instance.fetchFeature);
                            int groupId = instance.syncGroupId;
                            FetchRequest fetchRequest = new FetchRequest(3, threadId, instance, coroutine, requestIdInt);

                            MailboxApiHandle apiHandle = threadFetchFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                            // Two futures are created on the same handle, the inner one built with
                            // the FetchRequest, and both are passed to the dispatched
                            // MailboxCallbackHolder.
                            MailboxFutureImpl futureOuter = CancellableTask.create(apiHandle);
                            MailboxFutureImpl futureInner = CancellableTask.createWithCallback(apiHandle, fetchRequest);

                            // If dispatch returns false, both futures are cancelled so neither is
                            // left pending; the issued outcome is still reported below.
                            if (!apiHandle.dispatch(new MailboxCallbackHolder(threadFetchFeature, futureInner, futureOuter, groupId, threadId))) {
                                futureOuter.cancel(false);
                                futureInner.cancel(false);
                            }

                            instance.reportHandleMissingOutcome(requestIdInt, outcome);
                        }
                    } catch (Throwable e) {
                        PRETracerKt.endSpan(token, new MDCoreHandleMissingAuthThreadSpan(requestIdInt, IntConstants.ONE, instance.syncGroupId), tracer);
                        throw e;
                    }

                    // Closing the span here keeps the TPQ wait out of its duration.
                    PRETracerKt.endSpan(token, new MDCoreHandleMissingAuthThreadSpan(requestIdInt, IntConstants.ONE, instance.syncGroupId), tracer);

                    ReadWriteRange readWriteRange = (ReadWriteRange) objectRef.element;
                    // Without a range there is no TPQ wait, and the method returns here.
                    if (readWriteRange == null) return Unit.INSTANCE;

                    // Only objectRef and the thread id are kept for label 2; the other slots are
                    // cleared before suspending.
                    handleMissingContinuation.L$0 = null;
                    handleMissingContinuation.L$1 = null;
                    handleMissingContinuation.L$2 = null;
                    handleMissingContinuation.L$3 = null;
                    handleMissingContinuation.L$4 = objectRef;
                    handleMissingContinuation.L$5 = null;
                    handleMissingContinuation.L$6 = null;
                    handleMissingContinuation.L$7 = null;
                    handleMissingContinuation.L$8 = null;
                    handleMissingContinuation.J$0 = threadId;
                    handleMissingContinuation.label = 2;

                    // If this call suspends, this function resumes at label 2; on an immediate
                    // return it falls through to the unregister step.
                    if (waitForTpqCompletion(readWriteRange, instance, handleMissingContinuation, func, coroutine) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            } catch (Throwable e) {
                // Release the remediator registration before rethrowing
                if (objectRef != null) {
                    ReadWriteRange range = (ReadWriteRange) objectRef.element;
                    if (range != null) {
                        SelectiveSyncRemediator remediator = range.reader;
                        if (remediator != null) {
                            remediator.unregister(instance.userSession);
                        }
                    }
                }
                throw e;
            }

            // Normal exit unregisters the session's remediator registration, matching the catch
            // block above.
            ReadWriteRange range = (ReadWriteRange) objectRef.element;
            if (range != null) {
                SelectiveSyncRemediator remediator = range.reader;
                if (remediator != null) {
                    remediator.unregister(instance.userSession);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(e);
        }
    }

    // Coroutine body: waits for the TPQ to finish, refetches the thread and logs the outcome
    public static final Object waitForTpqCompletion(ReadWriteRange range,
                                                   MsysAuthoritativeThreadWaiter instance,
                                                   SuspendContinuation continuation,
                                                   Function1 function1,
                                                   DeferredResult coroutineScope) {
        WaitContinuation waitContinuation;
        // Same continuation reuse: a label with the sign bit set marks a resumed WaitContinuation.
        if (continuation instanceof WaitContinuation) {
            waitContinuation = (WaitContinuation) continuation;
            int label = waitContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                waitContinuation.label = label - Integer.MIN_VALUE;
            } else {
                waitContinuation = new WaitContinuation(instance, continuation);
            }
        } else {
            waitContinuation = new WaitContinuation(instance, continuation);
        }

        Object result = waitContinuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = waitContinuation.label;
        Function1 func = function1;
        DeferredResult coroutine = coroutineScope;
        ReadWriteRange rr = range;
        int status;

        // Label 2: the refetch has returned, and the TPQ status saved in I$0, the range and the
        // deferred result are restored.
        if (label == 2) {
            status = waitContinuation.I$0;
            coroutine = (DeferredResult) waitContinuation.L$1;
            rr = (ReadWriteRange) waitContinuation.L$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            // Label 1: the TPQ status has arrived, and the refetch function is restored for the
            // next step.
            if (label == 1) {
                func = (Function1) waitContinuation.L$2;
                coroutine = (DeferredResult) waitContinuation.L$1;
                rr = (ReadWriteRange) waitContinuation.L$0;
                ResultUnwrapper2.throwOnFailure(result);
            } else if (label == 0) {
                ResultUnwrapper2.throwOnFailure(result);

                // First run: suspend on the range's completion awaiter, the same awaiter handed to
                // the registered TpqCallback.
                ChangeSource future = rr.completion;
                waitContinuation.L$0 = rr;
                waitContinuation.L$1 = coroutine;
                waitContinuation.L$2 = func;
                waitContinuation.label = 1;

                result = future.await(waitContinuation);
                if (result == coroutineSuspended) return coroutineSuspended;
            } else {
                throw CoroutineUtils.createIllegalState();
            }

            // The status is unboxed and kept in I$0 across the refetch. The func slot is cleared
            // because the function is not needed after this call.
            status = CollectionFactory.unboxInt(result);
            waitContinuation.L$0 = rr;
            waitContinuation.L$1 = coroutine;
            waitContinuation.L$2 = null;
            waitContinuation.I$0 = status;
            waitContinuation.label = 2;

            // func is the refetch function passed down from handleMissingAuthoritativeThread; its
            // result is read below as an AuthoritativeThreadFetchResult.
            result = func.invoke(waitContinuation);
            if (result == coroutineSuspended) return coroutineSuspended;
        }

        AuthoritativeThreadFetchResult authFetchResult = (AuthoritativeThreadFetchResult) result;
        Integer outcomeType;
        // A false return from complete counts as already_resolved (2). Otherwise the outcome is 0
        // when the result has a thread and 1 when thread is null.
        if (!((BooleanAwaiter) coroutine).complete(authFetchResult)) {
            outcomeType = IntConstants.TWO;
        } else if (authFetchResult.thread != null) {
            outcomeType = IntConstants.ZERO;
        } else {
            outcomeType = IntConstants.ONE;
        }

        // Only the no-thread case logs a warning, naming the start thread id stored in the range.
        if (outcomeType == IntConstants.ONE) {
            instance.logger.w(logTag(instance),
                StringUtils2.wrapLong("TPQ finished with no thread row for id=", rr.startId, ", ending the wait early"));
        }

        EventLogger15 eventLogger = instance.loggerHolder.delegate;
        int syncGroup = instance.syncGroupId;
        Integer reqId = rr.requestId;

        String status_str;
        // TPQ status codes: 1 is COMPLETED, 2 is SKIPPED, and any other value is UNKNOWN.
        switch (status) {
            case 1: status_str = "COMPLETED"; break;
            case 2: status_str = "SKIPPED"; break;
            default: status_str = "UNKNOWN"; break;
        }

        long clockVal = ServiceLocator7.getLong(instance.clock);
        // Elapsed time since registration; for example, startTimeMs 1000 and a clock of 1450 give
        // waited_ms 450.
        long duration = clockVal - rr.startTimeMs;

        EventBuilder2 builder = new EventBuilder2();
        builder.name = StringUtils2.appendInt("mdcore/network_fetcher/tpq_completion_outcome/syncGroup=", syncGroup);

        String outcomeName;
        switch (outcomeType.intValue()) {
            case 0: outcomeName = "thread_found_after_completion"; break;
            case 1: outcomeName = "exited_without_thread"; break;
            default: outcomeName = "already_resolved";
        }

        builder.putString("mdcore/network_fetcher/tpq_completion_outcome/outcome", outcomeName);
        builder.putString("mdcore/network_fetcher/tpq_completion_outcome/tpq_status", status_str);
        CollectionFactory.putLong("mdcore/network_fetcher/tpq_completion_outcome/waited_ms", duration, builder.extras);

        MDCoreTpqCompletionOutcome eventParams = new MDCoreTpqCompletionOutcome(builder);
        eventParams.requestId = reqId;
        // This volatile write orders the writes on eventParams before the event is posted.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        eventLogger.post(eventParams);
        return Unit.INSTANCE;
    }

    /**
     * Posts one handle-missing outcome event for the given request id under this sync group's
     * event name.
     */
    private final void reportHandleMissingOutcome(Integer requestId, Integer outcomeId) {
        EventLogger15 eventLogger = this.loggerHolder.delegate;
        int syncGroup = this.syncGroupId;
        EventBuilder2 builder = new EventBuilder2();
        builder.name = StringUtils2.appendInt("mdcore/network_fetcher/handle_missing_auth_thread_outcome/syncGroup=", syncGroup);

        String outcomeName;
        // Codes 0 to 3 have their own names. Any other code, such as the 4 used when fetching is
        // disabled, falls to fetch_disabled_for_missing_thread.
        switch (outcomeId.intValue()) {
            case 0: outcomeName = "skipped_existing_optimistic_thread"; break;
            case 1: outcomeName = "skipped_existing_authoritative_thread"; break;
            case 2: outcomeName = "issued_fetch_for_missing_thread"; break;
            case 3: outcomeName = "issued_fetch_for_client_partial_thread"; break;
            default: outcomeName = "fetch_disabled_for_missing_thread";
        }

        builder.putString("mdcore/network_fetcher/handle_missing_auth_thread_outcome/outcome", outcomeName);

        MDCoreHandleMissingAuthThreadOutcome params = new MDCoreHandleMissingAuthThreadOutcome(builder);
        params.requestId = requestId;
        // This volatile write orders the writes on params before the event is posted.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        eventLogger.post(params);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
