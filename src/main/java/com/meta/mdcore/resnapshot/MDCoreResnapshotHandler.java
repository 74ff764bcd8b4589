/*
 * Refreshes locally stored messaging data from a full snapshot, either for a whole sync group or
 * for one thread, and reports the outcome through callbacks, a listener and analytics events. The
 * static resnapshot routine tries an inline byte payload first and falls back to a network fetch.
 * It saves a non-null snapshot to the authoritative store and then calls the caller's callback and
 * the optional snapshot listener. executeThreadResnapshot fetches one thread by network or from an
 * inline request, checks its ID, invalidates and persists it, and returns a ResnapshotResult. Both
 * are suspendable state machines that keep their locals in a continuation frame across suspension
 * points. executeResnapshot launches work on the IO scope behind the resnapshotInProgress flag,
 * which also makes executeThreadResnapshot return early while it is set.
 */
package com.meta.mdcore.resnapshot;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import app.messaging.ContextRunner;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchingFunction2;
import app.messaging.ElementHolder;
import app.messaging.FlowConfig;
import app.messaging.InboxResnapshotResult;
import app.messaging.LoggerDependencies;
import app.messaging.MDCoreSnapshotContinuation;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingLoggingCoordinator;
import app.messaging.Preconditions2;
import app.messaging.ResnapshotContinuation;
import app.messaging.ResnapshotResult;
import app.messaging.ResnapshotSource;
import app.messaging.ResnapshotStatus;
import app.messaging.ResnapshotStoreCallback;
import app.messaging.ResultUnwrapper2;
import app.messaging.SnapshotListener;
import app.messaging.SnapshotPayload;
import app.messaging.Strings2;
import app.messaging.SuspendContinuation;
import app.messaging.SyncKeyData;
import app.messaging.ThreadQueryRequest;
import app.messaging.ThreadResnapshotContinuation;
import app.messaging.ThreadSnapshotUpdate;
import app.messaging.TraceSection2;

import com.meta.mdcore.intf.MDCoreNetworkFetcher;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds the collaborators and shared flags only; each call's own values live in its continuation
 * frame, so one handler can serve several calls.
 */
public final class MDCoreResnapshotHandler {
    /**
     * Sync group this handler serves. It appears in log text and analytics calls and is passed
     * into the inline thread request, separately from the Integer syncGroupId arguments that
     * resnapshot hands to analytics and the fetcher.
     */
    public final int syncGroupId;
    /**
     * Source of snapshots: it parses inline payloads, fetches group snapshots, and fetches threads
     * by ID or from an inline request. Each call may return the suspension marker and later resume
     * the calling frame.
     */
    public final MDCoreNetworkFetcher networkFetcher;
    /**
     * Destination for results: it receives group snapshot payloads, thread invalidations and
     * persisted threads.
     */
    public final MDCoreAuthoritativeStore authoritativeStore;
    /**
     * May be null; both routines then skip the listener notification but still report their
     * results.
     */
    public final SnapshotListener snapshotListener;
    /**
     * Many calls cast this to MessagingLoggingCoordinator to reach its log writer and event
     * helpers, so it must be of that type or those calls throw ClassCastException.
     */
    public final MessagingAnalyticsLogger analyticsLogger;
    // When set, an empty thread snapshot does not clear the stored thread.
    public final boolean keepThreadOnEmptySnapshot;
    /**
     * Both scopes are built once per handler from the dispatchers in LoggerDependencies; ioScope
     * is where executeResnapshot launches its coroutine.
     */
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;
    public final AtomicLong resnapshotSequence;
    public final AtomicBoolean resnapshotPending;
    /**
     * Set by executeResnapshot through compareAndSet so only the first caller launches. While it
     * is true, executeThreadResnapshot returns an existing_snapshot_in_progress result without
     * fetching.
     */
    public final AtomicBoolean resnapshotInProgress;

    /**
     * Uses loggerDependencies only to build the two scopes; the counter and both flags start at
     * zero and false.
     */
    public MDCoreResnapshotHandler(SnapshotListener snapshotListener, MessagingAnalyticsLogger analyticsLogger,
            MDCoreNetworkFetcher networkFetcher, MDCoreAuthoritativeStore authoritativeStore,
            LoggerDependencies loggerDependencies, int syncGroupId, boolean keepThreadOnEmptySnapshot) {
        this.syncGroupId = syncGroupId;
        this.networkFetcher = networkFetcher;
        this.authoritativeStore = authoritativeStore;
        this.snapshotListener = snapshotListener;
        this.analyticsLogger = analyticsLogger;
        this.keepThreadOnEmptySnapshot = keepThreadOnEmptySnapshot;
        // Each scope combines its dispatcher with a FlowConfig element built from null and 0.
        this.mainScope = ContextRunner.createScope(loggerDependencies.mainDispatcher().plus(new FlowConfig(null, 0)));
        this.ioScope = ContextRunner.createScope(loggerDependencies.ioDispatcher().plus(new FlowConfig(null, 0)));
        this.resnapshotSequence = new AtomicLong(0L);
        this.resnapshotPending = new AtomicBoolean(false);
        this.resnapshotInProgress = new AtomicBoolean(false);
    }

