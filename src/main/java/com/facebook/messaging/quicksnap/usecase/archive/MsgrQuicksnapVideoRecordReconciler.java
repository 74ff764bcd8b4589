/*
 * Runs one suspending reconciliation pass over quicksnap archives and mutation records, and guards
 * a single launched job per instance. The static reconcile first decodes completed candidate
 * records that are not recent completed records into video media keys. It then reloads the media
 * of keys whose archives are dirty, in batches of three with a retry record per key, and retires
 * completed records by handing their keys to the mutation engine. Afterwards it may drop stale
 * upload entries and trailing cards whose media is ready, and returns the wait until the next
 * retry is due. State across suspensions lives in a ReconcileContinuation, and the caller's retry
 * map is changed in place.
 */
package com.facebook.messaging.quicksnap.usecase.archive;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ArchiveCleanupHook;
import app.messaging.ArchiveEligibility;
import app.messaging.ArchiveField;
import app.messaging.ArchiveItem;
import app.messaging.ArchiveResult;
import app.messaging.AtomicStateFlow;
import app.messaging.BooleanUtils2;
import app.messaging.CardCleanupController;
import app.messaging.CardRemoval;
import app.messaging.CardSnapshot;
import app.messaging.CardStore;
import app.messaging.CollectionFactory;
import app.messaging.ComponentLocator;
import app.messaging.ConsistencyLoopBody;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.ImageCache;
import app.messaging.ImageRequestFactory;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyProvider4;
import app.messaging.LazyValue4;
import app.messaging.LifecycleRegistry;
import app.messaging.ListHelpers;
import app.messaging.ListSizing;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.MapEntries;
import app.messaging.MapHelpers;
import app.messaging.MediaFilter;
import app.messaging.MutationState;
import app.messaging.MutationType;
import app.messaging.PendingUploadTracker;
import app.messaging.Preconditions2;
import app.messaging.PrefetchPolicy;
import app.messaging.ProviderFactory2;
import app.messaging.QuicksnapCacheSync;
import app.messaging.QuicksnapCard;
import app.messaging.QuicksnapCardRepository;
import app.messaging.QuicksnapSerializer;
import app.messaging.ReconcileContinuation;
import app.messaging.ReconcileRecord;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator6;
import app.messaging.SessionListener;
import app.messaging.SetHelpers;
import app.messaging.SwitchThunk;
import app.messaging.UriParser;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPublishedRecord;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Reconciles quicksnap video archives with their completed mutation records: re-fetches the media
 * of dirty archives with backoff, retires completed records and trims cached cards.
 */
public final class MsgrQuicksnapVideoRecordReconciler implements SessionListener {
    /**
     * Supplies the user id that decoded creation info must match, and is passed to the eligibility
     * check for dirty archives.
     */
    public final FbUserSession session;
    /**
     * Receives the keys of retired records through finalizeMutations with MutationType.QUICKSNAP.
     */
    public final MutationEngine mutationEngine;
    /**
     * Resolved per use through LazyProvider4.get for this user session; loads archive media in
     * batches and removes archives whose reload did not come back ready.
     */
    public final LazyProvider4 archiveRepositoryProvider;
    /**
     * Lazily computed; reconcile reads it after the retire pass, treats null as no card cleanup,
     * and otherwise casts it to CardCleanupController.
     */
    public final LazyValue4 pendingState;
    /**
     * Read through LazyProvider4.now; reconcile keeps one reading for age and due checks but reads
     * it again when stamping retry times and computing the returned delay.
     */
    public final LazyProvider4 clock;
    /**
     * Warmed up right before each eligibility check on a dirty archive whose media is not deleted.
     */
    public final LazyProvider4 statusProvider;
    /**
     * Null when no job is running; it is read and written only inside the synchronized start and
     * cancelJob, so both go through this instance's monitor.
     */
    public Job job;

    /**
     * Fails fast on a null session, resolves its collaborators (some lazily), and registers this
     * instance with the LifecycleRegistry obtained from ComponentLocator.
     */
    public MsgrQuicksnapVideoRecordReconciler(FbUserSession fbUserSession) {
        Preconditions2.checkParameterIsNotNull(fbUserSession, 0);
        this.session = fbUserSession;
        this.mutationEngine = (MutationEngine) ServiceLocator6.get(148801);
        this.archiveRepositoryProvider = ServiceLocator.forUser(fbUserSession, 164194);
        this.pendingState = LazyFactory2.lazy(new SwitchThunk(this, 6));
        this.clock = ProviderFactory2.provider(197313);
        this.statusProvider = ProviderFactory2.provider(163890);
        ((LifecycleRegistry) new ComponentLocator(98341).get()).register(this);
    }

    /**
     * Launches ConsistencyLoopBody in the given scope at most once per running job; a second call
     * while job is set does nothing, even with another scope, until cancelJob clears it.
     */
    public final synchronized void start(CoroutineScope coroutineScope2) {
        if (this.job == null) {
            this.job = CoroutineLauncher2.launch(new ConsistencyLoopBody(this, null, 8),
                    coroutineScope2);
        }
    }

    /**
     * Cancels the running job, if any, and clears the field so a later start can launch a fresh
     * one; with no job it only leaves the field null.
     */
    public final synchronized void cancelJob() {
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
    }

