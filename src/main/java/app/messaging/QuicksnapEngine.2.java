package app.messaging;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkRequests;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadRecord;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuicksnapEngine {
    public int counter;
    public DeviceClock deviceClock;
    public DeviceClock secondaryClock;
    public MsgrQuicksnapEngineWorkRequests workRequests;
    public MsgrQuicksnapDeviceTime deviceTime;
    public EngineState2 state;
    public AtomicBoolean running;
    public Function1 callback;
    public int pendingCount;
    public volatile boolean cancelRequested;

    /**
     * Advances the retry deadline in deviceTime while any key is pinned. A pending cancel clears
     * the deadline first, so the clock check below always sets a fresh one.
     */
    public static final void refreshDeviceTime(QuicksnapEngine engine) {
        if (engine.cancelRequested) {
            engine.deviceTime = null;
        }
        // With nothing pinned, the counter resets and the deadline is left as it is. The next
        // pinned round then starts from count 1.
        if (engine.state.pinnedKeys.isEmpty()) {
            engine.pendingCount = 0;
            return;
        }
        // Each call raises the count before computing the delay, so the first delay uses 1 and not
        // 0.
        int nextCount = engine.pendingCount + 1;
        engine.pendingCount = nextCount;
        long backoffMillis = BackoffDelay.computeBackoffMillis(RetryConfig.instance.baseBackoff(), nextCount);
        MsgrQuicksnapDeviceTime currentTime = DeviceClocks.current(engine.deviceClock);
        MsgrQuicksnapDeviceTime prevTime = engine.deviceTime;
        // The deadline only moves when none is set or more than the current backoff has passed
        // since the stored one. Repeated calls inside that window keep the earlier deadline.
        if (prevTime == null || currentTime.elapsedSince(prevTime) > backoffMillis) {
            engine.deviceTime = currentTime.plusMillis(backoffMillis);
        }
    }

    /**
     * Token ordinal 0 rebuilds the state through withMode and ordinal 1 through copyWith. Any
     * other ordinal throws an illegal-state error and leaves ctx.state unchanged.
     */
    public static void applyMode(RetryToken token, RetryEntry entry, EngineContext ctx) {
        EngineState2 next;
        switch (token.ordinal()) {
            case 0:
                next = EngineState2.withMode(null, ctx.state, entry, 33546239, false);
                break;
            case 1:
                next = EngineState2.copyWith(ctx.state, entry, null, 0, 33538047, false, false, false);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        ctx.state = next;
    }

    public static void publishRetryProgress(MsgrQuicksnapRetryRecord retryRecord, MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, EngineContext ctx) {
        ctx.putProgress(file, MsgrQuicksnapSendProgress.withRetryRecord(retryRecord, progress));
    }

    /**
     * The failed progress is stored before the send ends with ENCODE_FAILED, and the failure is
     * reported last.
     */
    public static final void markEncodeFailed(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, EngineContext ctx) {
        MsgrQuicksnapSendProgress failedProgress = MsgrQuicksnapSendProgress.copyWithMask(progress, 32479);
        ctx.updateProgress(file, failedProgress);
        MsgrQuicksnapEndReason reason = MsgrQuicksnapEndReason.ENCODE_FAILED;
        endWithReason(null, reason, file, MsgrQuicksnapSendPhase.FAILED, ctx, LazyMode.NONE);
        EventReporter.report(SendEventType.SEND_FAILED, reason, file, ctx);
    }

    /**
     * Flags the current retry record, keeping its scheduled time and attempt, then dispatches a
     * share failure. Phase ordinal 1 maps to HELD and any other phase to NONE.
     */
    public static final void markSendStuck(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, EngineContext ctx) {
        MsgrQuicksnapRetryRecord currentRetry = progress.retryRecord;
        int currentAttempt = currentRetry.attempt;
        MsgrQuicksnapRetryRecord updatedRetry = copyRetryRecord(currentRetry.scheduledTime, currentRetry, currentAttempt, true);
        publishRetryProgress(updatedRetry, file, progress, ctx);
        String fileKey = file.key;
        MsgrQuicksnapSendPhase sendPhase = progress.phase;
        java.util.Set availablePhases = RetryHelpers.phases;
        int phaseIndex = 0;
        Preconditions2.checkNotNullAt(sendPhase, phaseIndex);
        SendPhaseAndRtcLoader sendPhaseAndRtcLoader = SendPhaseAndRtcLoader.$redex_init_class;
        Integer resultCode = sendPhase.ordinal() == 1 ? LazyMode.HELD : LazyMode.NONE;
        int retryCount = currentRetry.retryCount;
        SendListener listener = progress.listener;
        FailureInfo failureInfo = new FailureInfo();
        failureInfo.reason = null;
        failureInfo.listener = listener;
        $StoreFenceHelper.DUMMY_VOLATILE = phaseIndex;
        Preconditions2.checkNotNull(fileKey);
        ShareFailure shareFailure = new ShareFailure();
        shareFailure.key = fileKey;
        shareFailure.code = resultCode;
        shareFailure.attempts = retryCount;
        shareFailure.failure = failureInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = phaseIndex;
        ctx.dispatch(shareFailure);
        EventReporter.report(SendEventType.SEND_STUCK, null, file, ctx);
    }

    /**
     * Builds the next retry record from the state's deviceTime, not from the clock. That time must
     * already be set, or the precondition throws before anything is published.
     */
    public static final void scheduleRetry(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, EngineContext ctx, double backoffBase) {
        MsgrQuicksnapRetryRecord retryRecord = progress.retryRecord;
        MsgrQuicksnapDeviceTime deviceTime = ctx.state.deviceTime;
        Preconditions2.checkNotNull(retryRecord);
        Preconditions2.checkNotNullArg(deviceTime);
        // The backoff level is capped at 2.
        int nextAttempt = Math.min(retryRecord.backoffLevel + 1, 2);
        int sendAttempt = retryRecord.attempt;
        boolean manual = retryRecord.manual;
        int nextRetryCount = retryRecord.retryCount;
        long retryDelay = retryRecord.retryDelay;
        MsgrQuicksnapDeviceTime lastAttemptTime = retryRecord.lastAttemptTime;
        Long retryAfterMs = retryRecord.retryAfterMs;
        int retryQuota = retryRecord.retryQuota;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // With backoffLevel 0 the delay is computed at level 1; from level 1 onward it stays at
        // level 2.
        MsgrQuicksnapDeviceTime retryTime = deviceTime.plusMillis(BackoffDelay.computeBackoffMillis(backoffBase, nextAttempt));
        // Keeps attempt, retry count, quota, delay, last-attempt time, retry-after and the manual
        // flag. Resets the second slot, the counter after the retry count, and the final flag.
        MsgrQuicksnapRetryRecord nextRetryRecord = new MsgrQuicksnapRetryRecord(retryTime, null, lastAttemptTime, retryAfterMs, sendAttempt, nextAttempt, nextRetryCount, 0, retryQuota, retryDelay, manual, false);
        publishRetryProgress(nextRetryRecord, file, progress, ctx);
    }

    /**
     * Publishes the upload id only when the file has an upload and its progress holds an upload
     * record; otherwise nothing is sent.
     */
    public static final void publishUploadId(MsgrQuicksnapSendFile file, EngineContext ctx) {
        boolean hasUpload = file.hasUpload;
        if (hasUpload) {
            Map progresses = ctx.state.progresses;
            String key = file.key;
            MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) progresses.get(key);
            if (progress != null) {
                MsgrQuicksnapUploadRecord uploadRecord = progress.uploadRecord;
                if (uploadRecord != null) {
                    String uploadId = uploadRecord.uploadId;
                    Preconditions2.checkNotNull(key);
                    Preconditions2.checkNotNullArg(uploadId);
                    UploadIdEvent uploadEvent = new UploadIdEvent();
                    uploadEvent.key = key;
                    uploadEvent.uploadId = uploadId;
                    enqueueEvent(ctx, uploadEvent);
                }
            }
        }
    }

    public static final void publishCardRecord(MsgrQuicksnapSendFile file, EngineContext ctx) {
        String key = file.key;
        Integer code = LazyMode.OK;
        // The media type follows isVideo alone, and the code is always OK.
        QuicksnapMediaType mediaType = file.isVideo ? QuicksnapMediaType.VIDEO : QuicksnapMediaType.PHOTO;
        MsgrQuicksnapCardRecord cardRecord = file.cardRecord;
        Preconditions2.checkNotNull(key);
        Preconditions2.checkNotNullRecord(cardRecord);
        ItemCreatedEvent itemEvent = new ItemCreatedEvent();
        itemEvent.key = key;
        itemEvent.code = code;
        itemEvent.type = mediaType;
        itemEvent.record = cardRecord;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ctx.dispatch(itemEvent);
    }

    /**
     * A deferred file in a state that is not cancelled only has its key excluded and keeps its
     * progress. Every other case marks it unreadable.
     */
    public static final void handleUnsharedFile(MsgrQuicksnapSendFile file, EngineContext ctx) {
        if (file.deferred) {
            EngineState2 state = ctx.state;
            if (!state.cancelled) {
                java.util.Set existingExcludedIds = state.excludedIds;
                String fileKey = file.key;
                ctx.state = EngineState2.copyWith(state, null, SetUtils.withKey(fileKey, existingExcludedIds), 0, 31457279, false, false, false);
                return;
            }
        }
        markFileUnreadable(file, ctx);
    }

    public static final void markFileUnreadable(MsgrQuicksnapSendFile file, EngineContext ctx) {
        // The stored progress starts from a NOT_SHARED progress, with end reason FILE_UNREADABLE
        // and the file's source info.
        MsgrQuicksnapSendProgress notSharedProgress = ctx.newProgress(MsgrQuicksnapSendPhase.NOT_SHARED);
        ctx.putProgress(file, MsgrQuicksnapSendProgress.copy(null, null, MsgrQuicksnapEndReason.FILE_UNREADABLE, null, null, null, null, notSharedProgress, null, null, file.sourceInfo, 0, 0, 24063));
    }

    public static void recordFileEvent(MsgrQuicksnapSendFile file, EngineContext ctx, Object event) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The file is registered before its event is queued.
        ctx.registerFile(file);
        ctx.events.add(event);
    }

    /**
     * Replaces the engine state with the snapshot, then replays its side effects: placeholder
     * files for pending items, quarantine and eviction events, alias upload ids, and a restored
     * event for unfinished files.
     */
    public static final void applySnapshot(StateSnapshot snapshot, EngineContext ctx) {
        List files = snapshot.files;
        int fileCapacity = ListCopier2.capacityFor(files);
        AbstractMap fileIndex = CoroutineUtils.newHashMap(fileCapacity);
        Iterator fileIter = files.iterator();
        while (fileIter.hasNext()) {
            Object fileObj = fileIter.next();
            MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) fileObj;
            String fileKey = file.key;
            fileIndex.put(fileKey, fileObj);
        }
        EngineState2 prevState = ctx.state;
        // Only the filtered copy below goes into the state. The pending loop reads this unfiltered
        // map, so it can see progress for keys absent from the snapshot's files.
        Map progressMap = snapshot.progresses;
        // Keep only the progress entries whose file is still present.
        LinkedHashMap matchingProgress = CoroutineUtils.newLinkedHashMap();
        Iterator progressIter = CollectionFactory.iterator(progressMap);
        while (progressIter.hasNext()) {
            Map.Entry progressEntry = CollectionFactory.nextEntry(progressIter);
            Object progressKey = progressEntry.getKey();
            if (fileIndex.containsKey(progressKey)) {
                StringFormatter3.putEntry(matchingProgress, progressEntry);
            }
        }
        // The next sequence number is one past the largest file seq, or 1 when there are no files.
        // Seqs 3, 7 and 5 give 8.
        Iterator fileIterator = files.iterator();
        long maxSendFileSeq;
        if (!fileIterator.hasNext()) {
            maxSendFileSeq = 0L;
        } else {
            Long maxSeq = ViewUtils2.nextSendFile(fileIterator).seq;
            while (fileIterator.hasNext()) {
                Long candidate = ViewUtils2.nextSendFile(fileIterator).seq;
                Comparable nonNullCandidate = (Comparable) maxSeq;
                Object candidateObj = (Object) candidate;
                if (nonNullCandidate.compareTo(candidateObj) < 0) {
                    maxSeq = candidate;
                }
            }
            maxSendFileSeq = maxSeq.longValue();
        }
        long nextSendFileSeq = maxSendFileSeq + 1L;
        RoutingInfo routing = snapshot.routing;
        ProcessingOptions options = snapshot.options;
        FileSpec fileSpec = snapshot.fileSpec;
        boolean dirty = snapshot.dirty;
        boolean ready = snapshot.ready;
        java.util.Set pinnedKeys = ctx.state.pinnedKeys;
        // Keys pinned before the restore stay in the restored id set alongside the snapshot's ids.
        java.util.Set restoredIds = SetUtils.union(snapshot.ids, pinnedKeys);
        EngineState2 restoredState = EngineState2.create(null, prevState, options, routing, null, null, fileSpec, null, fileIndex, matchingProgress, null, null, restoredIds, 0, 4062467, nextSendFileSeq, true, false, dirty, false, false, false, false, false, ready, snapshot.strict);
        ctx.state = restoredState;
        // Each pending item gets an initial retry record, a bumped seqNo and a placeholder send
        // file. The file is then marked unreadable straight away. Snapshots coming through
        // handleAction carry an empty pending list, so there this loop does nothing.
        for (PendingItem pendingItem : (List<PendingItem>) snapshot.pending) {
            MsgrQuicksnapSendProgress sendProgress = (MsgrQuicksnapSendProgress) progressMap.get(pendingItem.key);
            Integer okCode = LazyMode.OK;
            String pendingKey = pendingItem.key;
            Integer pendingTag = LazyMode.PENDING;
            MsgrQuicksnapRetryRecord initialRetryRecord = new MsgrQuicksnapRetryRecord(null, null, null, null, 0, 0, 0, 0, 0, 0L, false, false);
            ctx.addRetryRecord(ctx.state.deviceTime, initialRetryRecord, okCode, pendingTag, pendingKey);
            EngineState2 currentState = ctx.state;
            long prevVersion = currentState.version;
            String sourceId = pendingItem.name;
            long prevSeqNo = currentState.seqNo;
            // prevSeqNo is taken before the bump and stored on the placeholder file; the state
            // keeps the incremented value.
            EngineState2 nextState = EngineState2.withSeq(currentState, 33554367, prevSeqNo + 1L);
            ctx.state = nextState;
            MsgrQuicksnapDeviceTime deviceTime = nextState.deviceTime;
            String sessionIdPrefix = StringUtils2.concatStringLong("qsfriendsaud:", nextState.version);
            EmptyList emptyList = EmptyList.instance;
            MsgrQuicksnapCardRecord cardRecord = new MsgrQuicksnapCardRecord(null, "", "", "", null, emptyList, false, false, false);
            boolean wasPending = pendingItem.pending;
            String uploadPath;
            if (sendProgress != null) {
                java.util.Set encodeFailedReasons = FailedSendRetrier.failureEndReasons;
                // A progress whose failure detail is set and whose end reason is in the failure
                // set yields an empty upload path.
                if (sendProgress.failureDetail == null || !ListUtils.containsItem(FailedSendRetrier.failureEndReasons, sendProgress.endReason)) {
                    String entryKey = sendProgress.entryKey;
                    uploadPath = pendingKey;
                    Preconditions2.checkNotNull(pendingKey);
                    Preconditions2.checkNotNullValue(entryKey);
                    // A resent progress uploads under the key with ":2" appended. Otherwise a
                    // non-empty entryKey wins over the pending key.
                    if (sendProgress.resent) {
                        uploadPath = StringUtils2.concatStrings(pendingKey, ":2");
                    } else if (entryKey.length() != 0) {
                        uploadPath = entryKey;
                    }
                    if (uploadPath == null) {
                        uploadPath = "";
                    }
                } else {
                    uploadPath = "";
                }
            } else {
                uploadPath = "";
            }
            long lastUploadStartedAtMs = 0L;
            long fileSeq = 0L;
            MsgrQuicksnapSendFile sendFile = new MsgrQuicksnapSendFile(null, cardRecord, deviceTime, null, okCode, sourceId, sessionIdPrefix, "", uploadPath, 2, prevVersion, prevSeqNo, lastUploadStartedAtMs, fileSeq, wasPending, false, false, false);
            FileDispatchEvent fileDispatch = new FileDispatchEvent();
            fileDispatch.key = pendingKey;
            fileDispatch.file = sendFile;
            recordFileEvent(sendFile, ctx, fileDispatch);
            markFileUnreadable(sendFile, ctx);
        }
        int quarantinedCount = snapshot.quarantined;
        // Quarantine and eviction are reported only when present, each as an event with zero
        // delay.
        if (quarantinedCount > 0) {
            SendEventType quarantinedTag = SendEventType.FILES_QUARANTINED;
            long delayMillis = 0L;
            ctx.sendEvent(quarantinedTag, QuicksnapDispatchLambda.create(quarantinedTag, 129), delayMillis);
        }
        if (snapshot.evicted) {
            SendEventType evictedTag = SendEventType.ITEMS_EVICTED;
            long delayMillis = 0L;
            ctx.sendEvent(evictedTag, QuicksnapDispatchLambda.create(evictedTag, 129), delayMillis);
        }
        Iterator aliasIterator = CollectionFactory.iterator(snapshot.aliases);
        while (aliasIterator.hasNext()) {
            Map.Entry aliasEntry = CollectionFactory.nextEntry(aliasIterator);
            String alias = CollectionFactory.entryKey(aliasEntry);
            String uploadId = CollectionFactory.entryValue(aliasEntry);
            Preconditions2.checkNotNullAt(alias, 0);
            Preconditions2.checkNotNullAt(uploadId, 1);
            UploadIdEvent uploadEvent = new UploadIdEvent();
            uploadEvent.key = alias;
            uploadEvent.uploadId = uploadId;
            enqueueEvent(ctx, uploadEvent);
        }
        // Any restored file not yet in the PUBLISHED phase counts as unfinished. When every file
        // is published, or there are none, no restored event is sent.
        Collection restoredFiles = ctx.state.files.values();
        ArrayList unfinishedFiles = CollectionFactory.newArrayList();
        Iterator restoredFileIterator = restoredFiles.iterator();
        while (restoredFileIterator.hasNext()) {
            Object fileObj = restoredFileIterator.next();
            MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) fileObj;
            MsgrQuicksnapSendPhase phase = RetryHelpers.sendPhaseOf(ctx.state, file);
            if (phase != MsgrQuicksnapSendPhase.PUBLISHED) {
                unfinishedFiles.add(fileObj);
            }
        }
        ArrayList unfinishedKeys = ListCopier2.newSizedList(unfinishedFiles);
        Iterator unfinishedIterator = unfinishedFiles.iterator();
        while (unfinishedIterator.hasNext()) {
            MsgrQuicksnapSendFile file = ViewUtils2.nextSendFile(unfinishedIterator);
            String fileKey = file.key;
            unfinishedKeys.add(fileKey);
        }
        boolean hasUnfinished = !unfinishedKeys.isEmpty();
        if (hasUnfinished) {
            boolean paused = ctx.state.paused;
            EngineRestoredEvent restoredEvent = new EngineRestoredEvent();
            restoredEvent.keys = unfinishedKeys;
            restoredEvent.paused = paused;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ctx.dispatch(restoredEvent);
        }
    }

    /**
     * Routes one engine event. Each branch returns after handling, so only the first matching type
     * is processed.
     */
    public static final void handleAction(EngineEvent event, EngineContext ctx, boolean isActive) {
        if (event instanceof FileRequestEvent) {
            String requestedKey = ((FileRequestEvent) event).key;
            MsgrQuicksnapSendFile fileForRequest = EngineState2.findFile(ctx.state, requestedKey);
            Integer resultCode;
            if (fileForRequest == null) {
                resultCode = LazyMode.NONE;
            } else {
                Integer holdState = fileForRequest.status;
                Integer okState = LazyMode.OK;
                // Status is compared by identity against the LazyMode constants. OK ensures a
                // progress and publishes the card; HELD answers DONE; anything else, or a missing
                // file, answers NONE.
                if (holdState == okState) {
                    MsgrQuicksnapSendProgress holdProgress = getOrCreateProgress(fileForRequest, ctx);
                    ctx.updateProgress(fileForRequest, holdProgress);
                    publishCardRecord(fileForRequest, ctx);
                    resultCode = okState;
                } else if (holdState == LazyMode.HELD) {
                    resultCode = LazyMode.DONE;
                } else {
                    resultCode = LazyMode.NONE;
                }
            }
            Preconditions2.checkNotNull(requestedKey);
            FileResultEvent fileResult = new FileResultEvent();
            fileResult.key = requestedKey;
            fileResult.result = resultCode;
            // A result event is enqueued for every file request, including unknown keys.
            enqueueEvent(ctx, fileResult);
            return;
        }
        if (event instanceof HoldRequestEvent) {
            String requestedKey = ((HoldRequestEvent) event).key;
            Preconditions2.checkNotNullArg(requestedKey);
            MsgrQuicksnapSendFile file = EngineState2.findFile(ctx.state, requestedKey);
            if (file != null) {
                MsgrQuicksnapSendPhase sendPhase = RetryHelpers.sendPhaseOf(ctx.state, file);
                MsgrQuicksnapSendPhase heldPhase = MsgrQuicksnapSendPhase.HELD;
                // A hold request acts only on a file already in the HELD phase; in any other phase
                // it is ignored.
                if (sendPhase == heldPhase) {
                    Map pendingDeletes = ctx.state.pendingDeletes;
                    // The clear-upload event is queued before the upload id is republished and
                    // before the key leaves pendingDeletes.
                    if (pendingDeletes.containsKey(requestedKey)) {
                        ClearUploadEvent clearUpload = new ClearUploadEvent();
                        clearUpload.key = requestedKey;
                        enqueueEvent(ctx, clearUpload);
                    }
                    publishUploadId(file, ctx);
                    EngineState2 currentState = ctx.state;
                    Map filesMap = currentState.files;
                    // The file and its pending delete are dropped together in one state update.
                    EngineState2 nextState = EngineState2.withFiles(currentState, MapFactory2.removeKey(requestedKey, filesMap), null, MapFactory2.removeKey(requestedKey, ctx.state.pendingDeletes), null, 33030127);
                    ctx.state = nextState;
                    Integer fileHoldState = file.status;
                    // A file whose own status is HELD ends here. Otherwise its key is added to the
                    // pinned set and an undo-not-saved event is reported.
                    if (fileHoldState == LazyMode.HELD) {
                        return;
                    }
                    java.util.Set existingExcludedIds = nextState.pinnedKeys;
                    java.util.Set updatedExcludedIds = SetUtils.withKey(requestedKey, existingExcludedIds);
                    ctx.state = EngineState2.withExcluded(nextState, updatedExcludedIds);
                    EventReporter.report(SendEventType.UNDO_NOT_SAVED, null, file, ctx);
                    return;
                }
            }
            return;
        }
        if (Preconditions2.areEqual(event, ShutterState.instance)) {
            // The shutter event resets the state only when the settings mode is enabled.
            if (ctx.getSettings().mode.enabled) {
                EngineState2 resetState = ctx.state;
                ctx.state = EngineState2.reset(resetState);
            }
            return;
        }
        if (event instanceof RetryRequestEvent) {
            RetryRequestEvent retryRequest = (RetryRequestEvent) event;
            MsgrQuicksnapSendFile file = findSendFile(ctx.state, retryRequest.marker);
            if (file == null) {
                return;
            }
            EngineState2 currentState = ctx.state;
            Map currentDeletes = currentState.pendingDeletes;
            String fileKey = file.key;
            // The pending delete is cleared before the progress lookup, so it is removed even when
            // the file has no progress.
            Map updatedDeletes = MapFactory2.removeKey(fileKey, currentDeletes);
            EngineState2 stateWithoutPending = EngineState2.withPendingDeletes(currentState, updatedDeletes);
            ctx.state = stateWithoutPending;
            Map progressMap = stateWithoutPending.progresses;
            MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) progressMap.get(fileKey);
            if (progress == null) {
                return;
            }
            MsgrQuicksnapRetryRecord retryRecord = progress.retryRecord;
            // The retry record is recomputed with an UNKNOWN verdict using the backoff carried by
            // the request.
            MsgrQuicksnapSendProgress updatedProgress = MsgrQuicksnapSendProgress.withRetryRecord(applyVerdict(SendVerdict.UNKNOWN, retryRecord, ctx, retryRequest.backoff), progress);
            ctx.updateProgress(file, updatedProgress);
            return;
        }
        if (Preconditions2.areEqual(event, CancelledState.instance)) {
            processPendingFiles(ctx);
            return;
        }
        if (event instanceof StateSnapshot) {
            StateSnapshot snapshotEvent = (StateSnapshot) event;
            EmptyList emptyPending = EmptyList.instance;
            List files = snapshotEvent.files;
            Map progresses = snapshotEvent.progresses;
            int quarantined = snapshotEvent.quarantined;
            boolean evicted = snapshotEvent.evicted;
            boolean dirty = snapshotEvent.dirty;
            RoutingInfo routing = snapshotEvent.routing;
            ProcessingOptions processingOptions = snapshotEvent.options;
            FileSpec fileSpec = snapshotEvent.fileSpec;
            boolean ready = snapshotEvent.ready;
            java.util.Set excludedIds = snapshotEvent.ids;
            Map aliases = snapshotEvent.aliases;
            boolean strict = snapshotEvent.strict;
            // All required snapshot fields are checked before any state changes, so a null one
            // throws with the engine untouched.
            Preconditions2.checkNotNull(files);
            Preconditions2.checkNotNullArg(progresses);
            Preconditions2.checkNotNullField(routing);
            Preconditions2.checkNotNullInput(fileSpec);
            Preconditions2.checkNotNullSet(excludedIds);
            Preconditions2.checkNotNullMap(aliases);
            StateSnapshot normalizedSnapshot = new StateSnapshot();
            normalizedSnapshot.files = files;
            normalizedSnapshot.progresses = progresses;
            normalizedSnapshot.quarantined = quarantined;
            // The copied snapshot always has an empty pending list, so applySnapshot creates no
            // placeholder files for it.
            normalizedSnapshot.pending = emptyPending;
            normalizedSnapshot.evicted = evicted;
            normalizedSnapshot.dirty = dirty;
            normalizedSnapshot.routing = routing;
            normalizedSnapshot.options = processingOptions;
            normalizedSnapshot.fileSpec = fileSpec;
            normalizedSnapshot.ready = ready;
            normalizedSnapshot.ids = excludedIds;
            normalizedSnapshot.aliases = aliases;
            normalizedSnapshot.strict = strict;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            applySnapshot(normalizedSnapshot, ctx);
            return;
        }
        if (event instanceof ResumeEvent) {
            // Pause changes from a resume event apply only while the engine is active.
            if (isActive) {
                boolean paused = ((ResumeEvent) event).paused;
                ctx.setPaused(paused, false);
            }
        }
    }
}
