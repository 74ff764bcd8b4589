/*
 * Replaces the local "MI" activity and read timestamps of thread query requests with timestamps
 * from an MPS post-processor, either for one thread or for a batch of inbox threads. For each
 * request, extractTimestamps derives a delta writer and the MI bounds from the request's extra
 * data. The post-processor answers with MPS timestamps, and applyMpsTimestamps writes them into
 * the writer and copies the request from the built payload. The fetch methods are suspending
 * functions in continuation-passing form: each keeps its locals in its own continuation's spill
 * slots and resumes by label. Failed or timed-out steps are logged and yield null.
 */
package com.facebook.messaging.modularsync.networkfetcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActivityTimestamps;
import app.messaging.Builders;
import app.messaging.Checks;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.DebugLogger2;
import app.messaging.DeltaWriter;
import app.messaging.DeltaWriterFactory;
import app.messaging.FiveSlotContinuation;
import app.messaging.IterationGuard;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import app.messaging.LongParser;
import app.messaging.LongStringListHolder2;
import app.messaging.MessengerHelpers;
import app.messaging.MetadataTree;
import app.messaging.MpsTimestamps;
import app.messaging.PostProcessFailed;
import app.messaging.PostProcessOutcome;
import app.messaging.PostProcessSuccess;
import app.messaging.PostProcessTimedOut;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.SingleSlotContinuation;
import app.messaging.SnapshotKey;
import app.messaging.SnapshotKeyHolder;
import app.messaging.StringTable12;
import app.messaging.Strings2;
import app.messaging.SyncGate;
import app.messaging.SyncInfo;
import app.messaging.SyncInfoAbsent;
import app.messaging.SyncInfoAvailable;
import app.messaging.SyncInfoDisabled;
import app.messaging.SyncInfoOutcome;
import app.messaging.SyncInfoTimedOut;
import app.messaging.ThreadEntry4;
import app.messaging.ThreadEntry5;
import app.messaging.ThreadQueryRequest;
import app.messaging.ThreadTimestampHolder;
import app.messaging.ThreeSlotContinuation;
import app.messaging.ExceptionFactory;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MpsThreadSnapshotPostProcessor;
import com.facebook.messaging.modularsync.sequencemanager.MpsSyncInfoReader;
import com.facebook.msys.mci.AccountSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Fields are assigned from outside; the lazy values are resolved on each use with getValue and
 * cast to the collaborator each method needs.
 */
public final class MergedMpsLocalNetworkFetcher {
    public FbUserSession userSession;
    public ServiceLocator7 locator1;
    public ServiceLocator7 locator2;
    public ServiceLocator7 locator3;
    public AccountSession accountSession;
    public DebugLogger2 logger;
    /**
     * Resolves to the MpsSyncInfoReader used by fetchSyncInfo.
     */
    public LazyValue4 syncInfoReaderLazy;
    /**
     * Resolves to the MpsThreadSnapshotPostProcessor that turns MI timestamps into MPS timestamps.
     */
    public LazyValue4 snapshotPostProcessorLazy;
    /**
     * Resolves to the DeltaWriterFactory that builds a writer from a request's extra data.
     */
    public LazyValue4 snapshotDataAccessorLazy;