    /**
     * A session start stops the current job without relaunching it; work resumes only after
     * another start call.
     */
    @Override
    public void onSessionStart() {
        cancelJob();
    }

    /**
     * Same as onSessionStart; the new session argument is not used, so this instance keeps the
     * session it was built with.
     */
    @Override
    public void onSessionSwitch(FbUserSession fbUserSession) {
        cancelJob();
    }

    /**
     * Suspending state machine; the continuation's label selects the resume point. Returns the delay
     * in ms until the next retry is due, or null when nothing is waiting.
     */
    public static final Object reconcile(
            MsgrQuicksnapVideoRecordReconciler reconciler,
            List archives,
            List records,
            List candidateRecords,
            Map retryRecords,
            Continuation continuation) {
        // archives supply the ready and dirty ids, records drive the recent window and the retire
        // pass, candidateRecords feed the pending pass, and retryRecords maps media keys to retry
        // state and is mutated in place, so entries carry over between calls.
        Map retryMap = retryRecords;
        List recordList = records;
        List archiveList = archives;
        ReconcileContinuation reconcileContinuation;
        // A ReconcileContinuation whose label has the top bit set is a re-entry: the bit is
        // cleared and its saved slots are reused. Any other continuation is wrapped in a new
        // ReconcileContinuation that starts at label 0.
        resolveContinuation: {
            if (continuation instanceof ReconcileContinuation) {
                reconcileContinuation = (ReconcileContinuation) continuation;
                int currentLabel = reconcileContinuation.label;
                if ((currentLabel & 0x80000000) != 0) {
                    reconcileContinuation.label = currentLabel - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            reconcileContinuation = new ReconcileContinuation(reconciler, continuation);
        }
        // result is the value delivered on re-entry (creation info, batch results or the finalize
        // outcome); every resume point checks it for failure before using it.
        Object result = reconcileContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = reconcileContinuation.label;
        List exportIds;
        Set readyIds;
        // Labeled blocks route control: leaving finish runs card cleanup and the delay
        // computation, leaving cancelled rethrows the CancellationException, and exportPass and
        // retirePass end where the batch loop and the retire loop begin.
        finish: {
            CancellationException cancellation;
            cancelled: {
                int retireIndex1;
                int retireIndex0;
                long now;
                ArchiveItem currentRecord = null;
                Object currentItem = null;
                Iterator retireIterator;
                Collection retiredRecords;
                QuicksnapSerializer serializer;
                Exception retireError = null;
                int retireStep;
                retirePass: {
                    Iterator batchIterator;
                    int batchLoaded;
                    exportPass: {
                        int pendingIndex2;
                        int pendingIndex1;
                        int pendingIndex0;
                        Iterator pendingIterator;
                        Collection pendingIds;
                        Set dirtyIds;
                        Exception pendingError = null;
                        int pendingStep;
                        // label picks the entry point: 0 starts fresh, 1 and 3 resume after a
                        // creation-info read in the pending and retire passes, 2 after a batch
                        // load and 4 after finalizeMutations; any other value is an illegal state.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label != 4) {
                                            throw CoroutineUtils.illegalState();
                                        }
                                        // Resumed after finalizeMutations: only what cleanup and
                                        // the delay step need is restored before jumping to
                                        // finish.
                                        exportIds = (List) reconcileContinuation.L$8;
                                        readyIds = (Set) reconcileContinuation.L$5;
                                        retryMap = (Map) reconcileContinuation.L$3;
                                        archiveList = (List) reconcileContinuation.L$0;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break finish;
                                    }
                                    // Resumed in the retire pass after a creation-info read; step
                                    // 1 decides on the decoded info, and a failed read goes to the
                                    // logging branch as step 2.
                                    retireIndex1 = reconcileContinuation.I$1;
                                    retireIndex0 = reconcileContinuation.I$0;
                                    now = reconcileContinuation.J$0;
                                    currentRecord = (ArchiveItem) reconcileContinuation.L$15;
                                    currentItem = reconcileContinuation.L$14;
                                    retireIterator = (Iterator) reconcileContinuation.L$13;
                                    retiredRecords = (Collection) reconcileContinuation.L$12;
                                    exportIds = (List) reconcileContinuation.L$8;
                                    readyIds = (Set) reconcileContinuation.L$5;
                                    serializer = (QuicksnapSerializer) reconcileContinuation.L$4;
                                    retryMap = (Map) reconcileContinuation.L$3;
                                    archiveList = (List) reconcileContinuation.L$0;
                                    // The inner catch has to come first: CancellationException is
                                    // itself an Exception, so without it a cancellation would be
                                    // logged and swallowed as a decode failure instead of
                                    // rethrown.
                                    try {
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            retireStep = 1;
                                            break retirePass;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        }
                                    } catch (Exception e) {
                                        retireError = e;
                                        retireStep = 2;
                                        break retirePass;
                                    }
                                }
                                // Resumed after loadArchives: batchLoaded set to 1 makes the batch
                                // loop apply result as the loaded archive results before taking
                                // the next batch.
                                now = reconcileContinuation.J$0;
                                batchIterator = (Iterator) reconcileContinuation.L$10;
                                exportIds = (List) reconcileContinuation.L$8;
                                readyIds = (Set) reconcileContinuation.L$5;
                                serializer = (QuicksnapSerializer) reconcileContinuation.L$4;
                                retryMap = (Map) reconcileContinuation.L$3;
                                recordList = (List) reconcileContinuation.L$1;
                                archiveList = (List) reconcileContinuation.L$0;
                                ResultUnwrapper2.throwOnFailure(result);
                                batchLoaded = 1;
                                break exportPass;
                            }
                            // Resumed in the pending pass after a creation-info read; step 1
                            // decodes it, and a failed read becomes step 2, which logs and skips
                            // the row.
                            pendingIndex2 = reconcileContinuation.I$2;
                            pendingIndex1 = reconcileContinuation.I$1;
                            pendingIndex0 = reconcileContinuation.I$0;
                            now = reconcileContinuation.J$0;
                            pendingIterator = (Iterator) reconcileContinuation.L$11;
                            pendingIds = (Collection) reconcileContinuation.L$9;
                            dirtyIds = (Set) reconcileContinuation.L$6;
                            readyIds = (Set) reconcileContinuation.L$5;
                            serializer = (QuicksnapSerializer) reconcileContinuation.L$4;
                            retryMap = (Map) reconcileContinuation.L$3;
                            recordList = (List) reconcileContinuation.L$1;
                            archiveList = (List) reconcileContinuation.L$0;
                            try {
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    pendingStep = 1;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                }
                            } catch (Exception e) {
                                pendingError = e;
                                pendingStep = 2;
                            }
                        } else {
                            // Fresh start: derive the ready set, the dirty set and the rows to
                            // decode from the inputs.
                            ResultUnwrapper2.throwOnFailure(result);
                            serializer = new QuicksnapSerializer();
                            // This single clock reading serves every age and due comparison in the
                            // call.
                            now = LazyProvider4.now(reconciler.clock);
                            ArrayList activeArchives = CollectionFactory.newArrayList();
                            // Archives whose media matches ACTIVE already count as ready; their
                            // clientMutationIds seed readyIds.
                            for (Object item : archives) {
                                if (MediaFilter.matches(((MsgrQuicksnapArchive) item).quicksnapMedia, LazyMode.ACTIVE)) {
                                    activeArchives.add(item);
                                }
                            }
                            // readyIds grows again when a batch reload returns active media, and
                            // both the retire pass and the card trimming read it.
                            LinkedHashSet newLinkedHashSet = CoroutineUtils.newLinkedHashSet();
                            readyIds = newLinkedHashSet;
                            Iterator activeIterator = activeArchives.iterator();
                            while (activeIterator.hasNext()) {
                                newLinkedHashSet.add(((MsgrQuicksnapArchive) activeIterator.next()).clientMutationId);
                            }
                            ArrayList dirtyArchives = CollectionFactory.newArrayList();
                            // A dirty archive is kept when its media matches DELETED, or when it
                            // is not deleted and the session fails the eligibility check; dirty,
                            // non-deleted archives of an eligible session are skipped.
                            for (Object item : archives) {
                                MsgrQuicksnapArchive msgrQuicksnapArchive = (MsgrQuicksnapArchive) item;
                                if (msgrQuicksnapArchive.isDirty) {
                                    if (!MediaFilter.matches(msgrQuicksnapArchive.quicksnapMedia, LazyMode.DELETED)) {
                                        LazyProvider4.warmUp(reconciler.statusProvider);
                                        if (ArchiveEligibility.isEligible(reconciler.session)) {
                                            continue;
                                        }
                                    }
                                    dirtyArchives.add(item);
                                }
                            }
                            LinkedHashSet newLinkedHashSet2 = CoroutineUtils.newLinkedHashSet();
                            dirtyIds = newLinkedHashSet2;
                            Iterator dirtyIterator = dirtyArchives.iterator();
                            while (dirtyIterator.hasNext()) {
                                newLinkedHashSet2.add(((MsgrQuicksnapArchive) dirtyIterator.next()).clientMutationId);
                            }
                            // 600000 ms is ten minutes: a completed record stamped at now - 600000
                            // still counts as recent, one at now - 600001 does not.
                            AbstractCollection recentCompleted = CollectionFactory.newArrayList();
                            for (Object item : records) {
                                ArchiveItem archiveItem = (ArchiveItem) item;
                                if (archiveItem.state == MutationState.COMPLETED && now - archiveItem.timestamp <= 600000L) {
                                    recentCompleted.add(item);
                                }
                            }
                            AbstractCollection allCompleted = CollectionFactory.newArrayList();
                            // Completed candidates have no age limit here.
                            for (Object item : candidateRecords) {
                                if (((ArchiveItem) item).state == MutationState.COMPLETED) {
                                    allCompleted.add(item);
                                }
                            }
                            // Completed candidates minus the recent completed records, as computed
                            // by ListUtils.difference; each of these rows is decoded one by one
                            // below.
                            AbstractCollection difference = ListUtils.difference(allCompleted, recentCompleted);
                            pendingIds = CollectionFactory.newArrayList();
                            pendingIterator = difference.iterator();
                            pendingIndex1 = 0;
                            pendingIndex0 = 0;
                            pendingIndex2 = 0;
                            pendingStep = 0;
                        }
                        // pendingStep drives the loop: 0 reads the next row or closes the pass, 1
                        // decodes a read result, 2 handles a failed read; steps 1 and 2 go back to
                        // 0.
                        pendingLoop: while (true) {
                            decodeFailed: {
                                String mediaKey;
                                switch (pendingStep) {
                                    case 0: {
                                        if (pendingIterator.hasNext()) {
                                            ArchiveItem pendingRecord = (ArchiveItem) pendingIterator.next();
                                            // Every live local is saved to the continuation before
                                            // the read, and unused slots are nulled so the
                                            // suspended continuation keeps no stale references.
                                            try {
                                                try {
                                                    String key = pendingRecord.key;
                                                    reconcileContinuation.L$0 = archiveList;
                                                    reconcileContinuation.L$1 = recordList;
                                                    reconcileContinuation.L$2 = null;
                                                    reconcileContinuation.L$3 = retryMap;
                                                    reconcileContinuation.L$4 = serializer;
                                                    reconcileContinuation.L$5 = readyIds;
                                                    reconcileContinuation.L$6 = dirtyIds;
                                                    reconcileContinuation.L$7 = null;
                                                    reconcileContinuation.L$8 = null;
                                                    reconcileContinuation.L$9 = pendingIds;
                                                    reconcileContinuation.L$10 = null;
                                                    reconcileContinuation.L$11 = pendingIterator;
                                                    reconcileContinuation.L$12 = null;
                                                    reconcileContinuation.L$13 = null;
                                                    reconcileContinuation.L$14 = null;
                                                    reconcileContinuation.J$0 = now;
                                                    reconcileContinuation.I$0 = pendingIndex0;
                                                    reconcileContinuation.I$1 = pendingIndex1;
                                                    reconcileContinuation.I$2 = pendingIndex2;
                                                    reconcileContinuation.I$3 = 0;
                                                    reconcileContinuation.I$4 = 0;
                                                    reconcileContinuation.label = 1;
                                                    result = serializer.readCreationInfo(key);
                                                    // On suspension the function returns here and later
                                                    // re-enters at label 1; an immediate result carries
                                                    // on at step 1 without returning.
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                    pendingStep = 1;
                                                    continue;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                }
                                            } catch (Exception e) {
                                                pendingError = e;
                                                break decodeFailed;
                                            }
                                        }
                                        // Pass finished: pendingIds now holds the VIDEO media keys
                                        // of creation info owned by this user.
                                        List pendingIdList = ListUtils.toList(pendingIds);
                                        // Drops retry state for keys that are no longer pending,
                                        // which keeps the shared map from growing across calls.
                                        retryMap.keySet().retainAll(ListUtils.toSet(pendingIdList));
                                        ArrayList dirtyPending = CollectionFactory.newArrayList();
                                        exportIds = dirtyPending;
                                        // exportIds keeps the pending keys that are also dirty
                                        // archive ids, in pending order; the returned delay is
                                        // computed over this list.
                                        for (Object id : pendingIdList) {
                                            if (dirtyIds.contains(id)) {
                                                dirtyPending.add(id);
                                            }
                                        }
                                        AbstractCollection dueIds = CollectionFactory.newArrayList();
                                        // A key is due with no retry record, or with attemptCount
                                        // of 6 or less and now at or past nextRetryAt. A new key
                                        // loads with count 1, and its seventh load leaves it at 7,
                                        // after which it is not due while that record lasts.
                                        for (Object id : exportIds) {
                                            ReconcileRecord reconcileRecord = (ReconcileRecord) retryMap.get(id);
                                            if (reconcileRecord != null && (reconcileRecord.attemptCount > 6 || now < reconcileRecord.nextRetryAt)) {
                                                continue;
                                            }
                                            dueIds.add(id);
                                        }
                                        // Loads go out three keys at a time: seven due keys become
                                        // batches of 3, 3 and 1.
                                        batchIterator = ListUtils.chunked(dueIds, 3).iterator();
                                        batchLoaded = 0;
                                        break pendingLoop;
                                    }
                                    case 1: {
                                        MsgrQuicksnapCreationInfo info;
                                        try {
                                            try {
                                                // The cast sits inside the try, so a result of the
                                                // wrong type is handled like a failed read.
                                                info = (MsgrQuicksnapCreationInfo) result;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            }
                                        } catch (Exception e) {
                                            pendingError = e;
                                            break decodeFailed;
                                        }
                                        // A key is kept only for creation info owned by the
                                        // session user with a non-null media key and VIDEO media
                                        // type; anything else yields null and the row is skipped.
                                        if (Preconditions2.areEqual(info.ownerId, ((FbUserSessionImpl) reconciler.session).userId)) {
                                            mediaKey = info.mediaKey;
                                            if (mediaKey != null && info.mediaType == QuicksnapMediaType.VIDEO) {
                                                break;
                                            }
                                        }
                                        mediaKey = null;
                                        break;
                                    }
                                    default:
                                        // An undecodable row is logged with its error and skipped,
                                        // so one bad row does not stop the pass.
                                        Logger4.warn("MsgrQuicksnapVideoRecordReconciler", pendingError,
                                                "Skipping un-decodable quicksnap row in pending pass");
                                        mediaKey = null;
                                        break;
                                }
                                // Either way the loop returns to step 0; only a non-null key is
                                // recorded.
                                if (mediaKey != null) {
                                    pendingIds.add(mediaKey);
                                    pendingStep = 0;
                                    continue;
                                }
                                pendingStep = 0;
                                continue;
                            }
                            pendingStep = 2;
                        }
                    }
                    // Alternates between sending a batch and, once batchLoaded is set, applying
                    // its results; the loop ends when no batch is left.
                    while (true) {
                        if (batchLoaded != 0) {
                            // A result counts as ready when its extras are empty and its media is
                            // non-null and matches ACTIVE.
                            for (ArchiveResult archiveResult : (Iterable<ArchiveResult>) result) {
                                if (archiveResult.extras.isEmpty()) {
                                    MsgrQuicksnapMedia msgrQuicksnapMedia = archiveResult.media;
                                    if (msgrQuicksnapMedia != null && MediaFilter.matches(msgrQuicksnapMedia, LazyMode.ACTIVE)) {
                                        String readyId = archiveResult.mediaId;
                                        readyIds.add(readyId);
                                        ReconcileRecord readyRecord = (ReconcileRecord) retryMap.get(readyId);
                                        if (readyRecord != null) {
                                            // 7 is past the cap of 6, so a ready key is neither
                                            // loaded again nor counted in the returned delay.
                                            readyRecord.attemptCount = 7;
                                        }
                                        continue;
                                    }
                                }
                                // Any other result pushes its retry 5000 ms past the current clock
                                // and removes the archive with that id from the repository.
                                String failedId = archiveResult.mediaId;
                                ReconcileRecord failedRecord = (ReconcileRecord) retryMap.get(failedId);
                                if (failedRecord != null) {
                                    failedRecord.nextRetryAt = LazyProvider4.now(reconciler.clock) + 5000L;
                                }
                                ((MsgrQuicksnapArchiveRepositoryImpl) LazyProvider4.get(reconciler.archiveRepositoryProvider)).removeById(failedId);
                            }
                            batchLoaded = 0;
                            continue;
                        }
                        if (!batchIterator.hasNext()) {
                            break;
                        }
                        List batch = (List) batchIterator.next();
                        // Each key gets a retry record if it has none, and its count and next
                        // retry time are set before the load, so a load that throws or is
                        // cancelled still counts as an attempt.
                        for (Object id : batch) {
                            Object existing = retryMap.get(id);
                            if (existing == null) {
                                ReconcileRecord created = new ReconcileRecord(0);
                                existing = created;
                                created.attemptCount = 0;
                                created.nextRetryAt = 0L;
                                retryMap.put(id, existing);
                            }
                            ReconcileRecord reconcileRecord = (ReconcileRecord) existing;
                            reconcileRecord.attemptCount++;
                            reconcileRecord.nextRetryAt = LazyProvider4.now(reconciler.clock) + 5000L;
                        }
                        MsgrQuicksnapArchiveRepositoryImpl repository = (MsgrQuicksnapArchiveRepositoryImpl) LazyProvider4.get(reconciler.archiveRepositoryProvider);
                        // Only the MEDIA field is requested for the batch.
                        Set fields = Collections.singleton(ArchiveField.MEDIA);
                        reconcileContinuation.L$0 = archiveList;
                        reconcileContinuation.L$1 = recordList;
                        reconcileContinuation.L$2 = null;
                        reconcileContinuation.L$3 = retryMap;
                        reconcileContinuation.L$4 = serializer;
                        reconcileContinuation.L$5 = readyIds;
                        reconcileContinuation.L$6 = null;
                        reconcileContinuation.L$7 = null;
                        reconcileContinuation.L$8 = exportIds;
                        reconcileContinuation.L$9 = null;
                        reconcileContinuation.L$10 = batchIterator;
                        reconcileContinuation.L$11 = null;
                        reconcileContinuation.L$12 = null;
                        reconcileContinuation.L$13 = null;
                        reconcileContinuation.L$14 = null;
                        reconcileContinuation.J$0 = now;
                        reconcileContinuation.label = 2;
                        // The result is iterated as ArchiveResult values; on suspension control
                        // returns and re-enters at label 2.
                        result = MsgrQuicksnapArchiveRepositoryImpl.loadArchives(repository, batch, fields, reconcileContinuation, false);
                        if (result == suspended) {
                            return suspended;
                        }
                        batchLoaded = 1;
                    }
                    // Retire pass: walks records, not candidateRecords, collecting those to
                    // finalize.
                    retiredRecords = CollectionFactory.newArrayList();
                    retireIterator = recordList.iterator();
                    retireIndex1 = 0;
                    retireIndex0 = 0;
                    retireStep = 0;
                }
                // retireStep works like pendingStep: 0 reads the next completed record or closes
                // the pass, 1 decides from decoded info, 2 handles a failed read.
                retireLoop: while (true) {
                    int retire;
                    switch (retireStep) {
                        case 0: {
                            if (retireIterator.hasNext()) {
                                currentItem = retireIterator.next();
                                currentRecord = (ArchiveItem) currentItem;
                                // Records that are not COMPLETED are never read and never retired.
                                if (currentRecord.state == MutationState.COMPLETED) {
                                    try {
                                        try {
                                            String key = currentRecord.key;
                                            reconcileContinuation.L$0 = archiveList;
                                            reconcileContinuation.L$1 = null;
                                            reconcileContinuation.L$2 = null;
                                            reconcileContinuation.L$3 = retryMap;
                                            reconcileContinuation.L$4 = serializer;
                                            reconcileContinuation.L$5 = readyIds;
                                            reconcileContinuation.L$6 = null;
                                            reconcileContinuation.L$7 = null;
                                            reconcileContinuation.L$8 = exportIds;
                                            reconcileContinuation.L$9 = null;
                                            reconcileContinuation.L$10 = null;
                                            reconcileContinuation.L$11 = null;
                                            reconcileContinuation.L$12 = retiredRecords;
                                            reconcileContinuation.L$13 = retireIterator;
                                            reconcileContinuation.L$14 = currentItem;
                                            reconcileContinuation.L$15 = currentRecord;
                                            reconcileContinuation.J$0 = now;
                                            reconcileContinuation.I$0 = retireIndex0;
                                            reconcileContinuation.I$1 = retireIndex1;
                                            reconcileContinuation.I$2 = 0;
                                            reconcileContinuation.label = 3;
                                            result = serializer.readCreationInfo(key);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            retireStep = 1;
                                            continue;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break retireLoop;
                                        }
                                    } catch (Exception e) {
                                        retireError = e;
                                        retireStep = 2;
                                        continue;
                                    }
                                }
                                retire = 0;
                                break;
                            }
                            // Pass finished: collect the keys of the retired records for the
                            // mutation engine.
                            List retiredList = (List) retiredRecords;
                            ArrayList mutationIds = ListSizing.newArrayListSized(retiredList);
                            for (ArchiveItem retiredRecord : (List<ArchiveItem>) retiredList) {
                                mutationIds.add(retiredRecord.key);
                            }
                            // finalizeMutations is skipped when nothing was retired; either way
                            // control goes on to finish, and a suspended call gets there through
                            // label 4.
                            if (!mutationIds.isEmpty()) {
                                mutationIds.size();
                                MutationEngine engine = reconciler.mutationEngine;
                                MutationType mutationType = MutationType.QUICKSNAP;
                                reconcileContinuation.L$0 = archiveList;
                                reconcileContinuation.L$1 = null;
                                reconcileContinuation.L$2 = null;
                                reconcileContinuation.L$3 = retryMap;
                                reconcileContinuation.L$4 = null;
                                reconcileContinuation.L$5 = readyIds;
                                reconcileContinuation.L$6 = null;
                                reconcileContinuation.L$7 = null;
                                reconcileContinuation.L$8 = exportIds;
                                reconcileContinuation.L$9 = null;
                                reconcileContinuation.L$10 = null;
                                reconcileContinuation.L$11 = null;
                                reconcileContinuation.L$12 = null;
                                reconcileContinuation.L$13 = null;
                                reconcileContinuation.L$14 = null;
                                reconcileContinuation.L$15 = null;
                                reconcileContinuation.J$0 = now;
                                reconcileContinuation.label = 4;
                                if (engine.finalizeMutations(mutationType, mutationIds, reconcileContinuation) == suspended) {
                                    return suspended;
                                }
                            }
                            break finish;
                        }
                        case 1: {
                            MsgrQuicksnapCreationInfo info;
                            try {
                                try {
                                    info = (MsgrQuicksnapCreationInfo) result;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break retireLoop;
                                }
                            } catch (Exception e) {
                                retireError = e;
                                retireStep = 2;
                                continue;
                            }
                            // A decoded record is retired only for the session user's VIDEO media,
                            // and then when its media key is already in readyIds or its age passes
                            // the check below; other owners or media types stay.
                            if (Preconditions2.areEqual(info.ownerId, ((FbUserSessionImpl) reconciler.session).userId)
                                    && info.mediaType == QuicksnapMediaType.VIDEO) {
                                String mediaKey = info.mediaKey;
                                int alreadyReady;
                                if (mediaKey != null) {
                                    boolean contains = ListUtils.contains(readyIds, mediaKey);
                                    alreadyReady = 1;
                                    if (!contains) {
                                        alreadyReady = 0;
                                    }
                                } else {
                                    alreadyReady = 0;
                                }
                                long age = now - currentRecord.timestamp;
                                // The age is reduced to a sign against 600000 ms (-1 below, 0
                                // equal, 1 above), which BooleanUtils2.isNotAfter turns into
                                // ageMatches.
                                boolean ageMatches = BooleanUtils2.isNotAfter(age < 600000L ? -1 : age == 600000L ? 0 : 1);
                                if (alreadyReady != 0 || ageMatches) {
                                    retire = 1;
                                    break;
                                }
                            }
                            retire = 0;
                            break;
                        }
                        default:
                            // Unlike the pending pass, an undecodable completed record is retired
                            // after logging, so its key is finalized too.
                            Logger4.warn("MsgrQuicksnapVideoRecordReconciler", retireError,
                                    "Retiring un-decodable completed quicksnap row");
                            retire = 1;
                            break;
                    }
                    if (retire != 0) {
                        retiredRecords.add(currentItem);
                        retireStep = 0;
                        continue;
                    }
                    retireStep = 0;
                }
            }
            // Reached only from a caught CancellationException, which is rethrown so the caller's
            // cancellation goes ahead.
            throw cancellation;
        }
        // Upload and card cleanup run only when the lazy hook is non-null and the controller
        // reports that it is enabled.
        ArchiveCleanupHook cleanupHook = (ArchiveCleanupHook) reconciler.pendingState.getValue();
        if (cleanupHook != null) {
            CardCleanupController controller = (CardCleanupController) cleanupHook;
            if (CardCleanupController.isEnabled(controller)) {
                Iterable cards = (Iterable) ((QuicksnapCardRepository) LazyProvider4.get(controller.cardRepositoryProvider)).cards.getValue();
                // Archive ids referenced by published cards, used below to recognise uploads that
                // are still accounted for.
                AbstractCollection publishedIds = CollectionFactory.newHashSet();
                for (QuicksnapCard card : (Iterable<QuicksnapCard>) cards) {
                    MsgrQuicksnapPublishedRecord record = card.publishedRecord;
                    if (record != null) {
                        String archiveId = record.archiveId;
                        if (archiveId != null) {
                            publishedIds.add(archiveId);
                        }
                    }
                }
                PendingUploadTracker tracker = controller.uploadTracker;
                // Finds the earliest creationTimeMs among the archives; with no archives it stays
                // null and the stale-upload step is skipped.
                Iterator archiveIterator = archiveList.iterator();
                Long oldest;
                if (!archiveIterator.hasNext()) {
                    oldest = null;
                } else {
                    oldest = ((MsgrQuicksnapArchive) archiveIterator.next()).creationTimeMs;
                    while (archiveIterator.hasNext()) {
                        Long candidate = ((MsgrQuicksnapArchive) archiveIterator.next()).creationTimeMs;
                        if (((Comparable) oldest).compareTo((Object) candidate) > 0) {
                            oldest = candidate;
                        }
                    }
                }
                if (oldest != null) {
                    long oldestTimestamp = oldest.longValue();
                    HashSet archiveIds = CollectionFactory.newHashSet();
                    for (MsgrQuicksnapArchive archive : (List<MsgrQuicksnapArchive>) archiveList) {
                        archiveIds.add(archive.clientMutationId);
                    }
                    // An upload key is known when it equals a published card's archive id or any
                    // archive's clientMutationId.
                    AbstractCollection knownIds = SetHelpers.union(publishedIds, archiveIds);
                    Map uploads = (Map) ((AtomicStateFlow) tracker.uploadsState.getValue()).getValue();
                    AbstractMap staleUploads = CoroutineUtils.newLinkedHashMap();
                    Iterator entryIterator = CollectionFactory.entryIterator(uploads);
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                        Object key = entry.getKey();
                        // An upload is stale when its value, read as a long, exceeds the oldest
                        // archive time and its key is unknown. With the oldest archive at 1000, an
                        // unknown upload at 1500 is removed, while one at 900 stays.
                        if (CollectionFactory.toLong(entry.getValue()) > oldestTimestamp && !knownIds.contains(key)) {
                            MapEntries.putEntry(staleUploads, entry);
                        }
                    }
                    // The stale keys are removed in a compare-and-set loop that recomputes from
                    // the latest map on each retry, so concurrent changes to the tracker are not
                    // overwritten; notifyChanged runs once after it succeeds.
                    if (!staleUploads.isEmpty()) {
                        AtomicStateFlow stateFlow = (AtomicStateFlow) tracker.uploadsState.getValue();
                        Object current;
                        Map currentMap;
                        do {
                            Object value;
                            current = value = stateFlow.getValue();
                            currentMap = (Map) value;
                        } while (!stateFlow.compareAndSet(current, MapHelpers.minusKeys(staleUploads.keySet(), currentMap)));
                        PendingUploadTracker.notifyChanged(tracker);
                    }
                }
                // Card trimming waits until no upload is in flight.
                if (CollectionFactory.toInt(controller.uploadsInFlight.getValue()) <= 0) {
                    QuicksnapCacheSync cacheSync = controller.cacheSync;
                    List currentCards = ((CardSnapshot) controller.cardState.snapshot.get()).cards;
                    // Non-video cards are judged by image cache state, video cards by readyIds.
                    ArrayList nonVideoCards = CollectionFactory.newArrayList();
                    for (Object item : currentCards) {
                        if (((QuicksnapCard) item).creationInfo.mediaType != QuicksnapMediaType.VIDEO) {
                            nonVideoCards.add(item);
                        }
                    }
                    AbstractCollection nonVideoIds = CollectionFactory.newHashSet();
                    Iterator nonVideoIterator = nonVideoCards.iterator();
                    while (nonVideoIterator.hasNext()) {
                        MsgrQuicksnapPublishedRecord record = ((QuicksnapCard) nonVideoIterator.next()).publishedRecord;
                        if (record != null) {
                            String archiveId = record.archiveId;
                            if (archiveId != null) {
                                nonVideoIds.add(archiveId);
                            }
                        }
                    }
                    // The archives behind the non-video cards, matched by clientMutationId.
                    ArrayList nonVideoArchives = CollectionFactory.newArrayList();
                    for (Object item : archiveList) {
                        if (nonVideoIds.contains(((MsgrQuicksnapArchive) item).clientMutationId)) {
                            nonVideoArchives.add(item);
                        }
                    }
                    Set cachedIds;
                    // With no such archives cachedIds is empty and the image cache is not touched.
                    if (nonVideoArchives.isEmpty()) {
                        cachedIds = EmptySet.INSTANCE;
                    } else {
                        // The prefetch policy is read once for the whole loop.
                        boolean prefetchDisabled = ((PrefetchPolicy) LazyProvider4.get(cacheSync.prefetchPolicyProvider)).isDisabled();
                        HashSet cached = CollectionFactory.newHashSet();
                        cachedIds = cached;
                        for (MsgrQuicksnapArchive archive : (ArrayList<MsgrQuicksnapArchive>) nonVideoArchives) {
                            String uriString = archive.quicksnapMedia.uri;
                            Uri uri = null;
                            try {
                                uri = UriParser.parse(uriString);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // an unreadable uri leaves the archive uncached
                            }
                            // A cached image marks the archive as cached; an uncached one is
                            // prefetched unless prefetch is disabled, and still counts as uncached
                            // in this call.
                            if (uri != null) {
                                if (((ImageCache) LazyProvider4.get(cacheSync.imageCacheProvider)).isCached(uri)) {
                                    cached.add(archive.clientMutationId);
                                    continue;
                                }
                                if (!prefetchDisabled) {
                                    ((ImageCache) LazyProvider4.get(cacheSync.imageCacheProvider)).prefetch(ImageRequestFactory.fromUri(uri), QuicksnapCacheSync.CALLER_CONTEXT);
                                }
                            }
                        }
                    }
                    // trailing cards whose media is ready locally can be dropped
                    List readyTail;
                    // Walks the cards from the end while each has a published archive id whose
                    // media is ready; the run found this way becomes readyTail.
                    collectTail: {
                        noReadyTail: {
                            if (!currentCards.isEmpty()) {
                                ListIterator reverseIterator = ListHelpers.listIteratorAtEnd(currentCards);
                                while (reverseIterator.hasPrevious()) {
                                    QuicksnapCard card = (QuicksnapCard) reverseIterator.previous();
                                    MsgrQuicksnapPublishedRecord record = card.publishedRecord;
                                    if (record != null) {
                                        String archiveId = record.archiveId;
                                        if (archiveId != null && (card.creationInfo.mediaType == QuicksnapMediaType.VIDEO ? readyIds.contains(archiveId)
                                                : cachedIds.contains(archiveId))) {
                                            continue;
                                        }
                                    }
                                    // The walk stopped on a card that is not ready; next() steps
                                    // back over it, so nextIndex is the first card of the ready
                                    // run. For cards A, B, C, D with only C and D ready, nextIndex
                                    // is 2 and remaining is 2, giving C and D.
                                    reverseIterator.next();
                                    int remaining = currentCards.size() - reverseIterator.nextIndex();
                                    if (remaining != 0) {
                                        ArrayList tail = CollectionFactory.newArrayList(remaining);
                                        readyTail = tail;
                                        while (reverseIterator.hasNext()) {
                                            tail.add(reverseIterator.next());
                                        }
                                        break collectTail;
                                    }
                                    // A last card that is not ready leaves remaining at 0 and an
                                    // empty tail.
                                    break noReadyTail;
                                }
                                // Every card was ready, so the whole list becomes the tail.
                                readyTail = ListUtils.copyOf(currentCards);
                                break collectTail;
                            }
                        }
                        readyTail = EmptyList.INSTANCE;
                    }
                    // All tail card ids go out in one CardRemoval dispatched to the card store.
                    if (!readyTail.isEmpty()) {
                        QuicksnapCardRepository cardRepository = (QuicksnapCardRepository) LazyProvider4.get(cacheSync.cardRepositoryProvider);
                        HashSet cardIds = CollectionFactory.newHashSet();
                        for (QuicksnapCard card : (List<QuicksnapCard>) readyTail) {
                            cardIds.add(card.cardId);
                        }
                        CardStore store = cardRepository.store;
                        CardRemoval removal = new CardRemoval();
                        removal.cardIds = cardIds;
                        store.dispatch(removal);
                    }
                }
            }
        }
        // Gathers nextRetryAt for each export key whose record is present with attemptCount of 6
        // or less; ready and exhausted keys drop out.
        AbstractCollection retryTimes = CollectionFactory.newArrayList();
        for (Object id : exportIds) {
            ReconcileRecord reconcileRecord = (ReconcileRecord) retryMap.get(id);
            Long nextRetryAt;
            if (reconcileRecord != null) {
                if (reconcileRecord.attemptCount > 6) {
                    reconcileRecord = null;
                }
                if (reconcileRecord != null) {
                    long retryAt = reconcileRecord.nextRetryAt;
                    nextRetryAt = new Long(retryAt);
                } else {
                    nextRetryAt = null;
                }
            } else {
                nextRetryAt = null;
            }
            if (nextRetryAt != null) {
                retryTimes.add(nextRetryAt);
            }
        }
        // Uses the earliest pending retry; with none the function returns null.
        Number earliest = (Number) ListUtils.min(retryTimes);
        if (earliest != null) {
            long delay = earliest.longValue() - LazyProvider4.now(reconciler.clock);
            // The delay is measured from a fresh clock reading and clamped to at least 1 ms: a
            // retry 3000 ms ahead gives 3000, one 200 ms in the past gives 1.
            long clampedDelay = delay < 1L ? 1L : delay;
            return new Long(clampedDelay);
        }
        return null;
    }

}
