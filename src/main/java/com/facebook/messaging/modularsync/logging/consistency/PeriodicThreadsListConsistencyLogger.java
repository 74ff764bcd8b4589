/*
 * Compares, for each sync group, the thread list loaded from mdcore with the list fetched from
 * msys, and reports the differences to the consistency log and to QuickPerfLogger markers. start
 * launches ConsistencyLoopBody only when the feature flag is on and no job is held; stop cancels
 * that job and ends all instances of the checker's marker. initiateConsistencyCheckPerSyncGroup
 * runs one batch, handing every group except E2EE_MPS to the shared
 * ConsistencyBatchRetryProcessor. Its status callback calls checkConsistency, which opens or
 * advances the group's marker and calls computeInconsistencies to load both lists and diff them.
 * All three are suspendable and keep their locals in a continuation object between a suspension
 * and its resumption.
 */
package com.facebook.messaging.modularsync.logging.consistency;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AppScopedProviders;
import X.BatchContinuation;
import X.CheckContinuation;
import X.CollectionErrors;
import app.messaging.CollectionFactory;
import X.ComputeContinuation;
import X.ComputeDispatcher;
import app.messaging.ConfigContext;
import X.ConsistencyLog;
import X.ConsistencyLoopBody;
import X.ContinuationUtils;
import app.messaging.CoroutineLauncher2;
import app.messaging.DispatcherProvider;
import app.messaging.ExceptionFactory;
import X.FieldMismatch;
import X.FolderLastSeenGate;
import X.FolderModel;
import X.FolderRow;
import app.messaging.InconsistentFieldsInconsistency;
import app.messaging.InstanceProvider;
import app.messaging.IntConstants;
import app.messaging.LazyInstance;
import app.messaging.ListFactory;
import app.messaging.ListUtils;
import app.messaging.LoggerLifecycle;
import X.MapUtils;
import app.messaging.MdCoreMissingThreadsInconsistency;
import X.MiscHelpers;
import app.messaging.MobileConfigs;
import app.messaging.MsysMissingThreadsInconsistency;
import app.messaging.Pair2;
import X.Pairs;
import app.messaging.ParseErrorInconsistency;
import X.QuickPerfLogger;
import app.messaging.ResultUnwrapper;
import X.RetryDecision;
import X.RowFields;
import app.messaging.RowTypeInconsistency;
import X.SetUtils;
import app.messaging.StringConcat;
import X.StringMatcher;
import X.SubscriptionEntry;
import app.messaging.SuspendContinuation;
import app.messaging.SwitchComparator;
import app.messaging.SwitchFunction2;
import X.SyncGroup;
import X.SyncGroupCheckResult;
import X.SyncGroupRegistry2;
import X.SyncGroupStatusSource;
import X.ThreadCountLimit;
import X.ThreadDiffFactory;
import X.ThreadEntries;
import app.messaging.ThreadEntry;
import X.ThreadFilterConfig;
import X.ThreadIdentity;
import app.messaging.ThreadListSizeInconsistency;
import app.messaging.ThreadOrderInconsistency;
import X.ThreadRow;
import app.messaging.ThrowHelper;
import X.TraceSection2;
import X.UserScopedProviders;
import app.messaging.ValueChecks;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.MarkerEditor;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Periodically checks consistency between mdcore and msys thread listings.
 * Starts only when the feature flag is enabled.
 */
public final class PeriodicThreadsListConsistencyLogger implements LoggerLifecycle {
    /**
     * A non-null value means the loop is running; start refuses a second launch while it is set,
     * and stop clears it.
     */
    public Job periodicJob;
    public final FbUserSession userSession;
    public final LazyInstance quickPerfLoggerProvider;
    public final LazyInstance syncGroupRegistryProvider;
    /**
     * Base for the per-group marker instance keys: each group uses sessionHash + typeId * 13, so
     * one user and one group always map to the same key across attempts.
     */
    public final int sessionHash;
    public final ConfigContext mobileConfig;
    /**
     * Loaded in computeInconsistencies before the folder last-seen gate is consulted.
     */
    public final LazyInstance lazyDependencies;

    /** Shared batch retry processor that orchestrates retries of failed SyncGroup checks. */
    public final ConsistencyBatchRetryProcessor batchRetryProcessor;

    public PeriodicThreadsListConsistencyLogger(FbUserSession userSession) {
        this.userSession = userSession;
        quickPerfLoggerProvider = AppScopedProviders.lazyInstance(197072);
        syncGroupRegistryProvider = UserScopedProviders.lazyUserInstance(userSession, 115917);
        // A fixed base plus the hash of the user id; for a given user it never changes, so a
        // marker opened in one attempt is found again by the next attempt.
        sessionHash = 566607140 + ((FbUserSessionImpl) userSession).userId.hashCode();
        mobileConfig = MobileConfigs.getConfig();
        lazyDependencies = UserScopedProviders.lazyUserInstance(userSession, 116103);
        // Initialize shared consistency check options from MobileConfig
        final long maxRetries = ((MobileConfigUnsafeContext) mobileConfig).getLong(36602162269067407L);
        final long retryDelayMs = ((MobileConfigUnsafeContext) mobileConfig).getLong(36602162269132944L);
        batchRetryProcessor = new ConsistencyBatchRetryProcessor(maxRetries, retryDelayMs);
    }

