/*
 * Wraps a message-database fetcher and a local MPS fetcher as one network fetcher whose threads,
 * folder pages and snapshots carry merged sequence ids instead of raw Iris ids. Most calls go to
 * msysDbFetcher, and the returned thread, folder page or snapshot then goes through a remap step.
 * That step looks each Iris id up in the merged space store and uses -1 where the store has no
 * mapping. Snapshot loads first get MPS state from the local fetcher, seed the store with the Iris
 * and MPS positions, and stamp every thread with the merged id that results. The suspending
 * methods are continuation state machines: label 0 starts the call, later labels resume after a
 * delegate has suspended, and any other label throws.
 */
package com.facebook.messaging.modularsync.networkfetcher;

import app.messaging.Checks;
import app.messaging.CollectionFactory;
import app.messaging.CollectionSizing;
import app.messaging.CommonUtils;
import app.messaging.FolderResult;
import app.messaging.InjectedLazy;
import app.messaging.IrisPosition;
import app.messaging.LazyRef;
import app.messaging.ListUtils;
import app.messaging.LongStringListHolder;
import kotlin.collections.builders.MapBuilder;
import app.messaging.MapFactory;
import app.messaging.MapLookups;
import app.messaging.MergedSpaceStore;
import app.messaging.MessageRangeContinuation;
import app.messaging.ModelAccessContinuation;
import app.messaging.PayloadSnapshot;
import app.messaging.RepositoryCallContinuation;
import app.messaging.ResumeDispatchContinuation;
import app.messaging.RuntimeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.SequenceKind;
import app.messaging.SetConversions;
import app.messaging.SnapshotLoadContinuation;
import app.messaging.StringConcat;
import app.messaging.SuspendDispatch;
import app.messaging.SyncInfo;
import app.messaging.SyncListener;
import app.messaging.SyncLogger;
import app.messaging.ThreadEntry;
import app.messaging.ThreadLoadContinuation;
import app.messaging.ThreadPostProcessContinuation;
import app.messaging.ThreadQueryRequest;
import app.messaging.ValueHelpers;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.AccountSession;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import redex.$StoreFenceHelper;

/**
 * Each method that returns threads hands back copies stamped with merged ids, so callers never see
 * the Iris ids the delegate produced.
 */
public final class MergedOccamMpsNetworkFetcher implements MDCoreNetworkFetcher {
    public FbUserSession userSession;
    /**
     * Resolved on each use; it maps Iris ids to merged ids, finds Iris positions for merged ids,
     * and is seeded by both snapshot paths.
     */
    public InjectedLazy mergedSpaceStore;
    public InjectedLazy auxiliaryLazy;
    /**
     * Main data source for threads, folder pages, message ranges and snapshots; it also holds the
     * sync listener.
     */
    public MessengerMsysDbNetworkFetcher msysDbFetcher;
    public AccountSession accountSession;
    public SyncLogger logger;
    /**
     * Resolved lazily; it supplies the MPS side: sync info for loadSnapshot and post-processing
     * for single threads and snapshot thread lists.
     */
    public LazyRef localFetcher;

    // Copies every thread of the snapshot so that it carries the given merged sequence id.
    public static final PayloadSnapshot withMergedSequenceId(PayloadSnapshot snapshot, long mergedSequenceId) {
        List threads = snapshot.threads;
        // The new list is sized from the source list, and each thread is copied rather than
        // changed in place, so the input snapshot keeps its own threads.
        ArrayList remapped = CollectionSizing.newArrayList(threads);
        for (ThreadQueryRequest thread : (List<ThreadQueryRequest>) threads) {
            // Only the last argument changes from one snapshot to the next; the other arguments
            // match those in withMergedId, so both paths build thread copies the same way.
            remapped.add(ThreadQueryRequest.copyWith(thread, null, null, 0, 511, 0L, mergedSequenceId));
        }
        int status = snapshot.status;
        long timestamp = snapshot.timestamp;
        String cursor = snapshot.cursor;
        Boolean hasMore = snapshot.hasMore;
        // The snapshot-level sequence id is also replaced by the merged id. For example, a
        // snapshot at Iris id 900 seeded to merged id 42 comes back with 42 on the snapshot and on
        // every thread.
        return new PayloadSnapshot(hasMore, cursor, remapped, status, mergedSequenceId, timestamp);
    }