    /**
     * Suspending group resnapshot written as an explicit state machine. On first entry
     * continuation is the caller's; on resumption it is this routine's own frame. The routine
     * returns Unit or the suspension marker. The frame label picks where to continue: 0 start, 1
     * after inline parsing, 2 after the network fetch, 3 after saving to the store. callback
     * receives a FAILED result when no snapshot is obtained or an Exception is handled, and a
     * SUCCEEDED result carrying the snapshot after a save.
     */
    public static final Object resnapshot(MDCoreResnapshotHandler handler, Integer syncGroupId, String requestId,
            SuspendContinuation continuation, Function1 callback, byte[] payloadBytes) {
        // The outer catch passes any throwable through sneakyThrow, so checked exceptions leave
        // unchanged although the method declares none.
        try {
            // These locals start from the arguments on first entry and are reloaded from the frame
            // on each resumption, so later steps use the values saved before suspending.
            Integer currentSyncGroupId = syncGroupId;
            String currentRequestId = requestId;
            Function1 currentCallback = callback;
            int matchesFrame;
            // A continuation is reused as this routine's frame only when it is a
            // ResnapshotContinuation with variant 1. Any other variant is treated like a caller's
            // continuation and wrapped in a new frame.
            if (continuation instanceof ResnapshotContinuation) {
                int variant = ((ResnapshotContinuation) continuation).variant;
                matchesFrame = 1;
                if (variant != 1) {
                    matchesFrame = 0;
                }
            } else {
                matchesFrame = 0;
            }
            ResnapshotContinuation frame;
            frameReady: {
                if (matchesFrame != 0) {
                    frame = (ResnapshotContinuation) continuation;
                    int frameLabel = frame.label;
                    // A set top bit marks a resumption of this frame, and clearing it gives the
                    // real state. For example, 0x80000002 minus Integer.MIN_VALUE is 2, which
                    // resumes after the network fetch. Without the bit the continuation is a
                    // caller's, and a fresh frame is created below.
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                // The new frame keeps the caller's continuation, following the Kotlin suspend
                // convention, so a later resumption can complete to the caller.
                frame = new ResnapshotContinuation(handler, continuation, 1);
            }
            // On resumption this holds the outcome of the call that suspended, which
            // throwOnFailure unpacks before the value is used.
            Object result = frame.result;
            Object suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            TraceSection2 trace;
            // The nested labeled blocks serve as jump targets. Each break leaves every block up to
            // its label: break stored, for example, skips all fetch and failure code and lands on
            // success reporting, and break fatal lands on the code that ends the trace and
            // rethrows.
            completed: {
                Throwable fatalError;
                fatal: {
                    ElementHolder errorHolder;
                    Throwable caught;
                    caughtException: {
                        SnapshotPayload snapshot;
                        stored: {
                            Object sourceRef;
                            haveSnapshot: {
                                networkResult: {
                                    fetchFromNetwork: {
                                        ElementHolder sourceHolder;
                                        parsed: {
                                            Exception parseError;
                                            parseFailed: {
                                                // A label outside 0 to 3 is a state this routine
                                                // never sets, so resuming with it throws.
                                                if (label != 0) {
                                                    if (label != 1) {
                                                        if (label != 2) {
                                                            if (label != 3) {
                                                                throw CoroutineUtils.resumeBeforeInvoke();
                                                            }
                                                            // State 3: the store save finished. The routine
                                                            // restores the snapshot and locals saved before the
                                                            // call; a failure from the save goes to the general
                                                            // handler, otherwise it proceeds to success
                                                            // reporting.
                                                            snapshot = (SnapshotPayload) frame.payload;
                                                            errorHolder = (ElementHolder) frame.statusHolder;
                                                            trace = (TraceSection2) frame.trace;
                                                            currentSyncGroupId = (Integer) frame.syncGroupId;
                                                            currentRequestId = (String) frame.requestId;
                                                            currentCallback = (Function1) frame.function;
                                                            try {
                                                                try {
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    break stored;
                                                                } catch (Exception ex) {
                                                                    caught = ex;
                                                                    break caughtException;
                                                                }
                                                            } catch (Throwable thrown) {
                                                                fatalError = thrown;
                                                                break fatal;
                                                            }
                                                        }
                                                        // State 2: the network fetch finished. After any
                                                        // failure is rethrown, result becomes the snapshot
                                                        // once control leaves the networkResult block.
                                                        errorHolder = (ElementHolder) frame.statusHolder;
                                                        sourceRef = frame.snapshotHolder;
                                                        trace = (TraceSection2) frame.trace;
                                                        currentSyncGroupId = (Integer) frame.syncGroupId;
                                                        currentRequestId = (String) frame.requestId;
                                                        currentCallback = (Function1) frame.function;
                                                        try {
                                                            try {
                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                break networkResult;
                                                            } catch (Exception ex) {
                                                                caught = ex;
                                                                break caughtException;
                                                            }
                                                        } catch (Throwable thrown) {
                                                            fatalError = thrown;
                                                            break fatal;
                                                        }
                                                    }
                                                    // State 1: inline parsing finished. A failure
                                                    // delivered here counts as a parse error rather than
                                                    // a general exception, so it still falls back to the
                                                    // network.
                                                    errorHolder = (ElementHolder) frame.statusHolder;
                                                    sourceHolder = (ElementHolder) frame.snapshotHolder;
                                                    sourceRef = sourceHolder;
                                                    trace = (TraceSection2) frame.trace;
                                                    currentSyncGroupId = (Integer) frame.syncGroupId;
                                                    currentRequestId = (String) frame.requestId;
                                                    currentCallback = (Function1) frame.function;
                                                    try {
                                                        try {
                                                            try {
                                                                ResultUnwrapper2.throwOnFailure(result);
                                                            } catch (Exception ex) {
                                                                parseError = ex;
                                                                break parseFailed;
                                                            }
                                                        } catch (Exception ex) {
                                                            caught = ex;
                                                            break caughtException;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        fatalError = thrown;
                                                        break fatal;
                                                    }
                                                } else {
                                                    // First entry: any failure already in result is
                                                    // rethrown before the trace opens or any work
                                                    // starts.
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    // Once opened, this trace is ended on every path
                                                    // that finishes with a value or a throwable, but not
                                                    // when the routine returns the suspension marker.
                                                    trace = TraceSection2.begin("MDCoreResnapshotHandler.resnapshot");
                                                    try {
                                                        // Single-slot holders record the snapshot source and
                                                        // the error text, and both are saved in the frame so
                                                        // they survive suspension. The source starts as
                                                        // FETCHED and changes only when an inline payload is
                                                        // given.
                                                        sourceHolder = new ElementHolder(0);
                                                        sourceRef = sourceHolder;
                                                        sourceHolder.element = ResnapshotSource.FETCHED;
                                                        errorHolder = new ElementHolder(0);
                                                        try {
                                                            MessagingAnalyticsLogger logger = handler.analyticsLogger;
                                                            int groupId = handler.syncGroupId;
                                                            // Counts the attempt using both the Integer argument
                                                            // and the handler's own group ID.
                                                            logger.logEventCount(syncGroupId, groupId);
                                                            // Without inline bytes the parse step is skipped and
                                                            // control jumps straight to the network fetch,
                                                            // leaving the source as FETCHED.
                                                            if (payloadBytes == null) {
                                                                break fetchFromNetwork;
                                                            }
                                                            MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) logger;
                                                            coordinator.logWriter.i("MDCoreResnapshotHandler",
                                                                    Strings2.concatStringInt("Attempting to parse snapshot payload for syncGroupId=",
                                                                    groupId));
                                                            MessagingLoggingCoordinator.runIntegerEvent(coordinator, syncGroupId, 34);
                                                            try {
                                                                // Every local needed later is written to the frame,
                                                                // and label is set to 1 before the call, so a
                                                                // suspended parser resumes this routine at state 1.
                                                                // payload is cleared so the frame holds no snapshot
                                                                // from another state.
                                                                MDCoreNetworkFetcher fetcher = handler.networkFetcher;
                                                                frame.function = callback;
                                                                frame.requestId = requestId;
                                                                frame.syncGroupId = syncGroupId;
                                                                frame.sink = null;
                                                                frame.trace = trace;
                                                                frame.snapshotHolder = sourceRef;
                                                                frame.statusHolder = errorHolder;
                                                                frame.payload = null;
                                                                frame.label = 1;
                                                                result = fetcher.parseInlinePayload(frame, payloadBytes, groupId);
                                                                // Returning the marker hands control back to the
                                                                // caller; the parser later resumes the frame.
                                                                if (result == suspendedMarker) {
                                                                    return suspendedMarker;
                                                                }
                                                            } catch (Exception ex) {
                                                                parseError = ex;
                                                                break parseFailed;
                                                            }
                                                        } catch (Exception ex) {
                                                            caught = ex;
                                                            break caughtException;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        fatalError = thrown;
                                                        break fatal;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        try {
                                                            // A value of the wrong type raises
                                                            // ClassCastException here, and the catch below
                                                            // treats it as a parse error.
                                                            snapshot = (SnapshotPayload) result;
                                                            break parsed;
                                                        } catch (Exception ex) {
                                                            parseError = ex;
                                                        }
                                                    } catch (Exception ex) {
                                                        caught = ex;
                                                        break caughtException;
                                                    }
                                                } catch (Throwable thrown) {
                                                    fatalError = thrown;
                                                    break fatal;
                                                }
                                            }
                                            try {
                                                try {
                                                    // The exception text is kept in errorHolder and the
                                                    // exception is logged. snapshot is set to null so
                                                    // the code below takes the fallback branch.
                                                    errorHolder.element = parseError.toString();
                                                    ((MessagingLoggingCoordinator) handler.analyticsLogger).logWriter
                                                            .e("MDCoreResnapshotHandler",
                                                            Strings2.concatStringInt("Exception parsing snapshot payload for syncGroupId=",
                                                            handler.syncGroupId), parseError);
                                                    snapshot = null;
                                                } catch (Exception ex) {
                                                    caught = ex;
                                                    break caughtException;
                                                }
                                            } catch (Throwable thrown) {
                                                fatalError = thrown;
                                                break fatal;
                                            }
                                        }
                                        try {
                                            try {
                                                // Records the source according to the parse outcome.
                                                // For example, a payload parsed into 12 threads sets
                                                // INLINE_PAYLOAD and logs the count 12. A null parse
                                                // result with no stored error sets
                                                // INLINE_PAYLOAD_PARSE_FAILED and records the text
                                                // parser returned null.
                                                if (snapshot != null) {
                                                    sourceHolder.element = ResnapshotSource.INLINE_PAYLOAD;
                                                    MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) handler.analyticsLogger;
                                                    MessagingLoggingCoordinator.runIntegerEvent(coordinator, currentSyncGroupId, 32);
                                                    coordinator.logWriter.i("MDCoreResnapshotHandler",
                                                            Strings2.concatStringIntStringInt(snapshot.threads.size(), handler.syncGroupId,
                                                            "Successfully parsed snapshot payload with ",
                                                            " threads for syncGroupId="));
                                                } else {
                                                    sourceHolder.element = ResnapshotSource.INLINE_PAYLOAD_PARSE_FAILED;
                                                    String error = (String) errorHolder.element;
                                                    // Keeps an exception's text when parsing threw;
                                                    // otherwise notes that the parser returned null.
                                                    errorHolder.element = error == null ? "parser returned null" : error;
                                                    MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) handler.analyticsLogger;
                                                    MessagingLoggingCoordinator.runIntegerEvent(coordinator, currentSyncGroupId, 33);
                                                    coordinator.logWriter.w("MDCoreResnapshotHandler",
                                                            Strings2.concatStringIntString("Snapshot payload parsing failed for syncGroupId=",
                                                            ", falling back to network", handler.syncGroupId));
                                                }
                                                // Only a parsed snapshot skips the network; a failed
                                                // parse falls out of this block into the network
                                                // fetch below.
                                                if (snapshot != null) {
                                                    break haveSnapshot;
                                                }
                                            } catch (Exception ex) {
                                                caught = ex;
                                                break caughtException;
                                            }
                                        } catch (Throwable thrown) {
                                            fatalError = thrown;
                                            break fatal;
                                        }
                                    }
                                    try {
                                        try {
                                            // Network fetch, reached when no payload was given or
                                            // parsing failed. State 2 and the current locals are
                                            // saved first so a suspended fetch resumes right after
                                            // this call.
                                            MDCoreNetworkFetcher fetcher = handler.networkFetcher;
                                            frame.function = currentCallback;
                                            frame.requestId = currentRequestId;
                                            frame.syncGroupId = currentSyncGroupId;
                                            frame.sink = null;
                                            frame.trace = trace;
                                            frame.snapshotHolder = sourceRef;
                                            frame.statusHolder = errorHolder;
                                            frame.payload = null;
                                            frame.label = 2;
                                            result = fetcher.fetchSnapshot(currentSyncGroupId, currentRequestId, frame);
                                            if (result == suspendedMarker) {
                                                return suspendedMarker;
                                            }
                                        } catch (Exception ex) {
                                            caught = ex;
                                            break caughtException;
                                        }
                                    } catch (Throwable thrown) {
                                        fatalError = thrown;
                                        break fatal;
                                    }
                                }
                                try {
                                    try {
                                        // The fetched value may be null, which leads to the FAILED
                                        // branch below.
                                        snapshot = (SnapshotPayload) result;
                                    } catch (Exception ex) {
                                        caught = ex;
                                        break caughtException;
                                    }
                                } catch (Throwable thrown) {
                                    fatalError = thrown;
                                    break fatal;
                                }
                            }
                            MessagingAnalyticsLogger failedLogger;
                            InboxResnapshotResult failure;
                            try {
                                try {
                                    // A non-null snapshot is saved before any success is reported,
                                    // with a ResnapshotStoreCallback built from the handler and
                                    // the Integer group ID. State 3 and the snapshot go into the
                                    // frame first. A store that finishes without suspending goes
                                    // straight to success reporting.
                                    if (snapshot != null) {
                                        MessagingAnalyticsLogger logger = handler.analyticsLogger;
                                        int groupId = handler.syncGroupId;
                                        MessagingLoggingCoordinator.runIntegerIntEvent((MessagingLoggingCoordinator) logger,
                                                currentSyncGroupId, groupId, 5);
                                        MDCoreAuthoritativeStore store = handler.authoritativeStore;
                                        ResnapshotStoreCallback storeCallback = new ResnapshotStoreCallback(handler,
                                                currentSyncGroupId, null, 4);
                                        frame.function = currentCallback;
                                        frame.requestId = currentRequestId;
                                        frame.syncGroupId = currentSyncGroupId;
                                        frame.sink = null;
                                        frame.trace = trace;
                                        frame.snapshotHolder = sourceRef;
                                        frame.statusHolder = errorHolder;
                                        frame.payload = snapshot;
                                        frame.label = 3;
                                        if (store.saveSnapshotPayload(snapshot, frame, storeCallback) != suspendedMarker) {
                                            break stored;
                                        }
                                        return suspendedMarker;
                                    }
                                    // No snapshot came from either the payload or the network, so
                                    // the routine builds a FAILED result with no payload.
                                    failedLogger = handler.analyticsLogger;
                                    failedLogger.logSuccess(currentSyncGroupId);
                                    Integer status = ResnapshotStatus.FAILED;
                                    failure = new InboxResnapshotResult();
                                    failure.status = status;
                                    failure.payload = null;
                                } catch (Exception ex) {
                                    caught = ex;
                                    break caughtException;
                                }
                            } catch (Throwable thrown) {
                                fatalError = thrown;
                                break fatal;
                            }
                            // Writes a shared volatile field before the callback runs. Under the
                            // Java memory model, the writes above happen-before any read that
                            // observes this write.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                try {
                                    // The callback runs before the failure is logged. An Exception
                                    // it throws is handled below and produces a second, FAILED
                                    // call to the callback.
                                    currentCallback.invoke(failure);
                                    ((MessagingLoggingCoordinator) failedLogger).logWriter
                                            .e("MDCoreResnapshotHandler",
                                            Strings2.concatStringInt("Inbox resnapshot failed for syncGroupId=",
                                            handler.syncGroupId), null);
                                    // The marker variable is reused to hold Unit, so the return
                                    // below yields Unit rather than the suspension marker.
                                    suspendedMarker = Unit.INSTANCE;
                                } catch (Exception ex) {
                                    caught = ex;
                                    break caughtException;
                                }
                            } catch (Throwable thrown) {
                                fatalError = thrown;
                                break fatal;
                            }
                            trace.traceEnd();
                            return suspendedMarker;
                        }
                        // Success reporting, reached after the store save, either directly or on
                        // resumption at state 3.
                        SnapshotListener listener;
                        SyncKeyData update;
                        try {
                            try {
                                MessagingAnalyticsLogger logger = handler.analyticsLogger;
                                int groupId = handler.syncGroupId;
                                logger.logActionCount(currentSyncGroupId, groupId);
                                ((MessagingLoggingCoordinator) logger).logWriter
                                        .i("MDCoreResnapshotHandler",
                                        Strings2.concatStringInt("Inbox resnapshot succeeded for syncGroupId=", groupId));
                                // The SUCCEEDED result carries the saved snapshot itself as its
                                // payload.
                                Integer status = ResnapshotStatus.SUCCEEDED;
                                InboxResnapshotResult success = new InboxResnapshotResult();
                                success.status = status;
                                success.payload = snapshot;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // The callback runs before the listener, so the listener hears of
                                // the snapshot only if the callback returned normally.
                                currentCallback.invoke(success);
                                listener = handler.snapshotListener;
                                // With no listener the routine finishes right after the callback.
                                if (listener == null) {
                                    break completed;
                                }
                                // Both checks run before the listener update is built. An
                                // Exception from either goes to the general handler, which then
                                // sends a FAILED result after the SUCCEEDED one.
                                Preconditions2.requireSessionId(currentRequestId);
                                Preconditions2.requireParsed(snapshot);
                                // The listener update carries the request ID as its session ID and
                                // the snapshot as its key.
                                update = new SyncKeyData();
                                update.sessionId = currentRequestId;
                                update.key = snapshot;
                            } catch (Exception ex) {
                                caught = ex;
                                break caughtException;
                            }
                        } catch (Throwable thrown) {
                            fatalError = thrown;
                            break fatal;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            try {
                                listener.onSnapshot(update);
                                break completed;
                            } catch (Exception ex) {
                                caught = ex;
                            }
                        } catch (Throwable thrown) {
                            fatalError = thrown;
                            break fatal;
                        }
                    }
                    // General handler for Exceptions from any step. It logs the exception and
                    // records its message against the Integer group ID. A CancellationException is
                    // rethrown through the fatal path, so cancellation still propagates after the
                    // trace is ended; any other Exception yields a FAILED result for the callback.
                    InboxResnapshotResult failure;
                    try {
                        MessagingAnalyticsLogger logger = handler.analyticsLogger;
                        ((MessagingLoggingCoordinator) logger).logWriter
                                .e("MDCoreResnapshotHandler",
                                Strings2.concatStringInt("Inbox resnapshot threw exception for syncGroupId=",
                                handler.syncGroupId), caught);
                        logger.logAction(currentSyncGroupId, Strings2.concatStrings("exception: ", caught.getMessage()));
                        if (caught instanceof CancellationException) {
                            throw caught;
                        }
                        Integer status = ResnapshotStatus.FAILED;
                        if ((String) errorHolder.element == null) {
                            caught.toString();
                        }
                        failure = new InboxResnapshotResult();
                        failure.status = status;
                        failure.payload = null;
                    } catch (Throwable thrown) {
                        fatalError = thrown;
                        break fatal;
                    }
                    // Same volatile write as before the other callback calls, so earlier writes
                    // are ordered before the callback.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    try {
                        currentCallback.invoke(failure);
                        // A throwable from this callback goes to the fatal path, so it is rethrown
                        // after the trace is ended.
                        break completed;
                    } catch (Throwable thrown) {
                        fatalError = thrown;
                    }
                }
                // Fatal path: ends the trace, then rethrows the throwable unchanged.
                trace.traceEnd();
                throw fatalError;
            }
            // Normal completion after success reporting or after a handled exception.
            trace.traceEnd();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Non-suspending entry. compareAndSet lets only the call that flips resnapshotInProgress from
     * false to true log and launch. A call made while the flag is true returns at once without
     * invoking the callback.
     */
    public static final void executeResnapshot(MDCoreResnapshotHandler handler, Integer syncGroupId, String requestId,
            Function1 callback, byte[] payloadBytes) {
        if (handler.resnapshotInProgress.compareAndSet(false, true)) {
            MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) handler.analyticsLogger;
            MessagingLoggingCoordinator.runIntegerEvent(coordinator, syncGroupId, 35);
            coordinator.logWriter.i("MDCoreResnapshotHandler",
                    Strings2.concatStringInt("Executing resnapshot for syncGroupId=", handler.syncGroupId));
            // The coroutine runs on ioScope and is built from this handler and the same arguments,
            // with null in one slot. The caller returns without waiting for it.
            CoroutineScope scope = handler.ioScope;
            CoroutineLauncher2.launch(new MDCoreSnapshotContinuation(handler, syncGroupId, requestId, null, callback,
                    payloadBytes), scope);
        }
    }

    /**
     * Suspending single-thread resnapshot with states 0 start, 1 after the network fetch, 2 after
     * the inline fetch, 3 at the invalidation step and 4 after persisting. Whenever it does not
     * throw, it returns a ResnapshotResult: the fetched thread on success, or null with a reason
     * text. inlineThread chooses the source: null means fetch by ID over the network, otherwise
     * the fetcher gets a copy of the inline request.
     */
    public final Object executeThreadResnapshot(ThreadQueryRequest inlineThread, String threadId, String requestId,
            SuspendContinuation continuation, int groupId, long timestamp) {
        // Same rethrow wrapper as in resnapshot, so checked exceptions pass through undeclared.
        try {
            // inline stays non-null only when an inline request was given. It is saved as L$3 and
            // later decides whether the fetched thread's ID is checked.
            Object inline = inlineThread;
            String currentThreadId = threadId;
            String currentRequestId = requestId;
            ThreadResnapshotContinuation frame;
            frameReady: {
                // Unlike resnapshot, any ThreadResnapshotContinuation is accepted without a
                // variant check; the top-bit test still decides between resuming and starting.
                if (continuation instanceof ThreadResnapshotContinuation) {
                    frame = (ThreadResnapshotContinuation) continuation;
                    int frameLabel = frame.label;
                    // Example: a resumed label of 0x80000004 becomes 4, which continues after
                    // persistThread.
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                // The new frame wraps the caller's continuation so a later resumption can complete
                // to the caller.
                frame = new ThreadResnapshotContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            TraceSection2 trace;
            ResnapshotResult outcome;
            completed: {
                Throwable fatalError;
                fatal: {
                    Throwable caught;
                    caughtException: {
                        fetchReturnedNull: {
                            ThreadQueryRequest fetched;
                            persisted: {
                                Object source;
                                cleared: {
                                    fetchResultReady: {
                                        networkFetched: {
                                            // States 1 and 2 restore their saved locals and
                                            // rethrow any failure. Both then reach the shared step
                                            // that takes the fetched thread from result.
                                            if (label != 0) {
                                                if (label == 1) {
                                                    // State 1: the network fetch by ID finished; the
                                                    // source and the null inline request come back from
                                                    // L$5 and L$3.
                                                    groupId = frame.I$0;
                                                    timestamp = frame.J$0;
                                                    source = frame.L$5;
                                                    trace = (TraceSection2) frame.L$4;
                                                    inline = frame.L$3;
                                                    currentRequestId = (String) frame.L$1;
                                                    currentThreadId = (String) frame.L$0;
                                                    try {
                                                        try {
                                                            ResultUnwrapper2.throwOnFailure(result);
                                                            break networkFetched;
                                                        } catch (Exception ex) {
                                                            caught = ex;
                                                            break caughtException;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        fatalError = thrown;
                                                        break fatal;
                                                    }
                                                }
                                                if (label != 2) {
                                                    if (label != 3) {
                                                        if (label != 4) {
                                                            throw CoroutineUtils.resumeBeforeInvoke();
                                                        }
                                                        // State 4: persistThread finished, so the routine
                                                        // goes straight to the listener notification and the
                                                        // success result.
                                                        groupId = frame.I$0;
                                                        fetched = (ThreadQueryRequest) frame.L$6;
                                                        trace = (TraceSection2) frame.L$4;
                                                        currentRequestId = (String) frame.L$1;
                                                        currentThreadId = (String) frame.L$0;
                                                        try {
                                                            try {
                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                break persisted;
                                                            } catch (Exception ex) {
                                                                caught = ex;
                                                                break caughtException;
                                                            }
                                                        } catch (Throwable thrown) {
                                                            fatalError = thrown;
                                                            break fatal;
                                                        }
                                                    }
                                                    // State 3: resumed at the invalidation step, with
                                                    // the fetched thread restored from L$6; the routine
                                                    // continues with the persist step.
                                                    groupId = frame.I$0;
                                                    timestamp = frame.J$0;
                                                    fetched = (ThreadQueryRequest) frame.L$6;
                                                    source = frame.L$5;
                                                    trace = (TraceSection2) frame.L$4;
                                                    currentRequestId = (String) frame.L$1;
                                                    currentThreadId = (String) frame.L$0;
                                                    try {
                                                        try {
                                                            ResultUnwrapper2.throwOnFailure(result);
                                                            break cleared;
                                                        } catch (Exception ex) {
                                                            caught = ex;
                                                            break caughtException;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        fatalError = thrown;
                                                        break fatal;
                                                    }
                                                }
                                                // State 2: the inline fetch finished; control falls
                                                // out of networkFetched into the same handling as
                                                // state 1.
                                                groupId = frame.I$0;
                                                timestamp = frame.J$0;
                                                source = frame.L$5;
                                                trace = (TraceSection2) frame.L$4;
                                                inline = frame.L$3;
                                                currentRequestId = (String) frame.L$1;
                                                currentThreadId = (String) frame.L$0;
                                                try {
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                    } catch (Exception ex) {
                                                        caught = ex;
                                                        break caughtException;
                                                    }
                                                } catch (Throwable thrown) {
                                                    fatalError = thrown;
                                                    break fatal;
                                                }
                                            } else {
                                                // First entry: any failure already in result is
                                                // rethrown before the trace opens.
                                                ResultUnwrapper2.throwOnFailure(result);
                                                trace = TraceSection2.begin("MDCoreResnapshotHandler.executeThreadResnapshot");
                                                try {
                                                    // While a group resnapshot is flagged as in
                                                    // progress, no fetch is made. The event is
                                                    // dispatched with the boxed group ID, and the result
                                                    // carries no thread, the reason
                                                    // existing_snapshot_in_progress and false.
                                                    if (resnapshotInProgress.get()) {
                                                        MessagingAnalyticsLogger logger = analyticsLogger;
                                                        Integer boxedGroupId = MessagingHelpers2.boxInt(groupId);
                                                        MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) logger;
                                                        MessagingLoggingCoordinator.dispatch(coordinator,
                                                                new DispatchingFunction2(boxedGroupId, coordinator,
                                                                "existing_snapshot_in_progress", 16));
                                                        outcome = new ResnapshotResult(null, threadId,
                                                                "existing_snapshot_in_progress", 28, false);
                                                        break completed;
                                                    }
                                                    try {
                                                        analyticsLogger.logMarkB(groupId);
                                                        // Null inline request: the thread is fetched by ID
                                                        // over the network with source FETCHED. State 1 and
                                                        // all locals go into the frame first so a suspended
                                                        // fetch resumes at state 1.
                                                        if (inlineThread == null) {
                                                            source = ResnapshotSource.FETCHED;
                                                            MDCoreNetworkFetcher fetcher = networkFetcher;
                                                            Integer boxedGroupId = MessagingHelpers2.boxInt(groupId);
                                                            frame.L$0 = threadId;
                                                            frame.L$1 = requestId;
                                                            frame.L$2 = null;
                                                            frame.L$3 = inlineThread;
                                                            frame.L$4 = trace;
                                                            frame.L$5 = source;
                                                            frame.J$0 = timestamp;
                                                            frame.I$0 = groupId;
                                                            frame.label = 1;
                                                            result = fetcher.fetchThreadSnapshot(boxedGroupId, threadId,
                                                                    requestId, frame, timestamp);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            // An immediate result jumps to the same handling a
                                                            // resumed state 1 gets.
                                                            break networkFetched;
                                                        }
                                                        // Inline request: the fetcher receives a copy made
                                                        // by copyWith, with the handler's syncGroupId among
                                                        // the replaced values, under state 2 and source
                                                        // INLINE_PAYLOAD.
                                                        source = ResnapshotSource.INLINE_PAYLOAD;
                                                        MDCoreNetworkFetcher fetcher = networkFetcher;
                                                        ThreadQueryRequest request = ThreadQueryRequest.copyWith(inlineThread,
                                                                null, null, syncGroupId, 1021, 0L, 0L);
                                                        frame.L$0 = threadId;
                                                        frame.L$1 = requestId;
                                                        frame.L$2 = null;
                                                        frame.L$3 = inlineThread;
                                                        frame.L$4 = trace;
                                                        frame.L$5 = source;
                                                        frame.J$0 = timestamp;
                                                        frame.I$0 = groupId;
                                                        frame.label = 2;
                                                        result = fetcher.fetchInlineThread(request, frame);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (Exception ex) {
                                                        caught = ex;
                                                        break caughtException;
                                                    }
                                                } catch (Throwable thrown) {
                                                    fatalError = thrown;
                                                    break fatal;
                                                }
                                            }
                                            try {
                                                try {
                                                    // Result of either fetch; it may be null, which the
                                                    // checks below handle.
                                                    fetched = (ThreadQueryRequest) result;
                                                    break fetchResultReady;
                                                } catch (Exception ex) {
                                                    caught = ex;
                                                    break caughtException;
                                                }
                                            } catch (Throwable thrown) {
                                                fatalError = thrown;
                                                break fatal;
                                            }
                                        }
                                        try {
                                            try {
                                                fetched = (ThreadQueryRequest) result;
                                            } catch (Exception ex) {
                                                caught = ex;
                                                break caughtException;
                                            }
                                        } catch (Throwable thrown) {
                                            fatalError = thrown;
                                            break fatal;
                                        }
                                    }
                                    try {
                                        try {
                                            // A thread from an inline request must have an
                                            // accountKey equal to the requested ID. For example,
                                            // requested A with accountKey B throws with the
                                            // message Thread snapshot ID B does not match
                                            // requested ID A, inside the try, so a handler
                                            // receives it. A null thread skips invalidation when
                                            // keepThreadOnEmptySnapshot is set; otherwise the
                                            // stored thread is invalidated first.
                                            idChecked: {
                                                if (inline != null) {
                                                    // Threads fetched by ID over the network are not
                                                    // compared against the requested ID.
                                                    if (fetched != null) {
                                                        String fetchedId = fetched.accountKey;
                                                        if (!Preconditions2.areEqual(fetchedId, currentThreadId)) {
                                                            throw CollectionFactory.newIllegalState(
                                                                    Strings2.concatFourStrings("Thread snapshot ID ", fetchedId,
                                                                    " does not match requested ID ", currentThreadId));
                                                        }
                                                        break idChecked;
                                                    }
                                                } else if (fetched != null) {
                                                    break idChecked;
                                                }
                                                if (keepThreadOnEmptySnapshot) {
                                                    break fetchReturnedNull;
                                                }
                                            }
                                            // Invalidation step. State 3 and the locals are saved,
                                            // with the fetched thread in L$6 and L$3 cleared,
                                            // before the stored thread is invalidated by its ID.
                                            // Control then continues directly to the persist step.
                                            MessagingLoggingCoordinator.runIntEvent(
                                                    (MessagingLoggingCoordinator) analyticsLogger, groupId, 6);
                                            MDCoreAuthoritativeStore store = authoritativeStore;
                                            frame.L$0 = currentThreadId;
                                            frame.L$1 = currentRequestId;
                                            frame.L$2 = null;
                                            frame.L$3 = null;
                                            frame.L$4 = trace;
                                            frame.L$5 = source;
                                            frame.L$6 = fetched;
                                            frame.J$0 = timestamp;
                                            frame.I$0 = groupId;
                                            frame.label = 3;
                                            store.invalidateThread(null, null, currentThreadId);
                                        } catch (Exception ex) {
                                            caught = ex;
                                            break caughtException;
                                        }
                                    } catch (Throwable thrown) {
                                        fatalError = thrown;
                                        break fatal;
                                    }
                                }
                                // Persist step: a null thread ends with the fetch-returned-null
                                // result. A non-null thread is persisted under state 4 before
                                // success is reported.
                                try {
                                    try {
                                        MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) analyticsLogger;
                                        MessagingLoggingCoordinator.runIntEvent(coordinator, groupId, 5);
                                        if (fetched == null) {
                                            break fetchReturnedNull;
                                        }
                                        MessagingLoggingCoordinator.runIntEvent(coordinator, groupId, 10);
                                        MDCoreAuthoritativeStore store = authoritativeStore;
                                        frame.L$0 = currentThreadId;
                                        frame.L$1 = currentRequestId;
                                        frame.L$2 = null;
                                        frame.L$3 = null;
                                        frame.L$4 = trace;
                                        frame.L$5 = source;
                                        frame.L$6 = fetched;
                                        frame.J$0 = timestamp;
                                        frame.I$0 = groupId;
                                        frame.label = 4;
                                        // A suspended persist returns the marker here and resumes
                                        // at state 4.
                                        if (store.persistThread(fetched, frame) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception ex) {
                                        caught = ex;
                                        break caughtException;
                                    }
                                } catch (Throwable thrown) {
                                    fatalError = thrown;
                                    break fatal;
                                }
                            }
                            // Success: the listener, when present, gets the thread with the
                            // request ID. The result carries the thread, its ID, no reason and
                            // true.
                            try {
                                try {
                                    analyticsLogger.logMarkC(groupId);
                                    SnapshotListener listener = snapshotListener;
                                    if (listener != null) {
                                        listener.onSnapshot(new ThreadSnapshotUpdate(fetched, currentRequestId));
                                    }
                                    outcome = new ResnapshotResult(fetched, currentThreadId, null, 32, true);
                                    break completed;
                                } catch (Exception ex) {
                                    caught = ex;
                                    break caughtException;
                                }
                            } catch (Throwable thrown) {
                                fatalError = thrown;
                                break fatal;
                            }
                        }
                        // Reached when the fetch produced no thread, either after invalidation or,
                        // with keepThreadOnEmptySnapshot set, without it. It reports the empty
                        // fetch and returns a result with no thread and a fixed reason.
                        try {
                            try {
                                analyticsLogger.logThreadFetchReturnedNull(groupId);
                                outcome = new ResnapshotResult(null, currentThreadId,
                                        "thread_snapshot_fetch_returned_null", 16, false);
                                break completed;
                            } catch (Exception ex) {
                                caught = ex;
                            }
                        } catch (Throwable thrown) {
                            fatalError = thrown;
                            break fatal;
                        }
                    }
                    // General handler: logs with the thread ID and records the message against the
                    // boxed group ID. A CancellationException is rethrown through the fatal path;
                    // any other Exception returns a result whose reason is the exception's
                    // toString text.
                    try {
                        MessagingAnalyticsLogger logger = analyticsLogger;
                        ((MessagingLoggingCoordinator) logger).logWriter
                                .e("MDCoreResnapshotHandler",
                                Strings2.concatStrings("Thread resnapshot threw exception for threadId=", currentThreadId),
                                caught);
                        logger.logAction(MessagingHelpers2.boxInt(groupId),
                                Strings2.concatStrings("exception: ", caught.getMessage()));
                        if (caught instanceof CancellationException) {
                            throw caught;
                        }
                        String error = caught.toString();
                        outcome = new ResnapshotResult(null, currentThreadId, error, 28, false);
                        break completed;
                    } catch (Throwable thrown) {
                        fatalError = thrown;
                    }
                }
                // Fatal path: ends the trace, then rethrows the throwable unchanged.
                trace.traceEnd();
                throw fatalError;
            }
            // Every completed path, including the early in-progress return, ends the trace before
            // returning its result.
            trace.traceEnd();
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and no
        // value is ever returned. Callers write throw sneakyThrow(...) only so the surrounding
        // code still compiles as a throw.
        throw (T) thrown;
    }
}