    @Override
    public void start() {
        // The flag is read on every call: a start while it is off does nothing, and a later start
        // can still launch once it is on.
        if (!((MobileConfigUnsafeContext) mobileConfig).getBoolean(36320687292170213L)) {
            return;
        }
        if (periodicJob != null) {
            // already started
            return;
        }

        ConsistencyLog.INSTANCE.i("PeriodicThreadsListConsistencyLogger", "Starting periodic consistency checker");
        final ComputeDispatcher dispatcher = DispatcherProvider.getDispatcher();
        // The job is kept so stop can cancel it and so a repeated start does not launch a second
        // loop.
        periodicJob = CoroutineLauncher2.launch(new ConsistencyLoopBody(this, null, 7), dispatcher);
    }

    @Override
    public void stop() {
        // The job is cancelled and then the field is cleared, so a later start launches a fresh
        // loop.
        Job job = periodicJob;
        if (job != null) {
            job.cancel(null);
        }
        periodicJob = null;
        // Ending all instances of marker 554567767 (with action code 4) closes any marker left
        // open by a failed or interrupted check, whatever its instance key.
        QuickPerfLogger.qpl((QuickPerfLogger) LazyInstance.getValue(quickPerfLoggerProvider)).endAllInstancesOfMarker(
                554567767,
                (short) 4);
    }