    /**
     * Returns null unless both an activity thread id and a numeric account key can be parsed;
     * otherwise returns a holder pairing a fresh writer with the MI timestamps read from it.
     */
    private final ThreadTimestampHolder extractTimestamps(ThreadQueryRequest threadQueryRequest) {
        Object extra = threadQueryRequest.extra;
        boolean isKeyHolder = extra instanceof SnapshotKeyHolder;
        ThreadTimestampHolder holder = null;
        SnapshotKeyHolder keyHolder;
        SnapshotKey key;
        MetadataTree metadata;
        String activityThreadIdText;
        Number activityThreadId;
        // Each link in this chain may be absent; any missing link, or a missing string field in
        // the E2EE metadata, leaves activityThreadId null and makes the method return null.
        if (isKeyHolder && (keyHolder = (SnapshotKeyHolder) extra) != null && (key = keyHolder.key) != null
                && (metadata = MessengerHelpers.getE2eeThreadMetadataField(key.threadMetadata)) != null
                && (activityThreadIdText = metadata.getStringField(454857731)) != null) {
            // Parsed in base 10, so a field of "123" becomes 123.
            activityThreadId = LongParser.parseWithRadix(activityThreadIdText, 10);
        } else {
            activityThreadId = null;
        }
        // The account key doubles as the thread id; if it does not parse as a number the method
        // returns null.
        Number threadId = LongParser.parseNumber(threadQueryRequest.accountKey);
        if (activityThreadId != null && threadId != null) {
            // The same extra object must also be a ThreadEntry4; the cast fails with
            // ClassCastException if it is a SnapshotKeyHolder of another kind.
            DeltaWriter writer = ((DeltaWriterFactory) snapshotDataAccessorLazy.getValue()).createWriter((ThreadEntry4) extra);
            long longValue = activityThreadId.longValue();
            long longValue2 = threadId.longValue();
            // The writer's current lower and upper bounds are the MI activity and read timestamps
            // that MPS may later replace.
            long readLowerBound = writer.readLowerBound();
            long readUpperBound = writer.readUpperBound();
            ActivityTimestamps timestamps = new ActivityTimestamps();
            timestamps.activityThreadId = longValue;
            timestamps.threadId = longValue2;
            timestamps.activityMi = readLowerBound;
            timestamps.readMi = readUpperBound;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            holder = new ThreadTimestampHolder();
            holder.writer = writer;
            holder.timestamps = timestamps;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return holder;
    }

    /**
     * Mutates the holder's writer, so after this call the writer no longer reports the MI bounds
     * that extractTimestamps read.
     */
    public static final ThreadQueryRequest applyMpsTimestamps(
        ThreadTimestampHolder holder,
        MpsTimestamps mpsTimestamps,
        ThreadQueryRequest threadQueryRequest)
    {
        DeltaWriter writer = holder.writer;
        writer.setLowerBound(mpsTimestamps.activityMps);
        writer.setUpperBound(mpsTimestamps.readMps);
        ThreadEntry5 entry5 = writer.buildPayload();
        // The returned request is a copy; the argument itself is left unchanged.
        return ThreadQueryRequest.copyWith(threadQueryRequest, entry5.summary, null, 0, 1003, entry5.cursorTs, 0L);
    }

    /**
     * Returns the request unchanged when it has no activity thread id, a rewritten copy when MPS
     * succeeds, and null when MPS fails or times out.
     */
    public final Object fetchThreadSnapshot(ThreadQueryRequest threadQueryRequest, Continuation continuation) {
        ThreeSlotContinuation state;
        int label;
        // Resume the pending state machine, or start a new one
        if (continuation instanceof ThreeSlotContinuation && (state = (ThreeSlotContinuation) continuation).$t == 19
                && ((label = state.label) & 0x80000000) != 0) {
            // Clears the top bit that marks a resumption, e.g. 0x80000001 becomes label 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ThreeSlotContinuation(this, continuation, 19);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        ThreadTimestampHolder holder;
        // Label 1 means the post-processor suspended earlier; the request and holder are restored
        // from the spill slots saved before that call.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.illegalResumeState();
            }
            holder = (ThreadTimestampHolder) state.spill1;
            threadQueryRequest = (ThreadQueryRequest) state.spill0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            holder = extractTimestamps(threadQueryRequest);
            if (holder == null) {
                DebugLogger2 log = logger;
                String threadKey = threadQueryRequest.accountKey;
                log.i("MergedMpsLocalNetworkFetcher",
                        Strings2.concat(StringTable12.get(407), threadKey, " has no act thread id, so it keeps MI's timestamps"));
                // Without MI timestamps there is nothing to send to MPS, so the request is kept as
                // it is rather than treated as a failure.
                return threadQueryRequest;
            }
            MpsThreadSnapshotPostProcessor postProcessor =
                    (MpsThreadSnapshotPostProcessor) snapshotPostProcessorLazy.getValue();
            ActivityTimestamps timestamps = holder.timestamps;
            // Saving the request and holder before the call is what lets the resumed branch
            // continue after a suspension.
            ThreeSlotContinuation.saveSpills(threadQueryRequest, holder, state);
            result = postProcessor.process(timestamps, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // On both the direct and the resumed path, result now holds the post-processor's outcome.
        PostProcessOutcome outcome = (PostProcessOutcome) result;
        if (outcome instanceof PostProcessSuccess) {
            MpsTimestamps mpsTimestamps = (MpsTimestamps) ((PostProcessSuccess) outcome).value;
            DebugLogger2 log = logger;
            String threadKey = threadQueryRequest.accountKey;
            ActivityTimestamps miTimestamps = holder.timestamps;
            long activityMi = miTimestamps.activityMi;
            long activityMps = mpsTimestamps.activityMps;
            long readMi = miTimestamps.readMi;
            long readMps = mpsTimestamps.readMps;
            log.i("MergedMpsLocalNetworkFetcher",
                    Builders.finish("]",
                    Builders.startWith("Took MPS's timestamps for thread ", threadKey).append(" [activity mi=").append(activityMi).append(" mps=")
                    .append(activityMps).append(", read mi=").append(readMi).append(" mps=").append(readMps)));
            // The log line shows MI and MPS values side by side before the MPS ones overwrite the
            // writer's bounds.
            return applyMpsTimestamps(holder, mpsTimestamps, threadQueryRequest);
        }
        DebugLogger2 log;
        String suffix;
        StringBuilder builder;
        if (Checks.areEqual(outcome, PostProcessFailed.INSTANCE)) {
            log = logger;
            suffix = threadQueryRequest.accountKey;
            builder = Builders.start("MPS failed to post-process thread ");
        } else {
            // Success, failure and timeout are the only outcomes handled; anything else throws.
            if (!Checks.areEqual(outcome, PostProcessTimedOut.INSTANCE)) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            log = logger;
            builder = Builders.startWith("MPS did not post-process thread ", threadQueryRequest.accountKey);
            suffix = " in time";
        }
        log.e("MergedMpsLocalNetworkFetcher", Builders.finish(suffix, builder), null);
        // Null tells the caller that neither MI nor MPS timestamps were settled for this thread.
        return null;
    }

    /**
     * Returns a bundle of the updated request list, an anchor time and the sync cursor, or null
     * when sync info is missing or MPS fails or times out.
     */
    public final Object fetchInboxThreads(List list, Continuation continuation) {
        FiveSlotContinuation state;
        int label;
        if (continuation instanceof FiveSlotContinuation && (state = (FiveSlotContinuation) continuation).$t == 10
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new FiveSlotContinuation(this, continuation, 10);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        SyncInfo syncInfo;
        long anchorTimestamp;
        // The resolved block computes syncInfo and anchorTimestamp, and the processed block
        // reaches the MPS outcome, either directly or after resuming at label 2.
        resolved: {
            List pendingTimestamps;
            List holders;
            List inboxThreads;
            DebugLogger2 log;
            String message;
            processed: {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw RuntimeHelpers.illegalResumeState();
                        }
                        // Label 2 restores everything saved before processInbox, so the code after
                        // the processed block sees the same values as on the direct path.
                        pendingTimestamps = (List) state.spill3;
                        holders = (List) state.spill2;
                        syncInfo = (SyncInfo) state.spill1;
                        inboxThreads = (List) state.spill0;
                        ResultUnwrapper2.throwOnFailure(result);
                        break processed;
                    }
                    // Label 1 resumes after fetchSyncInfo suspended; only the input list was saved
                    // for it.
                    list = (List) state.spill0;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    state.spill0 = list;
                    state.label = 1;
                    result = fetchSyncInfo(state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                syncInfo = (SyncInfo) result;
                // Without sync info there is no cursor to anchor the snapshot, so the whole batch
                // is abandoned.
                if (syncInfo == null) {
                    log = logger;
                    message = "MPS reported no sync info, so the inbox threads keep MI's timestamps";
                    log.e("MergedMpsLocalNetworkFetcher", message, null);
                    return null;
                }
                // Holders stay index-aligned with the input list, with null for requests lacking
                // an activity thread id or numeric key.
                ArrayList holderList = CollectionFactory.sizedArrayList(list);
                holders = holderList;
                for (ThreadQueryRequest threadQueryRequest : (List<ThreadQueryRequest>) list) {
                    holderList.add(extractTimestamps(threadQueryRequest));
                }
                ArrayList timestampList = Builders.newArrayList();
                pendingTimestamps = timestampList;
                // Only the timestamps of non-null holders go to MPS, so pendingTimestamps can be
                // shorter than the list.
                for (ThreadTimestampHolder holder : (List<ThreadTimestampHolder>) holders) {
                    if (holder != null) {
                        ActivityTimestamps timestamps = holder.timestamps;
                        if (timestamps != null) {
                            timestampList.add(timestamps);
                        }
                    }
                }
                // When no thread qualifies, the list is returned as given and the anchor falls
                // back to the sync info's own timestamp.
                if (pendingTimestamps.isEmpty()) {
                    anchorTimestamp = syncInfo.timestamp;
                    break resolved;
                }
                MpsThreadSnapshotPostProcessor postProcessor =
                        (MpsThreadSnapshotPostProcessor) snapshotPostProcessorLazy.getValue();
                state.spill0 = list;
                // Label 2 is stored with the spills so a suspension in processInbox resumes at the
                // restoring branch.
                FiveSlotContinuation.saveSpills(syncInfo, holders, pendingTimestamps, state, 2);
                result = postProcessor.processInbox(pendingTimestamps, state);
                if (result == suspended) {
                    return suspended;
                }
                inboxThreads = list;
            }
            PostProcessOutcome outcome = (PostProcessOutcome) result;
            boolean succeeded = outcome instanceof PostProcessSuccess;
            String suffix = " inbox threads";
            if (!succeeded) {
                StringBuilder builder;
                if (Checks.areEqual(outcome, PostProcessFailed.INSTANCE)) {
                    log = logger;
                    builder = Builders.startWithCount(pendingTimestamps.size(), "MPS failed to post-process ");
                } else {
                    if (!Checks.areEqual(outcome, PostProcessTimedOut.INSTANCE)) {
                        throw RuntimeHelpers.noWhenBranchMatched();
                    }
                    log = logger;
                    builder = Builders.startWithCount(pendingTimestamps.size(), "MPS did not post-process ");
                    suffix = " inbox threads in time";
                }
                message = Builders.finish(suffix, builder);
                log.e("MergedMpsLocalNetworkFetcher", message, null);
                return null;
            }
            // MPS values must come back in the same order and number as pendingTimestamps, because
            // they are consumed one by one below.
            List mpsTimestamps = (List) ((PostProcessSuccess) outcome).value;
            logger.i("MergedMpsLocalNetworkFetcher",
                    Strings2.concatStringIntStringIntString("Took MPS's timestamps for ", " of ", " inbox threads", pendingTimestamps.size(), inboxThreads.size()));
            Iterator mpsIterator = mpsTimestamps.iterator();
            ArrayList updatedThreads = CollectionFactory.sizedArrayList(inboxThreads);
            list = updatedThreads;
            int index = 0;
            // The iterator advances only for threads that had a holder. Example: holders [h, null,
            // h] with MPS results [m1, m2] give thread 0 m1, leave thread 1 unchanged and give
            // thread 2 m2.
            for (Object item : inboxThreads) {
                int nextIndex = index + 1;
                // Guards the index counter against wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    IterationGuard.assertNoOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadQueryRequest threadQueryRequest = (ThreadQueryRequest) item;
                ThreadTimestampHolder holder = (ThreadTimestampHolder) holders.get(index);
                if (holder != null) {
                    threadQueryRequest = applyMpsTimestamps(holder, (MpsTimestamps) mpsIterator.next(), threadQueryRequest);
                }
                updatedThreads.add(threadQueryRequest);
                index = nextIndex;
            }
            // The last MPS entry's time becomes the anchor, raised to 0 if negative, so a time of
            // -5 yields 0.
            anchorTimestamp = ((MpsTimestamps) ListUtils.lastElement(mpsTimestamps)).time;
            if (anchorTimestamp < 0L) {
                anchorTimestamp = 0L;
            }
        }
        String cursor = syncInfo.cursor;
        // The cursor must be present on every path that reaches here; a null cursor fails this
        // check instead of producing a bundle.
        Checks.checkNotNull(cursor, 2);
        LongStringListHolder2 snapshot = new LongStringListHolder2();
        snapshot.list = list;
        snapshot.time = anchorTimestamp;
        snapshot.text = cursor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snapshot;
    }

    /**
     * Maps the reader's outcome to SyncInfo or null: only an available outcome gives a value, and
     * only a timeout is logged.
     */
    public final Object fetchSyncInfo(Continuation continuation) {
        SingleSlotContinuation state;
        int label;
        if (continuation instanceof SingleSlotContinuation && (state = (SingleSlotContinuation) continuation).$t == 16
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SingleSlotContinuation(this, continuation, 16);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.illegalResumeState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MpsSyncInfoReader reader = (MpsSyncInfoReader) syncInfoReaderLazy.getValue();
            DebugLogger2 log = logger;
            // The label is set before the reader is called so that a suspension inside
            // readSyncInfo resumes at label 1.
            state.label = 1;
            // The gate is checked only until it has once let the reader through
            if (!reader.gateChecked) {
                // A closed gate yields a disabled outcome without calling the reader and leaves
                // gateChecked false, so the next call checks the gate again.
                if (!SyncGate.isOpen(reader.gateConfig, log)) {
                    result = SyncInfoDisabled.INSTANCE;
                } else {
                    reader.gateChecked = true;
                    result = reader.readSyncInfo(state);
                }
            } else {
                result = reader.readSyncInfo(state);
            }
            if (result == suspended) {
                return suspended;
            }
        }
        SyncInfoOutcome outcome = (SyncInfoOutcome) result;
        if (outcome instanceof SyncInfoAvailable) {
            return ((SyncInfoAvailable) outcome).syncInfo;
        }
        // Absent and disabled outcomes both return null without a log line.
        boolean absent = Checks.areEqual(outcome, SyncInfoAbsent.INSTANCE);
        suspended = null;
        if (!absent && !Checks.areEqual(outcome, SyncInfoDisabled.INSTANCE)) {
            // Any outcome other than available, absent, disabled or timed out throws.
            if (!Checks.areEqual(outcome, SyncInfoTimedOut.INSTANCE)) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            logger.e("MergedMpsLocalNetworkFetcher",
                    "MPS did not answer in time, so the snapshot has no position to anchor", null);
            return null;
        }
        return suspended;
    }
}
