/*
 * Runs delta consistency checks for threads across sync groups and reports each outcome to logs
 * and to a performance marker. onStart launches a job on the IO dispatcher when a mobile-config
 * boolean is on and no job is held; onStop cancels it and ends every open instance of the marker.
 * initiateConsistencyCheckForDeltas hands a set of deltas to ConsistencyBatchRetryProcessor, whose
 * check lambda calls checkThreadConsistency for each thread. That method starts or continues a
 * marker keyed by the thread id and calls runConsistencyCheck. runConsistencyCheck fetches the
 * thread from the MSYS database and from MDCore, probes other sync groups when only MDCore has it,
 * and returns the inconsistencies found. Every suspend method keeps its locals in its own
 * continuation object between suspension points and resumes by label.
 */
package com.facebook.messaging.modularsync.logging.consistency;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AccountSessionHolder;
import app.messaging.CallStateContinuation;
import X.CallbackFlow;
import X.CheckPhase;
import X.CheckThreadContinuation;
import app.messaging.CollectionFactory;
import app.messaging.ConfigContext;
import X.ConsistencyCheckResult;
import app.messaging.ConsistencyFlags;
import app.messaging.CoroutineAwaiter;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import X.DeltaBatchContinuation;
import X.DispatcherHandle;
import app.messaging.DispatcherProvider;
import app.messaging.ErrorExtractor;
import X.FlowBuilder2;
import X.Inconsistency;
import app.messaging.Provider4;
import app.messaging.IntConstants;
import app.messaging.ListUtils;
import app.messaging.Logger7;
import X.LoggerCallback;
import app.messaging.LoggerLifecycle;
import app.messaging.MdCoreMissingThreadsInconsistency;
import app.messaging.MobileConfigProvider;
import X.MsysFetchContinuation;
import app.messaging.MsysMissingThreadsInconsistency;
import app.messaging.Pair2;
import X.PairFactory;
import app.messaging.Preconditions2;
import X.QuickPerfLogger;
import app.messaging.ProviderFactory2;
import app.messaging.ResultFailure;
import X.ResultHelpers;
import app.messaging.ResultUnwrapper2;
import X.RetryDecision;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SnapshotKeys;
import app.messaging.StringFormatter3;
import app.messaging.StringTable12;
import app.messaging.StringUtils2;
import X.SubscriptionEntry;
import app.messaging.SuspendContinuation;
import app.messaging.SwitchingSuspendLambda2;
import app.messaging.SyncContext;
import X.SyncGroupRegistry2;
import X.ThreadCheckContinuation;
import X.ThreadDiffFactory;
import app.messaging.ThreadEntry4;
import X.ThreadKeyWrapper;
import app.messaging.ThreadOrderInconsistency;
import X.ThreadSubscriptionType;
import app.messaging.ThreadType2;
import app.messaging.ThreadView;
import app.messaging.ThreadViewHelper;
import X.TimeSpan;
import kotlin.time.DurationUnit;
import X.TimeUnits;
import X.TimeoutBlock;
import app.messaging.TimeoutLambda;
import X.TraceSection2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.AccountSession;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ThreadDeltaConsistencyLogger implements LoggerLifecycle {
    /**
     * Non-null only between a launch in onStart and the next onStop. onStart checks it so that
     * repeated starts keep a single job.
     */
    public Job subscriptionJob;
    /**
     * Built once in the constructor from two mobile-config longs, and shared by every batch this
     * logger processes.
     */
    public final ConsistencyBatchRetryProcessor batchRetryProcessor;
    public final ConfigContext mobileConfigContext;
    /**
     * A provider that is not tied to the session, unlike the three per-session lazies below. It
     * supplies the performance logger used for every marker call.
     */
    public final ServiceLocator7 perfLoggerLazy;
    /**
     * Supplies the registry that gives the primary entry, whose presence gates a batch, and the
     * subscription for each sync group.
     */
    public final ServiceLocator7 probeRegistryLazy;
    /**
     * Only opened just before the diff is built in runConsistencyCheck.
     */
    public final ServiceLocator7 releaseLazy;
    public final ServiceLocator7 serviceRegistryLazy;
    public final FbUserSession userSession;

    public ThreadDeltaConsistencyLogger(FbUserSession userSession2) {
        Preconditions2.checkParam(userSession2, 0);
        this.userSession = userSession2;
        this.perfLoggerLazy = ProviderFactory2.create(197072);
        this.serviceRegistryLazy = ServiceLocator4.lazyForSession(userSession2, 197073);
        this.probeRegistryLazy = ServiceLocator4.lazyForSession(userSession2, 115917);
        this.releaseLazy = ServiceLocator4.lazyForSession(userSession2, 116103);
        ConfigContext mobileConfigContext2 = MobileConfigProvider.getMobileConfigContext();
        this.mobileConfigContext = mobileConfigContext2;
        // The first config long is read as seconds and converted to milliseconds, so 30 becomes
        // 30000; the second long is passed through unchanged.
        this.batchRetryProcessor = new ConsistencyBatchRetryProcessor(TimeSpan.toMillis(TimeUnits.durationOfLong(DurationUnit.SECONDS, ((MobileConfigUnsafeContext) mobileConfigContext2).getLong(36602162269460626L))), ((MobileConfigUnsafeContext) this.mobileConfigContext).getLong(36602162269526163L));
    }

    @Override
    public void onStart() {
        // Both conditions must hold. With the flag off nothing starts, and with a job already held
        // a second onStart is a no-op.
        if (((MobileConfigUnsafeContext) this.mobileConfigContext).getBoolean(2342163696508092400L) && this.subscriptionJob == null) {
            DispatcherHandle dispatcher = DispatcherProvider.getIoDispatcher();
            Job launch = CoroutineLauncher2.launch(new SwitchingSuspendLambda2(this, null, 2), dispatcher);
            this.subscriptionJob = launch;
        }
    }

    @Override
    public void onStop() {
        Job job = this.subscriptionJob;
        if (job != null) {
            // Cancelling a running job cuts off any check in flight at its next suspension point.
            job.cancel(null);
        }
        // Cleared even when no job was held, so that a later onStart can launch again.
        this.subscriptionJob = null;
        // Ends every open instance of the per-thread marker, so checks cut short by the cancel, or
        // failed checks still waiting for a retry, do not leave markers running.
        QuickPerfLogger.getLogger((QuickPerfLogger) ServiceLocator7.get(this.perfLoggerLazy)).endAllInstancesOfMarker(554567767, (short) 4);
    }

    /**
     * Suspend entry point for one batch of deltas. When the probe registry has a primary entry, it
     * logs a batch header and lets the batch processor run the status lambda over the set, turned
     * into a list. It then logs one of two completion lines depending on the returned
     * RetryDecision. With no primary entry it returns Unit straight away. A trace section spans
     * the call, kept in the frame across suspension, and is ended on every return and every throw.
     */
    public static final Object initiateConsistencyCheckForDeltas(ThreadDeltaConsistencyLogger logger, Set set, SuspendContinuation continuation) {
        try {
            int matchesKind;
            // Only a DeltaBatchContinuation of kind 0 can be this method's own frame. Any other
            // continuation, including other kinds of the same class, is treated as the caller's
            // and gets wrapped in a new frame.
            if (continuation instanceof DeltaBatchContinuation) {
                int kind = ((DeltaBatchContinuation) continuation).kind;
                matchesKind = 1;
                if (kind != 0) {
                    matchesKind = 0;
                }
            } else {
                matchesKind = 0;
            }
            DeltaBatchContinuation batchContinuation;
            // A set high bit on the label marks a resumed call.
            resume: {
                if (matchesKind != 0) {
                    batchContinuation = (DeltaBatchContinuation) continuation;
                    int previousLabel = batchContinuation.label;
                    if ((previousLabel & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the bit. For example, a label of
                        // 0x80000001 becomes 1, the resume point after processBatch.
                        batchContinuation.label = previousLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                batchContinuation = new DeltaBatchContinuation(logger, continuation, 0);
            }
            Object result = batchContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 is the first entry and label 1 is the resume after processBatch; any other
            // value throws.
            int label = batchContinuation.label;
            TraceSection2 traceSection;
            Throwable error;
            resumed: {
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    traceSection = TraceSection2.begin("ThreadDeltaConsistencyLogger.initiateConsistencyCheckForDeltas");
                    Unit unit;
                    try {
                        // Without a primary entry there is nothing to check, and the method falls
                        // through to end the trace and return Unit.
                        if (((SyncGroupRegistry2) ServiceLocator7.get(logger.probeRegistryLazy)).getPrimary() != null) {
                            Logger7.INSTANCE.i("ThreadDeltaConsistencyLogger",
                                    "============ Thread Delta Consistency Logging Batch ============");
                            ConsistencyBatchRetryProcessor processor = logger.batchRetryProcessor;
                            List list = ListUtils.toList(set);
                            LoggerCallback callback = new LoggerCallback(logger, 43);
                            ThreadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2 status = new ThreadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2(logger,
                                    null);
                            // The trace section is stored in the frame so that the label 1 path
                            // can end it after resuming.
                            batchContinuation.first = null;
                            batchContinuation.second = traceSection;
                            batchContinuation.label = 1;
                            // If processBatch returns a value without suspending, control skips to
                            // the same decision handling that a resumed call reaches.
                            result = processor.processBatch(list, batchContinuation, callback, null, status);
                            if (result == suspended) {
                                return suspended;
                            }
                            break resumed;
                        }
                        unit = Unit.INSTANCE;
                    } catch (Throwable e) {
                        error = e;
                        traceSection.end();
                        throw error;
                    }
                    traceSection.end();
                    return unit;
                }
                if (label != 1) {
                    throw CoroutineUtils.unexpectedState();
                }
                // The trace section is taken back from the frame before the failure check, so a
                // failed resume still ends it.
                traceSection = (TraceSection2) batchContinuation.second;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (Throwable e) {
                    error = e;
                    traceSection.end();
                    throw error;
                }
            }
            try {
                // Ordinal 0 and ordinal 1 differ only in the completion line they log; any other
                // ordinal throws.
                int ordinal = ((RetryDecision) result).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CoroutineUtils.unknownBranch();
                    }
                    Logger7.INSTANCE.i("ThreadDeltaConsistencyLogger",
                            "============  No more retries.  Thread delta consistency check completed. ============");
                } else {
                    Logger7.INSTANCE.i("ThreadDeltaConsistencyLogger",
                            "============  Thread delta consistency check completed. ============");
                }
            } catch (Throwable e) {
                error = e;
                traceSection.end();
                throw error;
            }
            traceSection.end();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow; by this point
            // the trace section has already been ended.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks one thread in one sync group and returns a ConsistencyCheckResult. The status is
     * OTHER for an unknown group id, for E2EE_MPS, for a group without a subscription, and for a
     * marker state that does not fit the attempt. Otherwise the status is ZERO when
     * runConsistencyCheck finds no inconsistencies and ONE when it finds some. Note the parameter
     * order: phase, logger, thread id, continuation, sync group id, attempt. Label 1 resumes after
     * runConsistencyCheck.
     */
    public static final Object checkThreadConsistency(CheckPhase checkPhase, ThreadDeltaConsistencyLogger logger, String threadId, SuspendContinuation continuation, int syncGroupId, int attempt) {
        try {
            CheckPhase resumedPhase = checkPhase;
            String resumedThreadId = threadId;
            CheckThreadContinuation checkThreadContinuation;
            // A set high bit on the label marks a resumed call.
            resume: {
                if (continuation instanceof CheckThreadContinuation) {
                    checkThreadContinuation = (CheckThreadContinuation) continuation;
                    int previousLabel = checkThreadContinuation.label;
                    if ((previousLabel & 0x80000000) != 0) {
                        checkThreadContinuation.label = previousLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                checkThreadContinuation = new CheckThreadContinuation(logger, continuation);
            }
            Object result = checkThreadContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = checkThreadContinuation.label;
            // The separator is fetched on every entry, including resumes, because both the log
            // lines before suspension and the one after it use it.
            String separator = StringTable12.get(809);
            TraceSection2 traceSection;
            ConsistencyCheckResult checkResult;
            finished: {
                int markerInstanceId;
                ThreadSubscriptionType syncGroup;
                Throwable error;
                resumed: {
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        traceSection = TraceSection2.begin("ThreadDeltaConsistencyLogger.checkThreadConsistency");
                        ConsistencyCheckResult skippedResult;
                        skipped: {
                            try {
                                // A null type means the id matched no known sync group, so no
                                // check is run.
                                syncGroup = ThreadSubscriptionType.fromValue(syncGroupId);
                                if (syncGroup == null) {
                                    Integer status = IntConstants.OTHER;
                                    checkResult = new ConsistencyCheckResult(checkPhase, status, threadId, syncGroupId);
                                    break finished;
                                }
                                if (syncGroup == ThreadSubscriptionType.E2EE_MPS) {
                                    Integer status = IntConstants.OTHER;
                                    checkResult = new ConsistencyCheckResult(checkPhase, status, threadId, syncGroupId);
                                    break finished;
                                }
                                // The subscription is later passed through to the MDCore fetch. A
                                // group registered without one gets a warning and the OTHER
                                // status.
                                SubscriptionEntry subscription = ((SyncGroupRegistry2) ServiceLocator7.get(logger.probeRegistryLazy)).getSubscription(syncGroup);
                                if (subscription == null) {
                                    Logger7.INSTANCE.w("ThreadDeltaConsistencyLogger",
                                            StringUtils2.concatStringInt("No service found for sync group ", syncGroupId));
                                    Integer status = IntConstants.OTHER;
                                    checkResult = new ConsistencyCheckResult(checkPhase, status, threadId, syncGroupId);
                                    break finished;
                                }
                                int hashCode = threadId.hashCode();
                                // Because each marker instance id comes only from the thread id's
                                // hash, a retry for the same thread finds the marker an earlier
                                // attempt started. For example, "abc" hashes to 96354, which gives
                                // 1671421618. For large hashes the int addition wraps around and
                                // the id becomes negative.
                                markerInstanceId = 1671325264 + hashCode;
                                Provider4 perfLoggerProvider = logger.perfLoggerLazy.provider;
                                QuickPerformanceLogger quickPerformanceLogger = QuickPerfLogger.getLogger((QuickPerfLogger) perfLoggerProvider.get());
                                // Retries need a running marker, initial checks need none.
                                Number mode;
                                if (attempt > 0) {
                                    if (quickPerformanceLogger.isMarkerOn(554567767, markerInstanceId)) {
                                        mode = IntConstants.ONE;
                                    } else {
                                        mode = IntConstants.OTHER;
                                    }
                                } else if (!quickPerformanceLogger.isMarkerOn(554567767, markerInstanceId)) {
                                    mode = IntConstants.ZERO;
                                } else {
                                    mode = IntConstants.OTHER;
                                }
                                // The possible modes are as follows. An attempt above 0 with the
                                // marker on gives ONE, and with it off gives OTHER. An attempt of
                                // 0 or below with the marker off gives ZERO, and with it on gives
                                // OTHER. Then intValue 0 starts a new marker, 1 records a retry
                                // point, and any other value returns a result without checking.
                                int intValue = mode.intValue();
                                if (intValue != 0) {
                                    if (intValue != 1) {
                                        Integer status = IntConstants.OTHER;
                                        // The skipped path ends the trace section on its own and
                                        // returns without ever touching the marker.
                                        skippedResult = new ConsistencyCheckResult(checkPhase, status, threadId, syncGroupId);
                                        break skipped;
                                    }
                                    Logger7.INSTANCE.i("ThreadDeltaConsistencyLogger",
                                            StringUtils2.concatPartsWithInt("> Retry ", checkPhase.name(), " delta consistency check for thread ", threadId,
                                            separator, syncGroup.identifier, " (", ")", attempt));
                                    // The point name carries the attempt number, so attempt 2
                                    // records "RETRY_ATTEMPT_2".
                                    QuickPerfLogger.getLogger((QuickPerfLogger) perfLoggerProvider.get()).markerPoint(554567767, markerInstanceId, StringUtils2.concatStringInt("RETRY_ATTEMPT_", attempt));
                                } else {
                                    Logger7.INSTANCE.i("ThreadDeltaConsistencyLogger",
                                            StringUtils2.concatPartsWithInt("> Initial ", checkPhase.name(), " delta consistency check for thread ",
                                            threadId, separator, syncGroup.identifier, " (", ")", attempt));
                                    QuickPerfLogger perfLogger = (QuickPerfLogger) perfLoggerProvider.get();
                                    // Phase ordinal 0 maps to OTHER and ordinal 1 to ONE; any
                                    // other phase throws before the marker starts.
                                    int ordinal = checkPhase.ordinal();
                                    Integer phaseValue;
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            throw CoroutineUtils.unknownBranch();
                                        }
                                        phaseValue = IntConstants.ONE;
                                    } else {
                                        phaseValue = IntConstants.OTHER;
                                    }
                                    // The marker is annotated with the thread id's hash rather
                                    // than the id itself; for "abc" the value is "96354".
                                    perfLogger.markerStart(syncGroup, phaseValue, Pair2.of("thread_id", String.valueOf(hashCode)), markerInstanceId);
                                }
                                // Every local needed after the call is saved to the frame,
                                // including the trace section, because runConsistencyCheck may
                                // suspend; the two unused slots are cleared.
                                checkThreadContinuation.L$0 = threadId;
                                checkThreadContinuation.L$1 = checkPhase;
                                checkThreadContinuation.L$2 = traceSection;
                                checkThreadContinuation.L$3 = syncGroup;
                                checkThreadContinuation.L$4 = null;
                                checkThreadContinuation.L$5 = null;
                                checkThreadContinuation.I$0 = syncGroupId;
                                checkThreadContinuation.I$1 = attempt;
                                checkThreadContinuation.I$2 = markerInstanceId;
                                checkThreadContinuation.label = 1;
                                result = runConsistencyCheck(logger, subscription, syncGroup, threadId, checkThreadContinuation, markerInstanceId);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break resumed;
                            } catch (Throwable e) {
                                error = e;
                                traceSection.end();
                                throw error;
                            }
                        }
                        traceSection.end();
                        return skippedResult;
                    }
                    if (label != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // On resume the locals are restored from the frame. The check then continues
                    // with the saved phase and thread id rather than the arguments of this call.
                    markerInstanceId = checkThreadContinuation.I$2;
                    attempt = checkThreadContinuation.I$1;
                    syncGroupId = checkThreadContinuation.I$0;
                    syncGroup = (ThreadSubscriptionType) checkThreadContinuation.L$3;
                    traceSection = (TraceSection2) checkThreadContinuation.L$2;
                    resumedPhase = (CheckPhase) checkThreadContinuation.L$1;
                    resumedThreadId = (String) checkThreadContinuation.L$0;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable e) {
                        error = e;
                        traceSection.end();
                        throw error;
                    }
                }
                try {
                    // The list holds the inconsistencies found; an empty list means the check
                    // passed.
                    List list = (List) result;
                    if (!list.isEmpty()) {
                        ((QuickPerfLogger) ServiceLocator7.get(logger.perfLoggerLazy)).reportMissingThreads("ThreadDeltaConsistencyLogger", list, markerInstanceId, attempt);
                    }
                    boolean isEmpty = list.isEmpty();
                    String outcome = isEmpty ? "✓ Passed" : "✗ Failed";
                    Logger7.INSTANCE.i("ThreadDeltaConsistencyLogger",
                            StringUtils2.concatParts(outcome, " consistency check for thread ", resumedThreadId, separator, syncGroup.identifier));
                    Integer status;
                    // The marker is ended only on a pass. A failure leaves it running, which is
                    // what lets a later attempt above 0 find it on and take the retry branch.
                    if (isEmpty) {
                        ((QuickPerfLogger) ServiceLocator7.get(logger.perfLoggerLazy)).markerEnd(markerInstanceId, isEmpty, attempt);
                        status = IntConstants.ZERO;
                    } else {
                        status = IntConstants.ONE;
                    }
                    // The status is ZERO on a pass and ONE on a failure, and the result carries
                    // the restored phase and thread id.
                    checkResult = new ConsistencyCheckResult(resumedPhase, status, resumedThreadId, syncGroupId);
                    break finished;
                } catch (Throwable e) {
                    error = e;
                }
                traceSection.end();
                throw error;
            }
            // Every normal exit from the finished block ends the trace here; exits that throw end
            // it before rethrowing.
            traceSection.end();
            return checkResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the thread first from the MSYS database for its sync group, then from MDCore through
     * the subscription, and annotates the marker with the MDCore thread type. When MDCore has the
     * thread but MSYS does not, it probes the other sync groups and annotates the answer. If both
     * fetches return null, it returns three inconsistencies for the thread key. Otherwise it
     * returns what ThreadDiffFactory builds from the two results. Labels 1, 2 and 3 resume after
     * the MSYS fetch, the MDCore fetch and the probe.
     */
    public static final Object runConsistencyCheck(ThreadDeltaConsistencyLogger logger, SubscriptionEntry subscriptionEntry, ThreadSubscriptionType threadSubscriptionType, String str, SuspendContinuation continuation, int markerInstanceId) {
        ThreadCheckContinuation threadCheckContinuation;
        int previousLabel;
        // A ThreadCheckContinuation of kind 4 belongs to this method, while kind 5 belongs to
        // probeSyncGroups. Any other continuation gets wrapped in a new frame.
        if (continuation instanceof ThreadCheckContinuation && (threadCheckContinuation = (ThreadCheckContinuation) continuation).kind == 4 && ((previousLabel = threadCheckContinuation.label) & 0x80000000) != 0) {
            threadCheckContinuation.label = previousLabel - Integer.MIN_VALUE;
        } else {
            threadCheckContinuation = new ThreadCheckContinuation(logger, continuation, 4);
        }
        Object result = threadCheckContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = threadCheckContinuation.label;
        Object mdCoreThread;
        Object msysThread;
        annotated: {
            probed: {
                fetchedMdCore: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw CoroutineUtils.unexpectedState();
                                }
                                // On label 3 both fetch results come back from the frame, and
                                // control goes straight to handling the probe's answer.
                                markerInstanceId = threadCheckContinuation.index;
                                mdCoreThread = threadCheckContinuation.mdCoreResult;
                                msysThread = threadCheckContinuation.extra;
                                str = (String) threadCheckContinuation.threadId;
                                ResultUnwrapper2.throwOnFailure(result);
                                break probed;
                            }
                            // On label 2 the MSYS result comes back from the frame, and the value
                            // passed in is the MDCore result.
                            markerInstanceId = threadCheckContinuation.index;
                            msysThread = threadCheckContinuation.extra;
                            threadSubscriptionType = (ThreadSubscriptionType) threadCheckContinuation.syncGroup;
                            str = (String) threadCheckContinuation.threadId;
                            ResultUnwrapper2.throwOnFailure(result);
                            break fetchedMdCore;
                        }
                        markerInstanceId = threadCheckContinuation.index;
                        subscriptionEntry = (SubscriptionEntry) threadCheckContinuation.service;
                        threadSubscriptionType = (ThreadSubscriptionType) threadCheckContinuation.syncGroup;
                        str = (String) threadCheckContinuation.threadId;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        threadCheckContinuation.threadId = str;
                        threadCheckContinuation.syncGroup = threadSubscriptionType;
                        threadCheckContinuation.service = subscriptionEntry;
                        threadCheckContinuation.index = markerInstanceId;
                        threadCheckContinuation.label = 1;
                        result = fetchThreadFromMsysDb(logger, threadSubscriptionType, str, threadCheckContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The MSYS result is kept in the frame because the MDCore fetch may suspend.
                    // The subscription is dropped because nothing after this point needs it.
                    msysThread = result;
                    threadCheckContinuation.threadId = str;
                    threadCheckContinuation.syncGroup = threadSubscriptionType;
                    threadCheckContinuation.service = null;
                    threadCheckContinuation.extra = result;
                    threadCheckContinuation.index = markerInstanceId;
                    threadCheckContinuation.label = 2;
                    result = fetchThreadFromMdCore(logger, subscriptionEntry, str, threadCheckContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ThreadView threadView = (ThreadView) result;
                mdCoreThread = threadView;
                QuickPerfLogger quickPerfLogger = (QuickPerfLogger) ServiceLocator7.get(logger.perfLoggerLazy);
                ThreadType2 threadType;
                String threadTypeName;
                // The fallback name covers three cases: a null MDCore result, a thread with no
                // type, and a type whose text is null.
                if (mdCoreThread == null || (threadType = threadView.getThreadType()) == null || (threadTypeName = threadType.toString()) == null) {
                    threadTypeName = "MDCORE_THREAD_MISSING";
                }
                QuickPerfLogger.getLogger(quickPerfLogger).markerAnnotate(554567767, markerInstanceId, "thread_type", threadTypeName.toString());
                // Only probe other sync groups when MDCore has the thread but MSYS does not.
                if (msysThread != null || mdCoreThread == null) {
                    break annotated;
                }
                threadCheckContinuation.threadId = str;
                threadCheckContinuation.syncGroup = null;
                threadCheckContinuation.service = null;
                threadCheckContinuation.extra = msysThread;
                threadCheckContinuation.mdCoreResult = mdCoreThread;
                threadCheckContinuation.index = markerInstanceId;
                threadCheckContinuation.label = 3;
                result = probeSyncGroups(logger, threadSubscriptionType, str, threadCheckContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The probe returns a group identifier, or "none" when no group has the thread, or
            // null when a fetch failed; null skips the annotation.
            if (result != null) {
                QuickPerfLogger.getLogger((QuickPerfLogger) ServiceLocator7.get(logger.perfLoggerLazy)).markerAnnotate(554567767, markerInstanceId, "msys_actual_sync_group", result.toString());
            }
        }
        MobileConfigUnsafeContext configContext = (MobileConfigUnsafeContext) logger.mobileConfigContext;
        boolean firstDiffOption = configContext.getBoolean(36320687298199563L);
        boolean secondDiffOption = configContext.getBoolean(36320687298265100L);
        Pair2 mdCorePair;
        Pair2 msysPair;
        // There are four cases. Both missing gives a fixed list. MDCore missing gives a null
        // MDCore pair. MSYS missing gives a null MSYS pair. Both present gives two pairs. Only the
        // first case skips the diff.
        if (mdCoreThread == null) {
            if (msysThread == null) {
                Inconsistency[] inconsistencies = new Inconsistency[3];
                ThreadKeyWrapper threadKey = new ThreadKeyWrapper(null, str);
                MdCoreMissingThreadsInconsistency mdCoreMissing = new MdCoreMissingThreadsInconsistency();
                mdCoreMissing.threadKey = threadKey;
                inconsistencies[0] = mdCoreMissing;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MsysMissingThreadsInconsistency msysMissing = new MsysMissingThreadsInconsistency();
                msysMissing.threadKey = threadKey;
                inconsistencies[1] = msysMissing;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                inconsistencies[2] = new ThreadOrderInconsistency(threadKey, null, null);
                // The returned list always has exactly these three entries, all sharing one thread
                // key built with a null first field.
                return Arrays.asList(inconsistencies);
            }
            mdCorePair = null;
            msysPair = PairFactory.create(msysThread, 0);
        } else {
            mdCorePair = PairFactory.create(mdCoreThread, 0);
            if (msysThread == null) {
                msysPair = null;
            } else {
                msysPair = PairFactory.create(msysThread, 0);
            }
        }
        // The diff is only built after this call returns; the both-missing case never reaches it.
        ServiceLocator7.ensureOpen(logger.releaseLazy);
        return ThreadDiffFactory.create(mdCorePair, msysPair, firstDiffOption, secondDiffOption, false, false, ConsistencyFlags.of(logger.userSession));
    }

    /**
     * Gets the MDCore thread view by running the subscription flow under a ten-second timeout and
     * awaiting the first matching item. Any failure, whether when starting, after resuming or when
     * casting the result, becomes a failure result. That failure is logged at debug level with its
     * cause and returned as null, so callers always see either a ThreadView or null.
     */
    public static final Object fetchThreadFromMdCore(ThreadDeltaConsistencyLogger logger, SubscriptionEntry subscriptionEntry, String str, SuspendContinuation continuation) {
        int matchesKind;
        // Only a CallStateContinuation of kind 1 can be this method's own frame.
        if (continuation instanceof CallStateContinuation) {
            int kind = ((CallStateContinuation) continuation).kind;
            matchesKind = 1;
            if (kind != 1) {
                matchesKind = 0;
            }
        } else {
            matchesKind = 0;
        }
        CallStateContinuation callStateContinuation;
        resume: {
            if (matchesKind != 0) {
                callStateContinuation = (CallStateContinuation) continuation;
                int previousLabel = callStateContinuation.label;
                if ((previousLabel & 0x80000000) != 0) {
                    callStateContinuation.label = previousLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            callStateContinuation = new CallStateContinuation(logger, continuation, 1);
        }
        Object result = callStateContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = callStateContinuation.label;
        Object outcome;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    str = (String) callStateContinuation.threadId;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        CallbackFlow flow = FlowBuilder2.callbackFlow(new ThreadDeltaConsistencyLogger$createSubscriptionFlow$1(subscriptionEntry, str, null));
                        long timeout = TimeUnits.durationOf(DurationUnit.SECONDS, 10);
                        TimeoutLambda lambda = new TimeoutLambda(null, flow, timeout);
                        TimeoutBlock timeoutBlock = new TimeoutBlock(lambda, 5);
                        // The thread id is saved because the failure log that follows a resume
                        // needs it.
                        callStateContinuation.threadId = str;
                        callStateContinuation.first = null;
                        callStateContinuation.second = null;
                        callStateContinuation.bits = 0;
                        callStateContinuation.label = 1;
                        result = CoroutineAwaiter.firstMatching(callStateContinuation, timeoutBlock);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    outcome = (ThreadView) result;
                    break done;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Failures from any of the three stages meet here, so that a single extract-and-log
            // step below handles them all.
            outcome = ResultHelpers.createFailure(error);
        }
        Throwable failure = ErrorExtractor.extract(outcome);
        if (failure != null) {
            Logger7.INSTANCE.d("ThreadDeltaConsistencyLogger",
                    StringFormatter3.formatWithCause(failure, " from MDCore: ", CollectionFactory.concatStrings("Failed to fetch thread ", str)));
            ThreadViewHelper.applyContext(callStateContinuation);
        }
        // A failure outcome is returned as null, so runConsistencyCheck treats a timeout or error
        // the same as a thread that is absent.
        if (outcome instanceof ResultFailure) {
            return null;
        }
        return outcome;
    }

    /**
     * Builds a network fetcher for the given sync group, using the session's current account
     * session and sync context. It asks the fetcher for the authoritative thread entry and returns
     * that entry's snapshot key, or null when no entry comes back. Unlike the MDCore fetch,
     * failures are not caught here: they propagate to runConsistencyCheck and, from there, to
     * checkThreadConsistency, or to probeSyncGroups, which catches them.
     */
    public static final Object fetchThreadFromMsysDb(ThreadDeltaConsistencyLogger logger, ThreadSubscriptionType threadSubscriptionType, String str, SuspendContinuation continuation) {
        MsysFetchContinuation msysFetchContinuation;
        int previousLabel;
        // Only a MsysFetchContinuation of kind 8 is reused as this method's frame.
        if (continuation instanceof MsysFetchContinuation && (msysFetchContinuation = (MsysFetchContinuation) continuation).kind == 8 && ((previousLabel = msysFetchContinuation.label) & 0x80000000) != 0) {
            msysFetchContinuation.label = previousLabel - Integer.MIN_VALUE;
        } else {
            msysFetchContinuation = new MsysFetchContinuation(logger, continuation, 8);
        }
        Object result = msysFetchContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = msysFetchContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            FbUserSession fbUserSession = logger.userSession;
            Integer fetchMode = IntConstants.ONE;
            // The account session is whatever value the flow holds at call time; a later change is
            // not seen by this fetch.
            AccountSession accountSession = (AccountSession) ((AccountSessionHolder) ServiceLocator4.getService(fbUserSession, 196642)).accountSessionFlow.getValue();
            SyncContext syncContext = (SyncContext) ServiceLocator4.getService(fbUserSession, 114992);
            MessengerMsysDbNetworkFetcher messengerMsysDbNetworkFetcher = new MessengerMsysDbNetworkFetcher(fbUserSession, syncContext, accountSession, threadSubscriptionType, null, null,
                    fetchMode);
            msysFetchContinuation.first = null;
            msysFetchContinuation.second = null;
            msysFetchContinuation.label = 1;
            result = messengerMsysDbNetworkFetcher.fetchAuthoritativeThreadEntry(str, msysFetchContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null entry yields null, which callers treat as the thread being absent from MSYS for
        // that group.
        ThreadEntry4 threadEntry4 = (ThreadEntry4) result;
        if (threadEntry4 != null) {
            return SnapshotKeys.getKeyOrNull(threadEntry4);
        }
        return null;
    }

    /**
     * Walks ThreadSubscriptionType.ALL in order, skipping the excluded group and E2EE_MPS, and
     * fetches the thread from the MSYS database for each remaining group until one returns
     * non-null. It returns that group's identifier, or "none" when no group has the thread. When
     * any fetch fails it logs the failure with the thread id's hash and returns null.
     */
    public static final Object probeSyncGroups(ThreadDeltaConsistencyLogger logger, ThreadSubscriptionType threadSubscriptionType, String str, SuspendContinuation continuation) {
        Object excludedGroup = threadSubscriptionType;
        int matchesKind;
        if (continuation instanceof ThreadCheckContinuation) {
            int kind = ((ThreadCheckContinuation) continuation).kind;
            matchesKind = 1;
            if (kind != 5) {
                matchesKind = 0;
            }
        } else {
            matchesKind = 0;
        }
        ThreadCheckContinuation threadCheckContinuation;
        resume: {
            if (matchesKind != 0) {
                threadCheckContinuation = (ThreadCheckContinuation) continuation;
                int previousLabel = threadCheckContinuation.label;
                if ((previousLabel & 0x80000000) != 0) {
                    threadCheckContinuation.label = previousLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            threadCheckContinuation = new ThreadCheckContinuation(logger, continuation, 5);
        }
        Object result = threadCheckContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = threadCheckContinuation.label;
        Object outcome;
        done: {
            Throwable error;
            failed: {
                ThreadSubscriptionType candidate;
                found: {
                    int index;
                    Iterator iterator;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        // On resume the iterator, logger and excluded group come back from the
                        // frame, so the loop continues after the group whose fetch suspended
                        // instead of restarting.
                        index = threadCheckContinuation.index;
                        candidate = (ThreadSubscriptionType) threadCheckContinuation.mdCoreResult;
                        iterator = (Iterator) threadCheckContinuation.extra;
                        logger = (ThreadDeltaConsistencyLogger) threadCheckContinuation.service;
                        excludedGroup = threadCheckContinuation.syncGroup;
                        str = (String) threadCheckContinuation.threadId;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            // A non-null resumed result means the saved candidate has the thread.
                            // A null result drops into the loop, which moves on to the next group.
                            if (result != null) {
                                break found;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        try {
                            iterator = ThreadSubscriptionType.ALL.iterator();
                            index = 0;
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        while (true) {
                            if (!iterator.hasNext()) {
                                outcome = "none";
                                break done;
                            }
                            candidate = (ThreadSubscriptionType) iterator.next();
                            // The excluded group is the one already fetched by
                            // runConsistencyCheck, so it is never fetched twice.
                            if (candidate != excludedGroup && candidate != ThreadSubscriptionType.E2EE_MPS) {
                                threadCheckContinuation.threadId = str;
                                threadCheckContinuation.syncGroup = excludedGroup;
                                threadCheckContinuation.service = logger;
                                threadCheckContinuation.extra = iterator;
                                threadCheckContinuation.mdCoreResult = candidate;
                                threadCheckContinuation.index = index;
                                threadCheckContinuation.label = 1;
                                Object msysThread = fetchThreadFromMsysDb(logger, candidate, str, threadCheckContinuation);
                                if (msysThread == suspended) {
                                    return suspended;
                                }
                                // An immediate non-null result leaves the loop with candidate
                                // still set to the group that matched.
                                if (msysThread != null) {
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    outcome = candidate.identifier;
                    break done;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // A failure from any group stops the walk, so the remaining groups are not tried.
            outcome = ResultHelpers.createFailure(error);
        }
        Throwable failure = ErrorExtractor.extract(outcome);
        if (failure != null) {
            // The log carries the thread id's hash rather than the id itself, the same value the
            // marker is annotated with.
            Logger7.INSTANCE.d("ThreadDeltaConsistencyLogger",
                    StringFormatter3.formatWithCause(failure, ": ", CollectionFactory.concatIntPrefix(str.hashCode(), "Probe failed for thread ")));
            ThreadViewHelper.applyContext(threadCheckContinuation);
        }
        // Callers see null for a failed probe, which skips the sync-group annotation in
        // runConsistencyCheck.
        if (outcome instanceof ResultFailure) {
            return null;
        }
        return outcome;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