    /**
     * Iterate over all SyncGroups, perform consistency checks (skipping E2EE),
     * run batches via BatchRetryProcessor with retries.
     */
    public static final Object initiateConsistencyCheckPerSyncGroup(PeriodicThreadsListConsistencyLogger perfLogger,
            SuspendContinuation continuation) {
        // The outer try passes any throwable, checked or not, up unchanged through
        // rethrowUnchecked.
        try {
            int reusable;
            // A continuation is reused only if it is a BatchContinuation of kind 0 whose label has
            // the top bit set; any other continuation is wrapped in a new BatchContinuation
            // starting at label 0.
            if (continuation instanceof BatchContinuation) {
                int type = ((BatchContinuation) continuation).$t;
                reusable = 1;
                if (type != 0) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            BatchContinuation state;
            resume: {
                if (reusable != 0) {
                    state = (BatchContinuation) continuation;
                    int flags = state.label;
                    // The top bit marks a resumption; subtracting Integer.MIN_VALUE clears it and
                    // leaves the step, so 0x80000001 becomes 1 and execution resumes after
                    // processBatch.
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new BatchContinuation(perfLogger, continuation, 0);
            }
            Object obj = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            TraceSection2 traceSection2;
            Throwable error;
            processed: {
                if (label == 0) {
                    ResultUnwrapper.throwOnFailure(obj);
                    // The trace section must end on every path: the early return, each exception,
                    // and the end after resumption. That is why it is saved into the continuation
                    // before processBatch can suspend.
                    traceSection2 = TraceSection2.begin(
                            "PeriodicThreadsListConsistencyLogger.initiateConsistencyCheckPerSyncGroup");
                    Unit unit;
                    try {
                        // With no registry state no group is checked, and the call ends the trace
                        // and returns Unit at once.
                        if (((SyncGroupRegistry2) LazyInstance.getValue(perfLogger.syncGroupRegistryProvider)).getState() != null) {
                            // One random session id per batch is shared by all groups and attempts
                            // through the status lambda, and it is attached to each group's
                            // initial marker.
                            String sessionId = MiscHelpers.randomId();
                            ConsistencyLog.INSTANCE.i("PeriodicThreadsListConsistencyLogger",
                                    "============ Consistency Logging Batch ============");
                            ConsistencyBatchRetryProcessor consistencyBatchRetryProcessor = perfLogger.batchRetryProcessor;
                            // E2EE_MPS is dropped; every other SyncGroup constant enters the batch
                            // in declaration order.
                            SyncGroup[] values = SyncGroup.values();
                            ArrayList syncGroups = CollectionFactory.newArrayList();
                            for (SyncGroup syncGroup : values) {
                                if (syncGroup != SyncGroup.E2EE_MPS) {
                                    syncGroups.add(syncGroup);
                                }
                            }
                            SyncGroupStatusSource syncGroupStatusSource = new SyncGroupStatusSource(perfLogger, 7);
                            SwitchFunction2 switchFunction2 = new SwitchFunction2(2);
                            PeriodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4 statusLambda =
                                    new PeriodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4(
                                            perfLogger, sessionId, null);
                            // If processBatch suspends, this frame returns with the trace still
                            // open; the resume at label 1 restores it from saved0 and ends it.
                            state.saved0 = traceSection2;
                            state.saved1 = null;
                            state.label = 1;
                            obj = consistencyBatchRetryProcessor.processBatch(
                                    syncGroups,
                                    state,
                                    syncGroupStatusSource,
                                    switchFunction2,
                                    statusLambda);
                            if (obj == suspended) {
                                return suspended;
                            }
                            break processed;
                        }
                        unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        error = th;
                        traceSection2.end();
                        throw error;
                    }
                    traceSection2.end();
                    return unit;
                }
                // Any label other than 0 or 1 is a resume into a state this method never sets.
                if (label != 1) {
                    throw ExceptionFactory.illegalResumeState();
                }
                traceSection2 = (TraceSection2) state.saved0;
                try {
                    ResultUnwrapper.throwOnFailure(obj);
                } catch (Throwable th) {
                    error = th;
                    traceSection2.end();
                    throw error;
                }
            }
            try {
                // processBatch yields a RetryDecision: ordinal 0 logs normal completion, ordinal 1
                // logs that retries ran out, and any other ordinal throws. The trace ends in every
                // one of these cases.
                int ordinal = ((RetryDecision) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ExceptionFactory.noWhenBranchMatched();
                    }
                    ConsistencyLog.INSTANCE.i("PeriodicThreadsListConsistencyLogger",
                            "============  No more retries.  Consistency check completed. ============");
                } else {
                    ConsistencyLog.INSTANCE.i("PeriodicThreadsListConsistencyLogger",
                            "============  Consistency check completed. ============");
                }
            } catch (Throwable th) {
                error = th;
                traceSection2.end();
                throw error;
            }
            traceSection2.end();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns; the throw here only gives the method a terminating
            // statement.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Invoke consistency check for a single SyncGroup.
     * @return the SyncGroup together with its check status
     */
    public static final Object checkConsistency(PeriodicThreadsListConsistencyLogger perfLogger,
            SyncGroup syncGroup,
            String sessionId,
            SuspendContinuation continuation,
            int i) {
        CheckContinuation state;
        int flags;
        // Same reuse rule as the batch method: only a CheckContinuation of kind 0 with the resume
        // bit set is reused, and that bit is cleared here.
        if (continuation instanceof CheckContinuation && (state = (CheckContinuation) continuation).$t == 0
                && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new CheckContinuation(perfLogger, continuation, 0);
        }
        Object status = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Integer outcome;
        done: {
            int i4;
            checked: {
                if (label == 0) {
                    ResultUnwrapper.throwOnFailure(status);
                    InstanceProvider registryProvider = perfLogger.syncGroupRegistryProvider.provider;
                    skipped: {
                        // No registry state, no subscription for the group, or a mode other than 0
                        // or 1 all give outcome THIRD without running a diff.
                        if (((SyncGroupRegistry2) registryProvider.get()).getState() != null) {
                            // Marker instance key for this group, the same one
                            // computeInconsistencies annotates; a group with typeId 2 gets
                            // sessionHash + 26.
                            i4 = perfLogger.sessionHash + syncGroup.typeId * 13;
                            SubscriptionEntry subscription = ((SyncGroupRegistry2) registryProvider.get()).getEntry(syncGroup);
                            InstanceProvider perfLoggerProvider = perfLogger.quickPerfLoggerProvider.provider;
                            if (subscription != null) {
                                boolean markerOn = QuickPerfLogger.qpl((QuickPerfLogger) perfLoggerProvider.get())
                                        .isMarkerOn(554567767, i4);
                                Number num;
                                // The mode depends on the attempt i and on whether the group's
                                // marker is already open. A retry (i > 0) with an open marker
                                // picks SECOND, and a retry without one picks THIRD. A first
                                // attempt (i of 0 or less) with no open marker picks FIRST, and
                                // one that finds a marker already open picks THIRD.
                                if (i > 0) {
                                    if (markerOn) {
                                        num = IntConstants.SECOND;
                                    } else {
                                        num = IntConstants.THIRD;
                                    }
                                } else if (!markerOn) {
                                    num = IntConstants.FIRST;
                                } else {
                                    num = IntConstants.THIRD;
                                }
                                // An int value of 0 logs an initial check and starts the marker
                                // tagged with the session id; 1 logs a retry and adds a
                                // RETRY_ATTEMPT_ point with the attempt number; any other value
                                // skips the diff.
                                int mode = num.intValue();
                                if (mode != 0) {
                                    if (mode != 1) {
                                        break skipped;
                                    }
                                    ConsistencyLog.INSTANCE.i("PeriodicThreadsListConsistencyLogger",
                                            StringConcat.concat4Int(i, "> Retry ", syncGroup.identifier,
                                                    " consistency check (", ")"));
                                    QuickPerfLogger.qpl((QuickPerfLogger) perfLoggerProvider.get()).markerPoint(
                                            554567767, i4, StringConcat.concatInt("RETRY_ATTEMPT_", i));
                                } else {
                                    ConsistencyLog.INSTANCE.i("PeriodicThreadsListConsistencyLogger",
                                            StringConcat.concat3("> Initial ", syncGroup.identifier,
                                                    " consistency check"));
                                    ((QuickPerfLogger) perfLoggerProvider.get()).startMarker(syncGroup,
                                            IntConstants.FIRST, Pair2.ofEntry("session_id", sessionId), i4);
                                }
                                // Group, attempt and key are stored so they survive a suspension
                                // inside computeInconsistencies; the resume at label 1 reads them
                                // back.
                                state.saved0 = syncGroup;
                                state.saved1 = null;
                                state.saved2 = null;
                                state.savedInt0 = i;
                                state.savedInt1 = i4;
                                state.label = 1;
                                status = computeInconsistencies(perfLogger, subscription, syncGroup, state, i);
                                if (status == suspended) {
                                    return suspended;
                                }
                                break checked;
                            }
                            // When the group has no subscription, a marker still open under its
                            // key is ended with action code 4, so it does not linger.
                            QuickPerfLogger quickPerfLogger = (QuickPerfLogger) perfLoggerProvider.get();
                            if (QuickPerfLogger.qpl(quickPerfLogger).isMarkerOn(554567767, i4)) {
                                QuickPerfLogger.qpl(quickPerfLogger).markerEnd(554567767, i4, (short) 4);
                            }
                        }
                    }
                    outcome = IntConstants.THIRD;
                    break done;
                }
                if (label != 1) {
                    throw ExceptionFactory.illegalResumeState();
                }
                // Resuming after computeInconsistencies: the locals come back from the
                // continuation before the result is checked.
                i4 = state.savedInt1;
                i = state.savedInt0;
                syncGroup = (SyncGroup) state.saved0;
                ResultUnwrapper.throwOnFailure(status);
            }
            // An empty list is a pass: the marker is ended and the outcome is FIRST. A non-empty
            // list gives SECOND and leaves the marker open, so a retry of this group finds it on
            // and takes the retry branch.
            boolean empty = ((List) status).isEmpty();
            String verdict = empty ? "\u2713 Passed " : "\u2717 Failed";
            ConsistencyLog log = ConsistencyLog.INSTANCE;
            log.i("PeriodicThreadsListConsistencyLogger",
                    StringConcat.concat5("==== ", verdict, " ", syncGroup.identifier, " consistency check ===="));
            if (empty) {
                ((QuickPerfLogger) LazyInstance.getValue(perfLogger.quickPerfLoggerProvider)).endMarker(i4, empty, i);
                log.i("PeriodicThreadsListConsistencyLogger", "==== Consistency check completed. ====");
                outcome = IntConstants.FIRST;
            } else {
                outcome = IntConstants.SECOND;
            }
        }
        // On the skipped paths the group is the argument as passed; after a diff it is the one
        // restored from the continuation.
        SyncGroupCheckResult checkResult = new SyncGroupCheckResult();
        checkResult.syncGroup = syncGroup;
        checkResult.status = outcome;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return checkResult;
    }

    /**
     * Compute inconsistencies between the filtered MDCore listing and the
     * msys listing for the given subscription.
     */
    public static final Object computeInconsistencies(PeriodicThreadsListConsistencyLogger perfLogger,
            SubscriptionEntry entry,
            SyncGroup syncGroup,
            SuspendContinuation continuation,
            int i) {
        SyncGroup syncGroup2 = syncGroup;
        ComputeContinuation state;
        int flags;
        // A continuation is reused only if it is a ComputeContinuation of kind 2 with the resume
        // bit set; otherwise a new one of kind 2 wraps the caller's.
        if (continuation instanceof ComputeContinuation && (state = (ComputeContinuation) continuation).$t == 2
                && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new ComputeContinuation(perfLogger, continuation, 2);
        }
        Object obj = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        List mdCoreThreads;
        fetched: {
            // Label 0 starts the mdcore load, label 1 resumes after that load, and label 2 resumes
            // after the msys fetch, restoring the trimmed mdcore list from saved1.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw ExceptionFactory.illegalResumeState();
                    }
                    i = state.savedInt0;
                    mdCoreThreads = (List) state.saved1;
                    syncGroup2 = (SyncGroup) state.saved0;
                    ResultUnwrapper.throwOnFailure(obj);
                    break fetched;
                }
                i = state.savedInt0;
                syncGroup2 = (SyncGroup) state.saved0;
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ResultUnwrapper.throwOnFailure(obj);
                // Group and attempt are saved with next label 1 before the load can suspend; the
                // label 1 branch reads them back from saved0 and savedInt0.
                ContinuationUtils.saveState(syncGroup, ThreadListCheck.INSTANCE, state, i, 1);
                obj = entry.loader.load(entry.params, state);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // A thread is kept if the configured filter is "all" or if its resolved folder tag
            // matches the filter; all others are dropped before sorting.
            List allMdCoreThreads = (List) obj;
            AbstractCollection filteredThreads = CollectionFactory.newArrayList();
            for (Object item : allMdCoreThreads) {
                ThreadEntry thread = (ThreadEntry) item;
                String folderTag = ThreadFilterConfig.tagResolver.resolve(thread);
                String filter = ThreadFilterConfig.filter.value;
                if (!filter.equals("all") && !StringMatcher.matches(folderTag, filter)) {
                    continue;
                }
                filteredThreads.add(item);
            }
            // The sorted list is cut to ThreadCountLimit with a floor of 1: a limit of 0 or -5
            // still keeps one thread, and a limit of 50 keeps at most 50.
            List sortedThreads = ListUtils.sortedWith(filteredThreads, new SwitchComparator(8));
            int limit = ThreadCountLimit.get();
            mdCoreThreads = ListUtils.take(sortedThreads, limit < 1 ? 1 : limit);
            ThreadListCheck check = ThreadListCheck.INSTANCE;
            FbUserSession session = perfLogger.userSession;
            // The trimmed list is saved so it survives the msys fetch; label 2 reads it back from
            // saved1.
            ContinuationUtils.saveState(syncGroup2, mdCoreThreads, state, i, 2);
            obj = check.fetchThreadList(session, syncGroup2, state);
            if (obj == suspended) {
                return suspended;
            }
        }
        // The msys result may be null; the counts below treat it as 0 threads, and later steps use
        // an empty list in its place.
        List msysThreads = (List) obj;
        int sessionHash = perfLogger.sessionHash;
        // Same key formula as checkConsistency, so these annotations land on the marker that
        // method opened.
        int instanceKey = sessionHash + syncGroup2.typeId * 13;
        List msysThreadsOrEmpty = msysThreads;
        int msysFolderCount = 0;
        int msysThreadCount;
        if (msysThreads != null) {
            msysThreadCount = msysThreads.size();
        } else {
            msysThreadCount = 0;
        }
        boolean unexpectedZeroThreads;
        // True only when mdcore has no threads and msys returned a non-empty list: mdcore empty
        // with 3 msys threads gives true, and with a null msys list it gives false.
        if (mdCoreThreads.isEmpty() && msysThreads != null) {
            boolean empty = msysThreads.isEmpty();
            unexpectedZeroThreads = true;
            if (empty) {
                unexpectedZeroThreads = false;
            }
        } else {
            unexpectedZeroThreads = false;
        }
        int mdCoreFolderCount;
        countedMdCore: {
            // Counts the rows that are folders. The loop leaves through the break once the
            // iterator is exhausted, and reaches the overflow error only if the count wraps
            // negative.
            if (!(mdCoreThreads instanceof Collection) || !mdCoreThreads.isEmpty()) {
                Iterator iterator = mdCoreThreads.iterator();
                mdCoreFolderCount = 0;
                do {
                    if (!iterator.hasNext()) {
                        break countedMdCore;
                    }
                } while (ThreadEntries.asFolder((ThreadEntry) iterator.next()) == null || ++mdCoreFolderCount >= 0);
                CollectionErrors.countOverflow();
                throw ThrowHelper.createAndThrow();
            }
            mdCoreFolderCount = 0;
        }
        if (msysThreads == null) {
            msysThreadsOrEmpty = EmptyList.INSTANCE;
        }
        countedMsys: {
            if (!(msysThreadsOrEmpty instanceof Collection) || !msysThreadsOrEmpty.isEmpty()) {
                Iterator iterator = msysThreadsOrEmpty.iterator();
                ThreadEntry thread;
                do {
                    if (!iterator.hasNext()) {
                        break countedMsys;
                    }
                    thread = (ThreadEntry) iterator.next();
                } while (thread == null || ThreadEntries.asFolder(thread) == null || ++msysFolderCount >= 0);
                CollectionErrors.countOverflow();
                throw ThrowHelper.createAndThrow();
            }
        }
        InstanceProvider perfLoggerProvider = perfLogger.quickPerfLoggerProvider.provider;
        // Each value is written under its plain name and also under a name joined with "_attempt_"
        // and the attempt number, and the edit is then marked completed.
        MarkerEditor editor = QuickPerfLogger.qpl((QuickPerfLogger) perfLoggerProvider.get())
                .withMarker(554567767, instanceKey);
        int mdCoreThreadCount = mdCoreThreads.size();
        editor.annotate("mdcore_thread_count", mdCoreThreadCount);
        editor.annotate(StringConcat.concat2Int("mdcore_thread_count", "_attempt_", i), mdCoreThreadCount);
        editor.annotate("msys_thread_count", msysThreadCount);
        editor.annotate(StringConcat.concat2Int("msys_thread_count", "_attempt_", i), msysThreadCount);
        editor.annotate("mdcore_folder_count", mdCoreFolderCount);
        editor.annotate(StringConcat.concat2Int("mdcore_folder_count", "_attempt_", i), mdCoreFolderCount);
        editor.annotate("msys_folder_count", msysFolderCount);
        editor.annotate(StringConcat.concat2Int("msys_folder_count", "_attempt_", i), msysFolderCount);
        editor.annotate("mdcore_unexpected_zero_threads", unexpectedZeroThreads);
        editor.annotate(StringConcat.concat2Int("mdcore_unexpected_zero_threads", "_attempt_", i),
                unexpectedZeroThreads);
        editor.markerEditingCompleted();
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) perfLogger.mobileConfig;
        // Four config flags passed unchanged to ThreadDiffFactory.compare for thread-row
        // comparison.
        boolean diffConfigFirst = config.getBoolean(36320687298199563L);
        boolean diffConfigSecond = config.getBoolean(36320687298265100L);
        boolean diffConfigThird = config.getBoolean(36320687298854931L);
        boolean diffConfigFourth = config.getBoolean(36320687298920468L);
        // Lazy dependencies are loaded before the last-seen gate is consulted. The gate decides
        // whether folder last-seen timestamps are compared below, and it is also passed to the
        // thread comparison.
        LazyInstance.load(perfLogger.lazyDependencies);
        boolean lastSeenEnabled = FolderLastSeenGate.isEnabled(perfLogger.userSession);
        if (msysThreads == null) {
            msysThreads = EmptyList.INSTANCE;
        }
        ArrayList inconsistencies = CollectionFactory.newArrayList();
        // Raw sizes are compared, null msys entries included: mdcore with 5 threads against msys
        // [A, null, B, C] reports 5 against 4.
        if (mdCoreThreads.size() != msysThreads.size()) {
            int mdCoreSize = mdCoreThreads.size();
            int msysSize = msysThreads.size();
            ThreadListSizeInconsistency sizeInconsistency = new ThreadListSizeInconsistency();
            sizeInconsistency.mdcoreCount = mdCoreSize;
            sizeInconsistency.msysCount = msysSize;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            inconsistencies.add(sizeInconsistency);
        }
        // Each mdcore thread's key is paired with the thread and its position in the trimmed,
        // sorted list.
        ArrayList mdCoreEntries = CollectionFactory.sizedFor(mdCoreThreads);
        Iterator iterator = mdCoreThreads.iterator();
        int nullIndex = 0;
        int mdCoreIndex = 0;
        // This loop indexes the mdcore list. Once the iterator is done, its body builds the msys
        // map, reports parse errors, compares every key and returns. The break is taken only when
        // the index has overflowed.
        while (true) {
            if (!iterator.hasNext()) {
                Map mdCoreByKey = MapUtils.toMap(mdCoreEntries);
                ArrayList msysEntries = CollectionFactory.newArrayList();
                int msysIndex = 0;
                // msys positions count null entries too, so [A, null, B] places A at 0 and B at 2,
                // the same as their raw list positions.
                for (Object item : msysThreads) {
                    int next = msysIndex + 1;
                    if (msysIndex < 0) {
                        CollectionErrors.indexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    ThreadEntry thread = (ThreadEntry) item;
                    if (thread != null) {
                        MiscHelpers.addPair(ThreadEntries.keyOf(thread), Pairs.withIndex(thread, msysIndex), msysEntries);
                    }
                    msysIndex = next;
                }
                Map msysByKey = MapUtils.toMap(msysEntries);
                // Each null msys entry at a position below the mdcore size becomes a
                // ParseErrorInconsistency: with an mdcore size of 2 and msys [A, null, null], only
                // position 1 is reported.
                for (Object item : msysThreads) {
                    int next = nullIndex + 1;
                    if (nullIndex < 0) {
                        CollectionErrors.indexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    if (item == null && nullIndex < mdCoreThreads.size()) {
                        ParseErrorInconsistency parseError = new ParseErrorInconsistency();
                        parseError.index = nullIndex;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        inconsistencies.add(parseError);
                    }
                    nullIndex = next;
                }
                Set mdCoreKeys = mdCoreByKey.keySet();
                // Every key present on either side is visited once. A missing side gives a null
                // entry, and each present side is viewed both as a folder row and as a thread row.
                for (Object key : SetUtils.union(msysByKey.keySet(), mdCoreKeys)) {
                    Pair2 mdCoreEntry = (Pair2) mdCoreByKey.get(key);
                    Pair2 msysEntry = (Pair2) msysByKey.get(key);
                    Pair2 msysIndexed = null;
                    ThreadEntry first;
                    FolderRow mdCoreFolder;
                    if (mdCoreEntry != null && (first = (ThreadEntry) mdCoreEntry.first) != null) {
                        mdCoreFolder = ThreadEntries.asFolder(first);
                    } else {
                        mdCoreFolder = null;
                    }
                    FolderRow msysFolder;
                    if (msysEntry != null && (first = (ThreadEntry) msysEntry.first) != null) {
                        msysFolder = ThreadEntries.asFolder(first);
                    } else {
                        msysFolder = null;
                    }
                    ThreadRow mdCoreThreadRow;
                    if (mdCoreEntry != null && (first = (ThreadEntry) mdCoreEntry.first) != null) {
                        mdCoreThreadRow = ThreadEntries.asThread(first);
                    } else {
                        mdCoreThreadRow = null;
                    }
                    ThreadRow msysThreadRow;
                    if (msysEntry != null && (first = (ThreadEntry) msysEntry.first) != null) {
                        msysThreadRow = ThreadEntries.asThread(first);
                    } else {
                        msysThreadRow = null;
                    }
                    List keyInconsistencies;
                    compared: {
                        // When both sides hold the key but only one sees a folder, a
                        // RowTypeInconsistency naming the mdcore row and both row types is the
                        // only result for that key.
                        if (mdCoreEntry != null && msysEntry != null) {
                            boolean msysNotFolder = true;
                            boolean mdCoreNotFolder = CollectionFactory.isNull(mdCoreFolder);
                            if (msysFolder != null) {
                                msysNotFolder = false;
                            }
                            if (mdCoreNotFolder != msysNotFolder) {
                                ThreadIdentity identity;
                                if (mdCoreFolder != null) {
                                    identity = ThreadIdentity.fromFolder(mdCoreFolder);
                                } else {
                                    if (mdCoreThreadRow == null) {
                                        throw CollectionFactory.illegalState("Required value was null.");
                                    }
                                    identity = ThreadIdentity.fromThread(mdCoreThreadRow);
                                }
                                String msysType = "folder";
                                String mdCoreType = "thread";
                                if (mdCoreFolder != null) {
                                    mdCoreType = "folder";
                                }
                                if (msysFolder == null) {
                                    msysType = "thread";
                                }
                                RowTypeInconsistency rowTypeInconsistency = new RowTypeInconsistency();
                                rowTypeInconsistency.identity = identity;
                                rowTypeInconsistency.mdCoreType = mdCoreType;
                                rowTypeInconsistency.msysType = msysType;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                keyInconsistencies = Collections.singletonList(rowTypeInconsistency);
                                break compared;
                            }
                        }
                        Pair2 mdCoreIndexed;
                        folders: {
                            // Neither side is a folder: the thread rows, each paired with its
                            // position or null when absent, go to ThreadDiffFactory.compare
                            // together with the four flags and the last-seen gate.
                            if (mdCoreFolder == null) {
                                if (msysFolder == null) {
                                    Pair2 mdCoreThreadIndexed;
                                    if (mdCoreThreadRow != null) {
                                        if (mdCoreEntry == null) {
                                            throw CollectionFactory.illegalState("Required value was null.");
                                        }
                                        mdCoreThreadIndexed = Pair2.of(mdCoreThreadRow, mdCoreEntry.second);
                                    } else {
                                        mdCoreThreadIndexed = null;
                                    }
                                    if (msysThreadRow != null) {
                                        if (msysEntry == null) {
                                            throw CollectionFactory.illegalState("Required value was null.");
                                        }
                                        msysIndexed = Pair2.of(msysThreadRow, msysEntry.second);
                                    }
                                    keyInconsistencies = ThreadDiffFactory.compare(mdCoreThreadIndexed, msysIndexed,
                                            diffConfigFirst, diffConfigSecond, diffConfigThird, diffConfigFourth,
                                            lastSeenEnabled);
                                    break compared;
                                }
                                // From here at least one side is a folder. The mdcore folder gets
                                // its position when present; when only mdcore has a folder, the
                                // break leaves the msys side null.
                                mdCoreIndexed = null;
                            } else {
                                if (mdCoreEntry == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                mdCoreIndexed = Pair2.of(mdCoreFolder, mdCoreEntry.second);
                                if (msysFolder == null) {
                                    break folders;
                                }
                            }
                            if (msysEntry == null) {
                                throw CollectionFactory.illegalState("Required value was null.");
                            }
                            msysIndexed = Pair2.of(msysFolder, msysEntry.second);
                        }
                        ArrayList folderInconsistencies = CollectionFactory.newArrayList();
                        keyInconsistencies = folderInconsistencies;
                        // Folder only in mdcore: msys is reported as missing it, together with an
                        // order entry whose positions are (mdcore position, null).
                        if (mdCoreIndexed != null) {
                            FolderRow mdCoreFolderRow = (FolderRow) mdCoreIndexed.first;
                            int mdCorePosition = ((Number) mdCoreIndexed.second).intValue();
                            if (msysIndexed == null) {
                                ThreadIdentity identity = ThreadIdentity.fromFolder(mdCoreFolderRow);
                                MsysMissingThreadsInconsistency missing = new MsysMissingThreadsInconsistency();
                                missing.identity = identity;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                folderInconsistencies.add(missing);
                                Integer mdCorePositionBoxed = mdCorePosition;
                                folderInconsistencies.add(new ThreadOrderInconsistency(identity, mdCorePositionBoxed, null));
                            } else {
                                FolderModel msysFolderModel = (FolderModel) msysIndexed.first;
                                int msysPosition = CollectionFactory.intValue(msysIndexed.second);
                                // Folder on both sides: differing positions, such as 3 against 5,
                                // give an order entry.
                                if (mdCorePosition != msysPosition) {
                                    ThreadIdentity identity = ThreadIdentity.fromFolder(mdCoreFolderRow);
                                    Integer mdCorePositionBoxed = mdCorePosition;
                                    Integer msysPositionBoxed = msysPosition;
                                    folderInconsistencies.add(
                                            new ThreadOrderInconsistency(identity, mdCorePositionBoxed, msysPositionBoxed));
                                }
                                // Fields are compared as longs but recorded as strings. The
                                // activity timestamp is always compared, and the last-seen
                                // timestamp only when the gate is on. All mismatches go into a
                                // single InconsistentFieldsInconsistency.
                                AbstractCollection mismatches = CollectionFactory.newArrayList();
                                RowFields mdCoreFields = mdCoreFolderRow.fields;
                                Long mdCoreActivity = ContinuationUtils.getLongField(mdCoreFields, -363088345);
                                RowFields msysFields = msysFolderModel.fields;
                                if (!ValueChecks.areEqual(mdCoreActivity,
                                        ContinuationUtils.getLongField(msysFields, -363088345))) {
                                    String mdCoreValue = mdCoreFields.getString(-363088345);
                                    String msysValue = msysFields.getString(-363088345);
                                    mismatches.add(new FieldMismatch(mdCoreValue, msysValue,
                                            "folderLastActivityTimestampMs", null, false));
                                }
                                if (lastSeenEnabled && !ValueChecks.areEqual(
                                        ContinuationUtils.getLongField(mdCoreFields, 1418209098),
                                        ContinuationUtils.getLongField(msysFields, 1418209098))) {
                                    String mdCoreValue = mdCoreFields.getString(1418209098);
                                    String msysValue = msysFields.getString(1418209098);
                                    mismatches.add(new FieldMismatch(mdCoreValue, msysValue,
                                            "folderLastSeenTimestampMs", null, false));
                                }
                                if (!mismatches.isEmpty()) {
                                    ThreadIdentity identity = ThreadIdentity.fromFolder(mdCoreFolderRow);
                                    InconsistentFieldsInconsistency fieldsInconsistency =
                                            new InconsistentFieldsInconsistency();
                                    fieldsInconsistency.identity = identity;
                                    fieldsInconsistency.mismatches = mismatches;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    folderInconsistencies.add(fieldsInconsistency);
                                }
                            }
                        } else if (msysIndexed != null) {
                            FolderRow msysFolderRow = (FolderRow) msysIndexed.first;
                            int msysPosition = CollectionFactory.intValue(msysIndexed.second);
                            ThreadIdentity identity = ThreadIdentity.fromFolder(msysFolderRow);
                            MdCoreMissingThreadsInconsistency missing = new MdCoreMissingThreadsInconsistency();
                            missing.identity = identity;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            folderInconsistencies.add(missing);
                            Integer msysPositionBoxed = msysPosition;
                            folderInconsistencies.add(new ThreadOrderInconsistency(identity, null, msysPositionBoxed));
                        }
                    }
                    inconsistencies.addAll(keyInconsistencies);
                }
                String identifier = syncGroup2.identifier;
                boolean empty = inconsistencies.isEmpty();
                ConsistencyLog log = ConsistencyLog.INSTANCE;
                // An empty list is what checkConsistency treats as a pass. A non-empty list is
                // also sent to QuickPerfLogger under the group's key and attempt before it is
                // returned.
                if (empty) {
                    log.i("PeriodicThreadsListConsistencyLogger",
                            StringConcat.concat3("==== \u2713 No Inconsistencies found for: ", identifier, " ===="));
                    return inconsistencies;
                }
                log.i("PeriodicThreadsListConsistencyLogger",
                        StringConcat.concat3("==== Inconsistencies found for: ", identifier, " ===="));
                ((QuickPerfLogger) perfLoggerProvider.get()).logInconsistencies("PeriodicThreadsListConsistencyLogger",
                        inconsistencies, sessionHash + syncGroup2.typeId * 13, i);
                return inconsistencies;
            }
            Object item = iterator.next();
            int next = mdCoreIndex + 1;
            // A negative index means the position counter overflowed; the loop breaks out to the
            // overflow error below.
            if (mdCoreIndex < 0) {
                break;
            }
            ThreadEntry thread = (ThreadEntry) item;
            MiscHelpers.addPair(ThreadEntries.keyOf(thread), Pairs.withIndex(thread, mdCoreIndex), mdCoreEntries);
            mdCoreIndex = next;
        }
        CollectionErrors.indexOverflow();
        throw ThrowHelper.createAndThrow();
    }

    /**
     * Throws its argument unchanged. T is inferred as an unchecked type at the call site, so
     * checked throwables pass without a throws clause, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