    // Replaces the Iris sequence id of each thread entry with its merged id, or -1 when none is known.
    private final FolderResult withMergedIds(FolderResult folderResult, String caller) {
        Map threads = folderResult.threads;
        Collection entries = threads.values();
        // Threads in the same page can share an Iris id, so the ids are gathered first and made
        // unique at the next step, so that each is looked up only once.
        ArrayList irisIds = CollectionSizing.newArrayList(entries);
        for (ThreadEntry entry : (Collection<ThreadEntry>) entries) {
            ListUtils.addLong(irisIds, entry.irisSequenceId);
        }
        Set uniqueIrisIds = SetConversions.toSet(irisIds);
        MergedSpaceStore store = (MergedSpaceStore) InjectedLazy.resolve(mergedSpaceStore);
        SequenceKind kind = SequenceKind.IRIS;
        MapBuilder mergedIds;
        // Holding the store's monitor for the whole batch keeps other code that synchronizes on
        // the same store from interleaving with these lookups.
        synchronized (store) {
            Checks.checkNotNull(uniqueIrisIds);
            MapBuilder builder = CollectionFactory.newMapBuilder();
            Iterator iterator = uniqueIrisIds.iterator();
            while (iterator.hasNext()) {
                long irisId = ValueHelpers.nextLong(iterator);
                Long mergedId = store.getMergedId(kind, irisId);
                // Unmapped ids are left out of the builder here and get their -1 fallback in the
                // next loop.
                if (mergedId != null) {
                    builder.put(irisId, mergedId);
                }
            }
            mergedIds = builder.build();
        }
        // Every unique Iris id gets an entry in this map, mapped or not, so the lookup when
        // threads are rebuilt below always finds a value. For example, ids {7, 9} with only 7→120
        // stored give {7→120, 9→-1}, and one log line for 9.
        LinkedHashMap mergedIdByIrisId = CollectionFactory.newLinkedHashMap(CollectionSizing.mapCapacity(uniqueIrisIds));
        for (Object irisIdObject : uniqueIrisIds) {
            long irisId = CommonUtils.toLong(irisIdObject);
            Number mergedId = (Number) mergedIds.get(irisId);
            long resolvedId;
            if (mergedId == null) {
                // The caller name is put in the message so the log shows which fetch method
                // produced the undated thread.
                logger.i("MergedOccamMpsNetworkFetcher",
                        StringConcat.insertLong(caller, ": no merged id for iris=", ", so the thread goes out undated", irisId));
                resolvedId = -1L;
            } else {
                resolvedId = mergedId.longValue();
            }
            CoroutineUtils.putLong(irisIdObject, mergedIdByIrisId, resolvedId);
        }
        // The rebuilt map keeps the original keys and order of iteration; only the sequence id of
        // each entry changes, while key, folder, timestamp, metadata and flags are carried over.
        AbstractMap remappedThreads = MapFactory.newMapSizedFor(threads);
        Iterator entryIterator = CommonUtils.entryIterator(threads);
        while (entryIterator.hasNext()) {
            Map.Entry mapEntry = CommonUtils.nextEntry(entryIterator);
            Object key = mapEntry.getKey();
            ThreadEntry entry = (ThreadEntry) mapEntry.getValue();
            // Several threads that share an Iris id all receive the same merged id from the one
            // map entry.
            long mergedId = CommonUtils.toLong(MapLookups.getValue(entry.irisSequenceId, mergedIdByIrisId));
            String threadKey = entry.threadKey;
            long timestamp = entry.timestampMs;
            String folderName = entry.folderName;
            remappedThreads.put(key, ThreadEntry.create(entry.threadInfo, threadKey, folderName, entry.metadata, entry.flags, timestamp, mergedId));
        }
        Map users = folderResult.users;
        boolean hasMore = folderResult.hasMore;
        String cursor = folderResult.cursor;
        Map messages = folderResult.messages;
        Map extras = folderResult.extras;
        // Users, messages and extras are carried over unchanged after these null checks; only the
        // thread map is new.
        Checks.checkNotNull(users);
        Checks.requireNonNull(messages);
        Checks.checkNotNullValue(extras);
        FolderResult result = new FolderResult();
        result.threads = remappedThreads;
        result.users = users;
        result.hasMore = hasMore;
        result.cursor = cursor;
        result.messages = messages;
        result.extras = extras;
        // The volatile write comes after all the plain field assignments, which orders them before
        // the result is returned to another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Single-thread version of withMergedIds: it treats updatedAt as the thread's Iris id and
     * makes one direct store lookup instead of a synchronized batch.
     */
    private final ThreadQueryRequest withMergedId(ThreadQueryRequest thread, String caller) {
        long irisId = thread.updatedAt;
        Number mergedId = ((MergedSpaceStore) InjectedLazy.resolve(mergedSpaceStore)).getMergedId(SequenceKind.IRIS, irisId);
        long resolvedId;
        if (mergedId == null) {
            logger.i("MergedOccamMpsNetworkFetcher",
                    StringConcat.insertLong(caller, ": no merged id for iris=", ", so the thread goes out undated", irisId));
            // Same -1 fallback and log text as the batch version, so undated threads look the same
            // whichever path produced them.
            resolvedId = -1L;
        } else {
            resolvedId = mergedId.longValue();
        }
        return ThreadQueryRequest.copyWith(thread, null, null, 0, 511, 0L, resolvedId);
    }

    /**
     * Hands the thread to the local MPS fetcher and turns a null result into an exception instead
     * of passing the null on.
     */
    @Override
    public Object postProcessThread(ThreadQueryRequest thread, Continuation continuation) {
        ThreadPostProcessContinuation cont;
        int label;
        // An existing continuation is reused only when it is the same class with type tag 22 and
        // has the high bit of its label set; clearing that bit gives back the real state number.
        if (continuation instanceof ThreadPostProcessContinuation && (cont = (ThreadPostProcessContinuation) continuation).$t == 22 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = ThreadPostProcessContinuation.create(this, continuation, 22);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // State 1 means the local fetcher suspended and has now resumed; the thread is restored
        // from spill0 so that the error below can still name it.
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            thread = (ThreadQueryRequest) cont.spill0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MergedMpsLocalNetworkFetcher fetcher = (MergedMpsLocalNetworkFetcher) RuntimeHelpers.getLazy(localFetcher);
            // The thread is saved before a possible suspension because the local variable is lost
            // when this method returns the suspension marker.
            cont.spill0 = thread;
            cont.label = 1;
            result = fetcher.postProcessThread(thread, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        // For example, thread key "t1" with a null result throws an IllegalStateException naming
        // "t1" rather than returning null.
        if (result == null) {
            throw ValueHelpers.illegalState("MPS could not post-process thread ", thread.threadKey);
        }
        return result;
    }

    /**
     * Loads a message range through the database fetcher and stamps the returned thread with its
     * merged id.
     */
    @Override
    public Object getMessageRange(String threadKey, String cursor, Continuation continuation, int limit) {
        MessageRangeContinuation cont;
        // The labeled block lets the reuse test skip creating a new continuation as soon as the
        // resumption bit is found set.
        reuse: {
            if (continuation instanceof MessageRangeContinuation) {
                cont = (MessageRangeContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new MessageRangeContinuation(this, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MessengerMsysDbNetworkFetcher fetcher = msysDbFetcher;
            // The spill slots are cleared and the limit recorded before the delegate call; once
            // that call resumes, this method reads only the result.
            cont.L$0 = null;
            cont.L$1 = null;
            cont.L$2 = null;
            cont.I$0 = limit;
            cont.Z$0 = false;
            cont.Z$1 = false;
            cont.label = 1;
            result = fetcher.getMessageRange(threadKey, cursor, cont, limit);
            if (result == suspended) {
                return suspended;
            }
        }
        ThreadQueryRequest thread = (ThreadQueryRequest) result;
        if (thread != null) {
            // The caller name passed here appears in the log if no merged id exists for the
            // thread.
            return withMergedId(thread, "getMessageRange");
        }
        return null;
    }

    /**
     * Has two suspension points: first sync info from the local MPS fetcher, then the Iris
     * snapshot from the database fetcher. The store is seeded only when both are present.
     */
    @Override
    public Object loadSnapshot(Integer limit, String cursor, Continuation continuation) {
        SnapshotLoadContinuation cont;
        int label;
        if (continuation instanceof SnapshotLoadContinuation && (cont = (SnapshotLoadContinuation) continuation).$t == 9 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new SnapshotLoadContinuation(this, continuation, 9);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        SyncInfo syncInfo;
        snapshotLoaded: {
            // State 2 resumes after the database snapshot, with syncInfo restored from spill2;
            // state 1 resumes after the sync info call, with limit and cursor restored.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw RuntimeHelpers.resumeBeforeInvoke();
                    }
                    syncInfo = (SyncInfo) cont.spill2;
                    ResultKt.throwOnFailure(result);
                    break snapshotLoaded;
                }
                cursor = (String) cont.spill1;
                limit = (Integer) cont.spill0;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                MergedMpsLocalNetworkFetcher fetcher = (MergedMpsLocalNetworkFetcher) RuntimeHelpers.getLazy(localFetcher);
                // Limit and cursor are needed for the second call, so they must survive the first
                // suspension.
                cont.spill0 = limit;
                cont.spill1 = cursor;
                cont.label = 1;
                result = fetcher.fetchSyncInfo(cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            syncInfo = (SyncInfo) result;
            // Without sync info there is no MPS position to pair with, so the method returns null
            // before asking the database fetcher for a snapshot.
            if (syncInfo == null) {
                logger.e("MergedOccamMpsNetworkFetcher",
                        "MPS reported no sync info, so the snapshot cannot anchor the merged ids", null);
                return null;
            }
            MessengerMsysDbNetworkFetcher fetcher = msysDbFetcher;
            // From here only syncInfo is needed after the second suspension, so the older slots
            // are cleared.
            cont.spill0 = null;
            cont.spill1 = null;
            cont.spill2 = syncInfo;
            cont.label = 2;
            result = fetcher.loadSnapshot(limit, cursor, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        PayloadSnapshot snapshot = (PayloadSnapshot) result;
        if (snapshot == null) {
            logger.e("MergedOccamMpsNetworkFetcher",
                    "Occam returned no snapshot, so there is no Iris half to anchor against", null);
            return null;
        }
        MergedSpaceStore store = (MergedSpaceStore) InjectedLazy.resolve(mergedSpaceStore);
        long irisSequenceId = snapshot.sequenceId;
        long mpsSequenceId = syncInfo.mpsSequenceId;
        String dbName = syncInfo.dbName;
        // Seeding pairs the Iris and MPS positions under the database name and yields one merged
        // id. For example, Iris 500 with MPS 80 returns some merged S, and every thread in the
        // snapshot is stamped S.
        long mergedSequenceId = store.seedSpace(dbName, irisSequenceId, mpsSequenceId).mergedSequenceId;
        SyncLogger syncLogger = logger;
        syncLogger.i("MergedOccamMpsNetworkFetcher",
                CommonUtils.finish("]",
                CommonUtils.newBuilder("Seeded the snapshot at S=").append(mergedSequenceId).append(" [iris=").append(irisSequenceId).append(" mps=").append(mpsSequenceId)));
        syncLogger.d("MergedOccamMpsNetworkFetcher", StringConcat.concat("Anchored against MPS database ", dbName));
        // Every thread and the snapshot itself are given the single seeded id; the per-thread
        // store lookups of withMergedId are not used here.
        return withMergedSequenceId(snapshot, mergedSequenceId);
    }

    @Override
    public Object loadThreads(String folderKey, List threadKeys, Continuation continuation) {
        return null;
    }

    /**
     * Loads another filtered folder page from the database fetcher and remaps each thread's Iris
     * id to its merged id in one batch.
     */
    @Override
    public Object loadMoreThreadsForFilteredFolder(String folderKey, String filterKey, String cursor, String sortOrder, Continuation continuation) {
        RepositoryCallContinuation cont;
        int label;
        if (continuation instanceof RepositoryCallContinuation && (cont = (RepositoryCallContinuation) continuation).$t == 11 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new RepositoryCallContinuation(this, continuation, 11);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MessengerMsysDbNetworkFetcher fetcher = msysDbFetcher;
            RepositoryCallContinuation.resumeAt(cont, 1);
            result = fetcher.loadMoreThreadsForFilteredFolder(folderKey, filterKey, cursor, sortOrder, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        FolderResult folderResult = (FolderResult) result;
        if (folderResult != null) {
            // Null pages pass through as null; non-null pages get the batch remap, which takes the
            // store's monitor.
            return withMergedIds(folderResult, "loadMoreThreadsForFilteredFolder");
        }
        return null;
    }

    /**
     * Forwards with direction 1 and returns the delegate's result as it is, with no merged-id
     * remap.
     */
    @Override
    public Object loadMessagesForward(String threadKey, String messageId, Continuation continuation) {
        return MessengerMsysDbNetworkFetcher.loadMessages(msysDbFetcher, threadKey, messageId, continuation, 1);
    }

    /**
     * Same delegate as loadMessagesForward but with direction -1; the result is likewise returned
     * without remapping.
     */
    @Override
    public Object loadMessagesBackward(String threadKey, String messageId, Continuation continuation) {
        return MessengerMsysDbNetworkFetcher.loadMessages(msysDbFetcher, threadKey, messageId, continuation, -1);
    }

    /**
     * Loads one thread through the database fetcher and stamps it with its merged id, or -1 if the
     * store has none.
     */
    @Override
    public Object loadThread(Integer limit, String threadKey, String cursor, Continuation continuation) {
        ThreadLoadContinuation cont;
        int label;
        if (continuation instanceof ThreadLoadContinuation && (cont = (ThreadLoadContinuation) continuation).$t == 4 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new ThreadLoadContinuation(this, continuation, 4);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MessengerMsysDbNetworkFetcher fetcher = msysDbFetcher;
            cont.spill0 = null;
            cont.spill1 = null;
            cont.spill2 = null;
            // Spill slots are cleared before the single suspension point; only the result is read
            // on resume.
            cont.spilledFlag = false;
            cont.label = 1;
            result = fetcher.loadThread(limit, threadKey, null, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        ThreadQueryRequest thread = (ThreadQueryRequest) result;
        if (thread != null) {
            return withMergedId(thread, "loadThread");
        }
        return null;
    }

    /**
     * Loads one folder page from the database fetcher and remaps it like
     * loadMoreThreadsForFilteredFolder.
     */
    @Override
    public Object loadThreadListPage(String folderKey, String cursor, Continuation continuation) {
        ResumeDispatchContinuation cont;
        int label;
        // This continuation type keeps its type tag in caseIndex and its resume value in thirdArg,
        // not in $t and result.
        if (continuation instanceof ResumeDispatchContinuation && (cont = (ResumeDispatchContinuation) continuation).caseIndex == 20 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new ResumeDispatchContinuation(this, continuation, 20);
        }
        Object result = cont.thirdArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MessengerMsysDbNetworkFetcher fetcher = msysDbFetcher;
            ResumeDispatchContinuation.reset(cont, 1);
            result = fetcher.loadThreadListPage(folderKey, cursor, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        FolderResult folderResult = (FolderResult) result;
        if (folderResult != null) {
            return withMergedIds(folderResult, "loadThreadListPage");
        }
        return null;
    }

    /**
     * Here sequenceId is a merged id; the store is asked for the matching Iris position before the
     * thread is loaded.
     */
    @Override
    public Object loadThreadWithSequenceId(Integer limit, String threadKey, String cursor, Continuation continuation, long sequenceId) {
        SuspendDispatch cont;
        int label;
        if (continuation instanceof SuspendDispatch && (cont = (SuspendDispatch) continuation).$t == 0 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new SuspendDispatch(this, continuation, 0);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        ThreadQueryRequest thread;
        // State 1 is the branch with no Iris position and breaks out of the block; state 2 is the
        // branch with a position and falls through. Both end in the same null check and merged-id
        // stamp.
        loadedWithoutMinimum: {
            if (state != 0) {
                if (state == 1) {
                    ResultKt.throwOnFailure(result);
                    break loadedWithoutMinimum;
                }
                if (state != 2) {
                    throw RuntimeHelpers.resumeBeforeInvoke();
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                IrisPosition position = ((MergedSpaceStore) InjectedLazy.resolve(mergedSpaceStore)).findIrisPosition(sequenceId);
                // A merged id the store cannot place is logged as an error, but the thread is
                // still loaded instead of failing the call.
                if (position == null) {
                    logger.e("MergedOccamMpsNetworkFetcher",
                            StringConcat.insertLongAndString("No Iris position for S=", ", so loading thread ", threadKey, " without a minimum instead",
                            sequenceId), null);
                    MessengerMsysDbNetworkFetcher fetcher = msysDbFetcher;
                    cont.spill0 = null;
                    cont.spill1 = null;
                    cont.spill2 = null;
                    // The merged id is saved in both branches so it survives the suspension; the
                    // two branches differ only in the label they resume with.
                    cont.spilledLong = sequenceId;
                    cont.label = 1;
                    result = fetcher.loadThread(limit, threadKey, cursor, cont);
                    if (result == suspended) {
                        return suspended;
                    }
                    break loadedWithoutMinimum;
                }
                Number minimumIrisId = CollectionFactory.boxLong(position.irisSequenceId);
                MessengerMsysDbNetworkFetcher fetcher = msysDbFetcher;
                minimumIrisId.longValue();
                cont.spill0 = null;
                cont.spill1 = null;
                cont.spill2 = null;
                cont.spilledLong = sequenceId;
                cont.label = 2;
                result = fetcher.loadThread(limit, threadKey, cursor, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Resuming from state 2 reaches this point, and a fresh call that did not suspend also
            // reaches it.
            thread = (ThreadQueryRequest) result;
            if (thread == null) {
                return null;
            }
            return withMergedId(thread, "loadThreadWithSequenceId");
        }
        thread = (ThreadQueryRequest) result;
        if (thread == null) {
            return null;
        }
        return withMergedId(thread, "loadThreadWithSequenceId");
    }

    /**
     * Decodes a payload through the database fetcher, has MPS post-process its threads, seeds the
     * store from both positions, and returns a snapshot stamped with the merged id.
     */
    @Override
    public Object applyPayloadSnapshot(Continuation continuation, byte[] payload, int version) {
        ModelAccessContinuation cont;
        int label;
        if (continuation instanceof ModelAccessContinuation && (cont = (ModelAccessContinuation) continuation).$t == 8 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new ModelAccessContinuation(this, continuation, 8);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        PayloadSnapshot snapshot;
        threadsPostProcessed: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw RuntimeHelpers.resumeBeforeInvoke();
                    }
                    // State 2 resumes after post-processing, with the decoded snapshot restored
                    // from spill1; state 1 resumes after decoding, with version restored.
                    snapshot = (PayloadSnapshot) cont.spill1;
                    ResultKt.throwOnFailure(result);
                    break threadsPostProcessed;
                }
                version = cont.spilledInt;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                MessengerMsysDbNetworkFetcher fetcher = msysDbFetcher;
                cont.spill0 = null;
                cont.spilledInt = version;
                cont.label = 1;
                result = fetcher.applyPayloadSnapshot(cont, payload, version);
                if (result == suspended) {
                    return suspended;
                }
            }
            snapshot = (PayloadSnapshot) result;
            if (snapshot == null) {
                return null;
            }
            long irisSequenceId = snapshot.sequenceId;
            // A negative Iris position cannot be paired, so the method returns null before any MPS
            // work or store seeding.
            if (irisSequenceId < 0L) {
                logger.e("MergedOccamMpsNetworkFetcher",
                        StringConcat.surroundLong("Payload snapshot carries a negative Iris position [seqId=", irisSequenceId,
                        "], taking the snapshot from Occam instead"), null);
                return null;
            }
            MergedMpsLocalNetworkFetcher fetcher = (MergedMpsLocalNetworkFetcher) RuntimeHelpers.getLazy(localFetcher);
            List threads = snapshot.threads;
            cont.spill0 = null;
            // The decoded snapshot is saved because its status, cursor, timestamp and hasMore flag
            // are needed after post-processing resumes.
            cont.spill1 = snapshot;
            cont.spilledInt = version;
            cont.label = 2;
            result = fetcher.postProcessThreads(threads, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        LongStringListHolder processed = (LongStringListHolder) result;
        // A null post-processing result drops the whole snapshot rather than keeping only the Iris
        // half.
        if (processed == null) {
            logger.e("MergedOccamMpsNetworkFetcher",
                    "Dropping the payload snapshot: MPS could not post-process its threads", null);
            return null;
        }
        MergedSpaceStore store = (MergedSpaceStore) InjectedLazy.resolve(mergedSpaceStore);
        long irisSequenceId = snapshot.sequenceId;
        long mpsSequenceId = processed.mpsSequenceId;
        // The database name and MPS id come from the post-processing result, while the Iris id
        // comes from the decoded snapshot.
        long mergedSequenceId = store.seedSpace(processed.dbName, irisSequenceId, mpsSequenceId).mergedSequenceId;
        logger.i("MergedOccamMpsNetworkFetcher",
                CommonUtils.finish("]",
                CommonUtils.newBuilder("Seeded the payload snapshot at S=").append(mergedSequenceId).append(" [iris=").append(irisSequenceId).append(" mps=")
                .append(mpsSequenceId)));
        List threads = processed.threads;
        int status = snapshot.status;
        long timestamp = snapshot.timestamp;
        String cursor = snapshot.cursor;
        Boolean hasMore = snapshot.hasMore;
        Checks.checkNotNullValue(threads);
        // The post-processed thread list replaces the decoded one and the Iris id is kept for now;
        // withMergedSequenceId then overwrites it and each thread's id with the merged id.
        return withMergedSequenceId(new PayloadSnapshot(hasMore, cursor, threads, status, irisSequenceId, timestamp), mergedSequenceId);
    }

    @Override
    public void setSyncListener(SyncListener listener) {
        // The listener is stored straight on the database fetcher; this class keeps no listener of
        // its own.
        msysDbFetcher.syncListener = listener;
    }
}
