package app.messaging;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkRequests;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPublishedRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadProgress;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuicksnapEngine {
    public int counter;
    public ServiceLocator7 deviceClock;
    public ServiceLocator7 retryQueue;
    public CreationEngine creationEngine;
    public MsgrQuicksnapEngineWorkRequests workRequests;
    public MsgrQuicksnapStepLauncher stepLauncher;
    public MsgrQuicksnapDeviceTime deviceTime;
    public EngineState2 state;
    public DownloadRegistry fileStore;
    public File cacheDir;
    public HashMap cache;
    public AtomicBoolean stopped;
    public Function0 cleanupAction;
    public Function1 completionCallback;
    public int pendingCount;

    /**
     * Records one event against its file: the event becomes the file's last event, attempt events
     * add one attempt, and start and upload events restamp retry timing. Files in an active phase
     * also emit a step outcome. An EventHandled output is added even when no file matches the
     * event.
     */
    public static final void recordEvent(Marker80 event, StateTransaction tx) {
        MsgrQuicksnapDeviceTime now = tx.state.now;
        Preconditions2.checkNotNull(event);
        Preconditions2.checkNotNullValue(now);
        TimedEvent timedEvent = new TimedEvent();
        timedEvent.event = event;
        timedEvent.time = now;
        // The volatile write orders the field stores above before the object is used further.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MsgrQuicksnapSendFile file = findFile(tx.state, event);
        if (file != null) {
            MsgrQuicksnapSendProgress progress = EngineState2.progressOf(tx.state, file);
            if (progress == null) {
                progress = tx.newProgress(MsgrQuicksnapSendPhase.HELD);
            }
            EngineState2 state = tx.state;
            Map lastEvents = state.lastEvents;
            String fileId = file.id;
            tx.state = EngineState2.withLastEvents(state, MapHelpers.plus(fileId, timedEvent, lastEvents));
            if (event instanceof AttemptEvent) {
                tx.putProgress(file, MsgrQuicksnapSendProgress.withAttemptCount(progress, progress.attemptCount + 1));
            }
            boolean isStart = event instanceof StartEvent;
            if (isStart || event instanceof UploadEvent) {
                MsgrQuicksnapDeviceTime startTime = progress.startTime;
                // An existing start time is kept. Without one, a StartEvent stamps now and an
                // UploadEvent leaves it null. So an upload arriving before any start does not set
                // a start time.
                if (startTime == null) {
                    startTime = tx.state.now;
                    if (!isStart) {
                        startTime = null;
                    }
                }
                MsgrQuicksnapRetryRecord record = progress.retryRecord;
                // Every start or upload event restarts the retry clock at now. All other retry
                // fields are copied unchanged.
                MsgrQuicksnapDeviceTime retryStartTime = tx.state.now;
                int restartCount = record.restartCount;
                MsgrQuicksnapDeviceTime pauseTime = record.pauseTime;
                boolean abandoned = record.abandoned;
                int failureCount = record.failureCount;
                int retryCount = record.retryCount;
                int connectedRetryCount = record.connectedRetryCount;
                boolean paused = record.paused;
                long elapsedMs = record.elapsedMs;
                MsgrQuicksnapDeviceTime elapsedSince = record.elapsedSince;
                Long lastDurationMs = record.lastDurationMs;
                int fastRetryCount = record.fastRetryCount;
                MsgrQuicksnapRetryRecord updatedRecord = new MsgrQuicksnapRetryRecord(pauseTime, retryStartTime,
                        elapsedSince, lastDurationMs, restartCount, failureCount, retryCount, connectedRetryCount,
                        fastRetryCount, elapsedMs, abandoned, paused);
                MsgrQuicksnapUploadProgress uploadProgress;
                if (event instanceof UploadEvent) {
                    MsgrQuicksnapUploadProgress currentUpload = progress.uploadProgress;
                    String currentUploadId = currentUpload != null ? currentUpload.uploadId : null;
                    String uploadId = ((UploadEvent) event).uploadId;
                    // A different upload id replaces the upload progress with a fresh one holding
                    // only the new id. The same id keeps the existing progress. A missing current
                    // upload counts as different, and a null new id is rejected by the check
                    // below.
                    if (!Preconditions2.areEqual(currentUploadId, uploadId)) {
                        Preconditions2.checkNotNullParameter(uploadId, 0);
                        uploadProgress = new MsgrQuicksnapUploadProgress();
                        uploadProgress.uploadId = uploadId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        uploadProgress = progress.uploadProgress;
                    }
                } else {
                    uploadProgress = progress.uploadProgress;
                }
                tx.putProgress(file,
                        MsgrQuicksnapSendProgress.copy(null, startTime, null, null, null, updatedRecord, null, progress,
                        uploadProgress, null, null, 0, 0, 31611));
            }
            // The phase and retry count come from the snapshot taken before this call's updates. A
            // progress created above starts HELD, so it never emits an outcome.
            MsgrQuicksnapSendPhase phase = progress.phase;
            if (phase != MsgrQuicksnapSendPhase.HELD && phase != MsgrQuicksnapSendPhase.PUBLISHED) {
                Integer step = stepOf(event);
                if (step != null) {
                    int retryCount = progress.retryRecord.retryCount;
                    Preconditions2.checkNotNullParameter(fileId, 0);
                    StepOutcome outcome = new StepOutcome();
                    outcome.fileId = fileId;
                    outcome.step = step;
                    outcome.retryCount = retryCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    tx.emit(outcome);
                }
            }
        }
        // Added for every event, whether or not a file was found.
        EventHandled handled = new EventHandled();
        handled.event = event;
        addOutput(tx, handled);
    }

    // Runs once per engine start: settles every known file and then marks the state as started.
    public static final void restoreState(StateTransaction tx) {
        EngineState2 state = tx.state;
        if (!state.started) {
            Iterator iterator = CollectionFactory.valuesIterator(state.files);
            while (iterator.hasNext()) {
                MsgrQuicksnapSendFile file = IteratorHelpers.nextSendFile(iterator);
                MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) tx.state.progress.get(file.id);
                // While disconnected, a file still marked sending gets one attempt back, never
                // going below zero.
                if (progress != null && !tx.state.connected && file.status == LazyMode.STATUS_SENDING) {
                    int attempts = progress.attemptCount;
                    if (attempts > 0) {
                        attempts--;
                        tx.putProgress(file, MsgrQuicksnapSendProgress.withAttemptCount(progress, attempts));
                    }
                }
                MsgrQuicksnapSendProgress current = EngineState2.progressOf(tx.state, file);
                Integer status = file.status;
                Integer sending = LazyMode.STATUS_SENDING;
                // Reads progress again so the refund above counts. For example, two attempts made
                // offline drop to one and the file resumes. Online, two attempts stay two and the
                // file is failed.
                if (status == sending && current != null && current.attemptCount >= 2) {
                    MsgrQuicksnapSendProgress toFail = EngineState2.progressOf(tx.state, file);
                    if (toFail == null) {
                        toFail = tx.newProgress(MsgrQuicksnapSendPhase.HELD);
                    }
                    failFile(file, MsgrQuicksnapSendProgress.resetCopy(toFail, 28671), tx);
                    continue;
                }
                // Files that are neither sent nor sending and not published go through the draft
                // check; "break release" clears their flag. A pending operation in an active,
                // non-held phase jumps straight to the retry handling below.
                release: {
                    checkPhase: {
                        if (status != LazyMode.STATUS_SENT && status != sending) {
                            MsgrQuicksnapSendPhase phase = null;
                            if (current != null) {
                                phase = current.phase;
                            }
                            if (phase != MsgrQuicksnapSendPhase.PUBLISHED) {
                                MsgrQuicksnapSendPhase effectivePhase;
                                if (current != null) {
                                    if (current.pendingOperation != null) {
                                        MsgrQuicksnapSendPhase currentPhase = current.phase;
                                        if (currentPhase != MsgrQuicksnapSendPhase.HELD
                                                && RetryHelpers.isActivePhase(currentPhase)) {
                                            break checkPhase;
                                        }
                                    }
                                    effectivePhase = current.phase;
                                    if (effectivePhase == null) {
                                        effectivePhase = MsgrQuicksnapSendPhase.HELD;
                                    }
                                } else {
                                    effectivePhase = MsgrQuicksnapSendPhase.HELD;
                                }
                                // An unsent file goes back to draft when it has an upload in an
                                // upload phase, or a pending upload in an active phase.
                                if (file.hasUpload && RetryHelpers.isUploadPhase(effectivePhase)
                                        || file.pendingUpload != null && RetryHelpers.isActivePhase(effectivePhase)) {
                                    setStatus(null, file, tx, LazyMode.STATUS_DRAFT);
                                    continue;
                                }
                                break release;
                            }
                        }
                        // A sent or sending file, or a published one, with no progress is held.
                        if (current == null) {
                            holdFile(file, tx);
                            continue;
                        }
                    }
                    MsgrQuicksnapSendPhase phase = current.phase;
                    boolean shouldRetry;
                    if (phase == MsgrQuicksnapSendPhase.HELD) {
                        holdFile(file, tx);
                        shouldRetry = RetryHelpers.canRetry(tx.state, file);
                    } else {
                        if (phase == MsgrQuicksnapSendPhase.PUBLISHED) {
                            // A published file is kept unless it was published at least seven days
                            // ago. Then it falls through and its flag is cleared. A published file
                            // with no publish time is kept.
                            MsgrQuicksnapPublishedRecord published = current.publishedRecord;
                            if (published != null) {
                                MsgrQuicksnapDeviceTime publishTime = published.publishTime;
                                // 604800000 ms is seven days.
                                if (publishTime != null && tx.state.now.millisSince(publishTime) >= 604800000L) {
                                    break release;
                                }
                            }
                            continue;
                        }
                        shouldRetry = RetryHelpers.isActivePhase(phase);
                    }
                    if (shouldRetry) {
                        MsgrQuicksnapRetryRecord record = current.retryRecord;
                        boolean abandoned = record.abandoned;
                        // Only records that are not abandoned and have a retry start time are
                        // rescheduled. The new record clears the start time and adds one retry. It
                        // adds one connected retry only while connected.
                        if (!abandoned && record.retryStartTime != null) {
                            int connectedRetryCount = record.connectedRetryCount + (tx.state.connected ? 1 : 0);
                            int retryCount = record.retryCount + 1;
                            int restartCount = record.restartCount;
                            MsgrQuicksnapDeviceTime pauseTime = record.pauseTime;
                            int failureCount = record.failureCount;
                            boolean paused = record.paused;
                            long elapsedMs = record.elapsedMs;
                            MsgrQuicksnapDeviceTime elapsedSince = record.elapsedSince;
                            Long lastDurationMs = record.lastDurationMs;
                            int fastRetryCount = record.fastRetryCount;
                            scheduleRetry(new MsgrQuicksnapRetryRecord(pauseTime, null, elapsedSince, lastDurationMs,
                                    restartCount, failureCount, retryCount, connectedRetryCount, fastRetryCount,
                                    elapsedMs, abandoned, paused), file, current, tx);
                        }
                    }
                    continue;
                }
                tx.setFileFlag(file.id, false);
            }
            tx.state = EngineState2.copy(tx.state, null, null, 0, 33554175, true, false, false);
        }
    }

    /**
     * Clears the pause time of queued or released files unless the record is marked paused. Files
     * without progress, and all other phases, are untouched.
     */
    public static final void clearPauseTimes(StateTransaction tx) {
        Iterator iterator = CollectionFactory.valuesIterator(tx.state.files);
        while (iterator.hasNext()) {
            MsgrQuicksnapSendFile file = IteratorHelpers.nextSendFile(iterator);
            MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) tx.state.progress.get(file.id);
            if (progress != null) {
                MsgrQuicksnapSendPhase phase = progress.phase;
                if (phase != MsgrQuicksnapSendPhase.QUEUED && phase != MsgrQuicksnapSendPhase.RELEASED) {
                    continue;
                }
                MsgrQuicksnapRetryRecord record = progress.retryRecord;
                if (record.pauseTime != null) {
                    boolean paused = record.paused;
                    if (!paused) {
                        int restartCount = record.restartCount;
                        boolean abandoned = record.abandoned;
                        int failureCount = record.failureCount;
                        int retryCount = record.retryCount;
                        int connectedRetryCount = record.connectedRetryCount;
                        MsgrQuicksnapDeviceTime retryStartTime = record.retryStartTime;
                        long elapsedMs = record.elapsedMs;
                        MsgrQuicksnapDeviceTime elapsedSince = record.elapsedSince;
                        Long lastDurationMs = record.lastDurationMs;
                        int fastRetryCount = record.fastRetryCount;
                        tx.updateProgress(file,
                                MsgrQuicksnapSendProgress.withRetryRecord(new MsgrQuicksnapRetryRecord(null,
                                retryStartTime, elapsedSince, lastDurationMs, restartCount, failureCount, retryCount,
                                connectedRetryCount, fastRetryCount, elapsedMs, abandoned, paused), progress));
                    }
                }
            }
        }
    }

    /**
     * The volatile write comes before the output is added to the list.
     */
    public static void addOutput(StateTransaction tx, Object output) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        tx.outputs.add(output);
    }

    /**
     * With fast retry, every operation type with pending work is restamped to now, but only when
     * blocked or forced. Types with nothing pending are left alone. Without fast retry, only pause
     * times are cleared.
     */
    public static final void refreshQuotas(StateTransaction tx, boolean force) {
        if (isFastRetry(tx)) {
            for (OperationType type : (Iterable<OperationType>) OperationType.ALL) {
                OperationQuota quota = RetryHelpers.quotaFor(tx.state, type);
                int pending = quota.pendingCount;
                if (pending > 0) {
                    boolean blocked = quota.blocked;
                    if (!blocked && !force) {
                        continue;
                    }
                    MsgrQuicksnapDeviceTime now = tx.state.now;
                    String reason = quota.reason;
                    int limit = quota.limit;
                    updateQuota(type, new OperationQuota(now, reason, pending, limit, blocked), tx);
                }
            }
        } else {
            clearPauseTimes(tx);
        }
    }

    /**
     * Acts only when the file is unknown or already pending deletion. Otherwise it returns false
     * and changes nothing.
     */
    public static final boolean removeFile(QuicksnapEngine engine, String fileId) {
        MsgrQuicksnapSendFile file = EngineState2.fileById(engine.state, fileId);
        boolean removed = false;
        if (file == null || DeletionHelpers.pendingIds(engine.state).contains(fileId)) {
            MsgrQuicksnapStepLauncher launcher = engine.stepLauncher;
            Preconditions2.checkNotNullParameter(fileId, 0);
            // Only an id that was still queued is marked cancelled.
            if (launcher.queuedIds.remove(fileId)) {
                launcher.cancelledIds.add(fileId);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The cached copy is deleted only for stored ids or for known files past draft.
                if (engine.state.storedIds.contains(fileId) || file != null && file.status != LazyMode.STATUS_DRAFT) {
                    engine.store().fileCache.delete(fileId);
                }
            } catch (IOException e) {
                Logger4.softError("MsgrQuicksnapCreationEngine", e, "An Undo's delete failed after the engine stopped");
                // When the delete fails, the file is not removed. An undo for it is applied to the
                // current state, and false is returned.
                UndoRequest request = new UndoRequest();
                request.fileId = fileId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UndoCommand undo = new UndoCommand();
                EngineCommand command = undo;
                undo.target = request;
                undo.confirmed = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Applies the undo to the current state; on failure the previous state is kept.
                Object result;
                done: {
                    Throwable error;
                    failed: {
                        EngineState2 state;
                        StateTransaction tx;
                        try {
                            state = engine.state;
                            Preconditions2.checkNotNullParameter(state, 0);
                            tx = new StateTransaction();
                            tx.state = state;
                            tx.effects = CollectionFactory.newArrayList();
                            tx.outputs = CollectionFactory.newArrayList();
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            EngineCommand target = undo.target;
                            applyCommand(target, tx, undo.confirmed);
                            if ((target != null ? target : command).equals(ResetCommand.INSTANCE)) {
                                CommandReplayer.replay(tx, state.queuedCommands);
                            }
                            result = tx.state;
                            List effects = StateTransaction.collectEffects(tx);
                            List outputs = ListHelpers.copyOf(tx.outputs);
                            RetryHelpers.validate(tx.state);
                            ResultHelpers.checkResult(0, result, effects, outputs);
                            break done;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    result = ResultHelpers.failure(error);
                }
                EngineState2 previous = engine.state;
                // A failed undo leaves the previous state in place.
                engine.state = (EngineState2) (result instanceof ResultFailure ? previous : result);
                return false;
            }
            EngineState2 state = engine.state;
            // Drops the id from files, progress and stored ids in a single state copy.
            engine.state = EngineState2.copyWithFiles(state, MapOps.minus(fileId, state.files),
                    MapOps.minus(fileId, engine.state.progress), null, SetOps.minus(fileId, engine.state.storedIds),
                    29360079);
            // A waiting callback is removed and invoked with true. The result is true whether or
            // not one was waiting.
            Function1 callback = (Function1) engine.cache.remove(fileId);
            removed = true;
            if (callback != null) {
                FunctionHelpers.invokeWith(true, callback);
                return true;
            }
        }
        return removed;
    }

    /**
     * Reports whether retrying must stop. The total time adds the stored elapsed time to the time
     * since the elapsed start, or since the fallback when none is set. For example, 30000 ms
     * stored and a start 10000 ms ago give 40000 ms. The fallback must be non-null even when it
     * goes unused.
     */
    public static final boolean retryLimitReached(MsgrQuicksnapDeviceTime fallbackSince,
            MsgrQuicksnapRetryRecord record, StateTransaction tx) {
        Preconditions2.requireNotNull(fallbackSince);
        long elapsedMs = record.elapsedMs;
        MsgrQuicksnapDeviceTime now = tx.state.now;
        MsgrQuicksnapDeviceTime since = record.elapsedSince;
        long total = elapsedMs + now.millisSince(since != null ? since : fallbackSince);
        RetryPolicy policy = tx.config();
        boolean reached = false;
        // Reaching the maximum elapsed time always ends retries, whatever the counts.
        if (total < policy.maxElapsedMs) {
            int count;
            int limit;
            if (policy.fastRetry.enabled) {
                count = record.fastRetryCount;
                limit = policy.maxFastRetries;
            } else {
                // Without fast retry, nothing stops before the minimum elapsed time, even past the
                // count limits. After it, hitting the restart limit stops at once.
                if (total < policy.minElapsedMs) {
                    return reached;
                }
                if (record.restartCount >= policy.maxRestarts) {
                    return true;
                }
                count = record.retryCount;
                limit = policy.maxRetries;
            }
            // Retries continue only while both the count and the connected-retry count are under
            // their limits.
            if (count < limit && record.connectedRetryCount < policy.maxConnectedRetries) {
                return reached;
            }
        }
        return true;
    }

    /**
     * Types with ordinal 0 also need the number of files whose last event was an upload to stay
     * under the upload limit. Ordinal 1 only needs an upload to be startable. Events with no type
     * can always run, and any other ordinal throws.
     */
    public static final boolean canRun(Marker80 event, StateTransaction tx) {
        OperationType type = RetryHelpers.operationTypeOf(event);
        int index;
        if (type == null) {
            index = -1;
        } else {
            index = type.ordinal();
        }
        if (index != -1) {
            if (index != 0) {
                if (index != 1) {
                    throw WhenHelpers.noBranchMatched();
                }
                return RetryHelpers.canStartUpload(tx.state);
            }
            Collection collection = tx.state.lastEvents.values();
            int uploads = 0;
            if (collection == null || !collection.isEmpty()) {
                for (TimedEvent timedEvent : (Collection<TimedEvent>) collection) {
                    // Counts uploads and fails on int overflow rather than wrapping negative.
                    if (timedEvent.event instanceof UploadEvent && ++uploads < 0) {
                        CollectionsHelpers.throwCountOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
            EngineState2 state = tx.state;
            if (uploads >= state.uploadLimit || !RetryHelpers.canStartUpload(state)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isFastRetry(StateTransaction tx) {
        return tx.config().fastRetry.enabled;
    }

    /**
     * Throws when the file store has not been set.
     */
    public final DownloadRegistry store() {
        DownloadRegistry registry = fileStore;
        if (registry == null) {
            Preconditions2.throwUninitialized("store");
            throw ExceptionFactory.createAndThrow();
        }
        return registry;
    }

    public final void post(EngineCommand command) {
        FlowCollector3.post(command, this, creationEngine.executor, 14);
    }

    public final boolean prepareAndSubmit(EngineCommand command) {
        // Nothing is submitted after stop or before the state is ready.
        if (!stopped.get() && state.ready) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The folders and their marker must exist before submitting. If either fails, it
                // is logged and the command is dropped.
                store().folders.create();
                store().folders.writeMarker(LambdaFactory.of(this, 7));
            } catch (IOException e) {
                Logger4.softError("MsgrQuicksnapCreationEngine", e, "The engine's folders or marker weren't made");
                return false;
            }
            return submitCommand(command);
        }
        return false;
    }
}
