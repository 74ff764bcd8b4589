package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey$Server;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkRequests;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapReleaseRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadProgress;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadRecord;
import com.facebook.messaging.quicksnap.creation.engine.store.MsgrQuicksnapOwedDeletes;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Send-step helpers for the quicksnap engine. Records and progress objects are rebuilt rather than
 * edited in place, and the helpers change engine state only by reassigning context.state or
 * through StepContext calls.
 */
public final class QuicksnapEngine {
    public int counter;
    public EngineDependency deviceClock;
    public EngineDependency retryQueue;
    public CreationEngine creationEngine;
    public MsgrQuicksnapEngineWorkRequests workRequests;
    public PendingDeleteTracker pendingDeletes;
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
    public volatile boolean cancelRequested;

    /**
     * Builds the next retry record after a failed attempt. The record and context.state.now must
     * be non-null.
     */
    public static final MsgrQuicksnapRetryRecord scheduleRetry(RetryVerdict verdict, MsgrQuicksnapRetryRecord record, StepContext context, double d) {
        Preconditions2.checkNotNullArgument(record);
        MsgrQuicksnapDeviceTime now = context.state.now;
        Preconditions2.checkNotNull(now);
        MsgrQuicksnapRetryRecord counted = QuicksnapRetryHelper.withIncrementedCounts(record);
        int i = record.totalAttempts;
        // totalAttempts starts from the record as passed in, not the incremented copy, and grows
        // by one only for verdicts in serverErrorOnly.
        int i2 = i + (QuicksnapRetryHelper.serverErrorOnly.contains(verdict) ? 1 : 0);
        int i3 = counted.backoffAttempts;
        // A throttled verdict backs off as if two more attempts had failed. For example,
        // backoffAttempts 3 gives a delay computed with 5.
        if (verdict == RetryVerdict.THROTTLED) {
            i3 += 2;
        }
        // The retry time is now plus the delay. The other counters come from the incremented copy,
        // and retryable is set only for verdicts in retryableErrors.
        return new MsgrQuicksnapRetryRecord(now.plusMillis(RetryBackoff.computeDelayMillis(d, i3)), counted.firstFailureTime, counted.lastAttemptTime, counted.deadlineMillis, i2, counted.backoffAttempts, counted.serverErrorCount, counted.mediaLostCount, counted.rescheduleCount, counted.dueMillis, counted.pendingReschedule, QuicksnapRetryHelper.retryableErrors.contains(verdict));
    }

    /**
     * Copies the record, replacing only the next retry time, totalAttempts and pendingReschedule.
     */
    public static MsgrQuicksnapRetryRecord copyRetryRecord(MsgrQuicksnapDeviceTime nextRetryTime, MsgrQuicksnapRetryRecord record, int totalAttempts, boolean pendingReschedule) {
        int i2 = record.backoffAttempts;
        int i3 = record.serverErrorCount;
        int i4 = record.mediaLostCount;
        MsgrQuicksnapDeviceTime firstFailureTime = record.firstFailureTime;
        boolean z2 = record.retryable;
        long j = record.dueMillis;
        MsgrQuicksnapDeviceTime lastAttemptTime = record.lastAttemptTime;
        Long l = record.deadlineMillis;
        int i5 = record.rescheduleCount;
        return new MsgrQuicksnapRetryRecord(nextRetryTime, firstFailureTime, lastAttemptTime, l, totalAttempts, i2, i3, i4, i5, j, pendingReschedule, z2);
    }

    /**
     * Adds the time since the last attempt to dueMillis and stamps now as the new last attempt.
     * For example, dueMillis 2000 with the last attempt 500 ms ago gives 2500.
     */
    public static final MsgrQuicksnapRetryRecord advanceRetryRecord(MsgrQuicksnapDeviceTime fallbackTime, MsgrQuicksnapRetryRecord record, StepContext context) {
        Preconditions2.checkNotNullArgument(record);
        // fallbackTime must be non-null even when the record already has a last attempt time.
        Preconditions2.checkNotNull(fallbackTime);
        long j = record.dueMillis;
        MsgrQuicksnapDeviceTime now = context.state.now;
        MsgrQuicksnapDeviceTime lastAttemptTime = record.lastAttemptTime;
        // fallbackTime is measured from only when no attempt has been recorded yet.
        if (lastAttemptTime != null) {
            fallbackTime = lastAttemptTime;
        }
        long jMillisSince = now.millisSince(fallbackTime) + j;
        MsgrQuicksnapDeviceTime attemptTime = context.state.now;
        int i = record.totalAttempts;
        boolean z = record.pendingReschedule;
        int i2 = record.backoffAttempts;
        int i3 = record.serverErrorCount;
        int i4 = record.mediaLostCount;
        MsgrQuicksnapDeviceTime firstFailureTime = record.firstFailureTime;
        boolean z2 = record.retryable;
        Long l = record.deadlineMillis;
        int i5 = record.rescheduleCount;
        return new MsgrQuicksnapRetryRecord(record.nextRetryTime, firstFailureTime, attemptTime, l, i, i2, i3, i4, i5, jMillisSince, z, z2);
    }

    /**
     * The state version is bumped before the file is rebuilt. The value read before the bump is
     * the one passed to the new file. The key must be the Server kind, or the cast throws.
     */
    public static final MsgrQuicksnapSendFile rebuildSendFile(MsgrQuicksnapAudienceKey key, MsgrQuicksnapSendFile file, StepContext context) {
        Preconditions2.checkNotNull(key);
        EngineState2 currentState = context.state;
        long j = currentState.version;
        context.state = EngineState2.copyWith(currentState, 33554367, j + 1);
        String str = ((MsgrQuicksnapAudienceKey$Server) key).serverId;
        int i = file.index;
        long j2 = file.startedAt;
        String str2 = file.fileKey;
        MsgrQuicksnapDeviceTime sendTime = file.sendTime;
        MsgrQuicksnapCardRecord cardRecord = file.cardRecord;
        boolean z = file.isFavorite;
        long j3 = file.sizeHint;
        long j4 = file.totalBytes;
        MsgrQuicksnapDeviceTime uploadTime = file.uploadTime;
        boolean z2 = file.isMuted;
        String str3 = file.uploadKey;
        MsgrQuicksnapCaptureRecipe recipe = file.recipe;
        boolean z3 = file.isPrivate;
        String str4 = file.shareKey;
        Integer phaseCode = file.phaseCode;
        boolean z4 = file.isLocked;
        Preconditions2.checkNotNull(str2);
        // The send time, the server id from the key and the card record must all be present.
        IteratorUtil.requireAllTypes(sendTime, str, cardRecord);
        Preconditions2.checkNotNullParameter(str3, 12);
        Preconditions2.checkNotNullParameter(str4, 15);
        Preconditions2.checkNotNullParameter(phaseCode, 16);
        return new MsgrQuicksnapSendFile(recipe, cardRecord, sendTime, uploadTime, phaseCode, str2, str, str3, str4, i, j2, j, j3, j4, z, z2, z3, z4);
    }

    /**
     * Retry events are looked up by their pending cache key and the others by file key. The result
     * is null when the state holds no such file, and any other event type throws.
     */
    public static final MsgrQuicksnapSendFile findSendFile(EngineState2 engineState, Event event) {
        Preconditions2.checkNotNullReceiver(engineState);
        Preconditions2.checkNotNullArgument(event);
        if (event instanceof FileSendEvent) {
            return (MsgrQuicksnapSendFile) engineState.filesByKey.get(((FileSendEvent) event).file.fileKey);
        }
        if (event instanceof FileRetryEvent) {
            return (MsgrQuicksnapSendFile) engineState.filesByKey.get(((FileRetryEvent) event).pending.cacheKey);
        }
        if (!(event instanceof FileFailEvent)) {
            throw Errors.noBranchMatched();
        }
        return (MsgrQuicksnapSendFile) engineState.filesByKey.get(((FileFailEvent) event).file.fileKey);
    }

    /**
     * Progress changes only for NOT_SENT or OWNER_AWAY on a retry event whose eventType matches
     * the request key. Otherwise the same instance is returned.
     */
    public static final MsgrQuicksnapSendProgress applyVerdictToProgress(RetryVerdict verdict, SendRequest request, MsgrQuicksnapSendProgress progress) {
        boolean z;
        boolean z2 = true;
        if (verdict != RetryVerdict.NOT_SENT) {
            z2 = verdict == RetryVerdict.OWNER_AWAY;
        }
        Event event = request.event;
        if (event instanceof FileRetryEvent) {
            z = Preconditions2.areEqual(progress.eventType, request.requestKey);
        } else {
            z = false;
        }
        if (!z2 || !z) {
            return progress;
        }
        return MsgrQuicksnapSendProgress.copyWithMask(progress, 32639);
    }

    public static final MsgrQuicksnapSendProgress withUploadRecord(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, MsgrQuicksnapUploadRecord uploadRecord) {
        Preconditions2.checkNotNull(uploadRecord);
        MsgrQuicksnapSendPhase phase = MsgrQuicksnapSendPhase.RELEASED;
        MsgrQuicksnapReleaseRecord releaseRecord = progress.releaseRecord;
        // An existing release record is kept. A new one takes the file's releaseKey, which must be
        // non-null.
        if (releaseRecord == null) {
            String releaseKey = file.releaseKey;
            Preconditions2.checkNotNullParameter(releaseKey, 0);
            releaseRecord = new MsgrQuicksnapReleaseRecord();
            releaseRecord.releaseKey = releaseKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return MsgrQuicksnapSendProgress.copyAll(null, null, null, null, releaseRecord, null, phase, progress, null, uploadRecord, null, 0, 0, 32663);
    }

    /**
     * With no stored progress a HELD one is created. It then becomes RELEASED if it carries an
     * upload record, and QUEUED otherwise.
     */
    public static final MsgrQuicksnapSendProgress getOrCreateProgress(MsgrQuicksnapSendFile file, StepContext context) {
        MsgrQuicksnapSendProgress progress = EngineState2.progressFor(context.state, file);
        if (progress == null) {
            progress = context.createProgress(MsgrQuicksnapSendPhase.HELD);
        }
        MsgrQuicksnapUploadRecord uploadRecord = progress.uploadRecord;
        if (uploadRecord != null) {
            return withUploadRecord(file, progress, uploadRecord);
        }
        return MsgrQuicksnapSendProgress.copyWithReason(null, null, null, MsgrQuicksnapSendPhase.QUEUED, progress, 32759);
    }

    public static final FileSendEvent createSendEvent(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, StepContext context) {
        int i = progress.sequence;
        // The send key is the file key and the progress sequence, as in "abc:3" for sequence 3.
        String sendKey = StringUtils2.concatStringStringInt(file.fileKey, ":", i);
        MsgrQuicksnapUploadProgress uploadProgress = progress.uploadProgress;
        boolean z;
        // If the upload progress already carries this send key, the event is always sent.
        // Otherwise sendTime must be non-null, and on the same clock the event is sent only when
        // sendTime is later than now.
        if (!sendKey.equals(uploadProgress != null ? uploadProgress.uploadId : null)) {
            MsgrQuicksnapDeviceTime now = context.state.now;
            MsgrQuicksnapDeviceTime sendTime = file.sendTime;
            Preconditions2.checkNotNullReceiver(sendTime);
            // Times from different clocks cannot be compared, so the file is sent anyway.
            if (sendTime.clockId == now.clockId) {
                z = sendTime.millis > now.millis;
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        FileSendEvent event = new FileSendEvent();
        event.file = file;
        event.sendKey = sendKey;
        event.shouldSend = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return event;
    }

    /**
     * Fail events have no code of their own. Callers choose a fallback.
     */
    public static final Integer eventCodeFor(Event event) {
        Preconditions2.checkNotNullReceiver(event);
        if (event instanceof FileSendEvent) {
            return IntConstants.SEND_EVENT_CODE;
        }
        if (event instanceof FileRetryEvent) {
            return IntConstants.RETRY_EVENT_CODE;
        }
        if (!(event instanceof FileFailEvent)) {
            throw Errors.noBranchMatched();
        }
        return null;
    }

    public static final void handleVerdict(RetryVerdict verdict, SendListener listener, SendRequest request, MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, StepContext context, double d) {
        Preconditions2.checkNotNullValue(verdict);
        // The branches key on enum ordinals, so reordering RetryVerdict changes which verdict
        // ends, retries or fails.
        int ordinal = verdict.ordinal();
        MsgrQuicksnapSendProgress updatedProgress;
        switch (ordinal) {
            case 2:
            case 7:
            // These verdicts end the file as NOT_SHARED. Ordinal 8 gives RATE_LIMITED, 2 gives
            // REFUSED and 7 gives BLOCKED. A fail event is reported with the retry code.
            case 8: {
                Integer eventCode = eventCodeFor(request.event);
                if (eventCode == null) {
                    eventCode = IntConstants.RETRY_EVENT_CODE;
                }
                MsgrQuicksnapEndReason reason;
                if (ordinal != 8) {
                    if (ordinal != 2) {
                        reason = MsgrQuicksnapEndReason.BLOCKED;
                    } else {
                        reason = MsgrQuicksnapEndReason.REFUSED;
                    }
                } else {
                    reason = MsgrQuicksnapEndReason.RATE_LIMITED;
                }
                endWithReason(listener, reason, file, MsgrQuicksnapSendPhase.NOT_SHARED, context, eventCode);
                // The file is marked inactive only after its end progress and events are out.
                context.setFileActive(file.fileKey, false);
                EventReporter.report(SendEventType.NOT_SHARED, reason, file, context);
                return;
            }
            case 6: {
                // In special mode the retry uses the context policy; otherwise it is rescheduled
                // without one.
                if (isSpecialMode(context)) {
                    QuicksnapRetryHelper sdq = QuicksnapRetryHelper.INSTANCE;
                    updatedProgress = MsgrQuicksnapSendProgress.withRetryRecord(sdq.scheduleRetry(context.state.now, context.policy(), progress.retryRecord, d), progress);
                    break;
                }
                QuicksnapRetryHelper sdq2 = QuicksnapRetryHelper.INSTANCE;
                updatedProgress = MsgrQuicksnapSendProgress.withRetryRecord(sdq2.rescheduleRetry(context.state.now, progress.retryRecord, d), progress);
                break;
            }
            case 9: {
                // Clears owed state and drops firstFailureTime, so the next failure starts a new
                // failure span. All other retry fields are kept.
                context.state = EngineState2.clearOwed(context.state);
                MsgrQuicksnapSendProgress verdictProgress = applyVerdictToProgress(verdict, request, progress);
                MsgrQuicksnapRetryRecord record = progress.retryRecord;
                int i = record.totalAttempts;
                MsgrQuicksnapDeviceTime nextRetryTime = record.nextRetryTime;
                boolean z = record.pendingReschedule;
                int i2 = record.backoffAttempts;
                int i3 = record.serverErrorCount;
                int i4 = record.mediaLostCount;
                boolean z2 = record.retryable;
                long j = record.dueMillis;
                MsgrQuicksnapDeviceTime lastAttemptTime = record.lastAttemptTime;
                Long l = record.deadlineMillis;
                int i5 = record.rescheduleCount;
                updatedProgress = MsgrQuicksnapSendProgress.withRetryRecord(new MsgrQuicksnapRetryRecord(nextRetryTime, null, lastAttemptTime, l, i, i2, i3, i4, i5, j, z, z2), verdictProgress);
                break;
            }
            case 10: {
                Integer eventCode = eventCodeFor(request.event);
                // A fail event here falls back to the send code, unlike the not-shared branch.
                failMediaLost(listener, file, context, eventCode == null ? IntConstants.SEND_EVENT_CODE : eventCode);
                EventReporter.report(SendEventType.SEND_FAILED, MsgrQuicksnapEndReason.MEDIA_LOST, file, context);
                return;
            }
            default: {
                RetryToken token = RetryTokens.tokenFor(request.event);
                // A token is used only in special mode.
                if (!isSpecialMode(context)) {
                    token = null;
                }
                MsgrQuicksnapRetryRecord record = scheduleRetry(verdict, progress.retryRecord, context, d);
                // When a token is used, the file's record gets no next retry time, and the token
                // entry scheduled below sets the timing.
                publishRetryProgress(token != null ? copyRetryRecord(null, record, record.totalAttempts, record.pendingReschedule) : record, file, applyVerdictToProgress(verdict, request, progress), context);
                if (token != null) {
                    scheduleTransientRetry(verdict, token, context, file.fileKey, d);
                }
                return;
            }
        }
        // Only the branches that break reach this point. The returning branches store progress
        // through endWithReason or publishRetryProgress.
        context.putProgress(file, updatedProgress);
    }

    /**
     * Schedules a shared retry entry for the token. The stored attempt count grows by one each
     * call.
     */
    public static final void scheduleTransientRetry(RetryVerdict verdict, RetryToken token, StepContext context, String fileKey, double d) {
        Preconditions2.checkNotNullValue(fileKey);
        RetryEntry entry = RetryTokens.entryFor(context.state, token);
        int i = entry.attempts;
        int i2 = i + 1;
        // The exponent is at least 1, plus 2 when throttled. For example, 0 attempts throttled
        // gives 3, and 4 attempts not throttled gives 4.
        int i3 = Math.max(1, i) + (verdict == RetryVerdict.THROTTLED ? 2 : 0);
        long j = context.policy().backoff.computeBackoffMillis(d, i3);
        MsgrQuicksnapDeviceTime retryTime = context.state.now.plusMillis(j);
        boolean contains = RetryTokens.transientErrors.contains(verdict);
        String firstFileKey = entry.firstFileKey;
        // The first attempt takes this file's key. Later attempts keep the key first recorded, if
        // there is one.
        String key = i <= 0 || firstFileKey == null ? fileKey : firstFileKey;
        applyMode(token, new RetryEntry(retryTime, key, i2, 1, contains), context);
    }

    /**
     * Stores the ended progress first, then emits the failure event, then the end send event.
     */
    public static final void endWithReason(SendListener listener, MsgrQuicksnapEndReason reason, MsgrQuicksnapSendFile file, MsgrQuicksnapSendPhase phase, StepContext context, Integer eventCode) {
        Map map = context.state.progressByKey;
        String str = file.fileKey;
        MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) map.get(str);
        if (progress == null) {
            progress = context.createProgress(phase);
        }
        context.putProgress(file, MsgrQuicksnapSendProgress.copyWithReason(reason, null, null, phase, progress, 32247));
        // The retry record is read from the progress before the update and must be non-null. Its
        // serverErrorCount becomes the event's error count.
        MsgrQuicksnapRetryRecord record = progress.retryRecord;
        int i = record.serverErrorCount;
        FailureInfo failureInfo = new FailureInfo();
        failureInfo.reason = reason;
        failureInfo.listener = listener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Preconditions2.checkNotNullReceiver(str);
        FailureEvent failureEvent = new FailureEvent();
        failureEvent.fileKey = str;
        failureEvent.eventCode = eventCode;
        failureEvent.errorCount = i;
        failureEvent.failure = failureInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        context.emit(failureEvent);
        // Any phase other than FAILED reports the not-shared phase code.
        Integer phaseCode = phase == MsgrQuicksnapSendPhase.FAILED ? IntConstants.FAILED_PHASE_CODE : IntConstants.NOT_SHARED_PHASE_CODE;
        Integer endCode = IntConstants.END_EVENT_CODE;
        context.emitSendEvent(file.sendTime, record, endCode, phaseCode, str);
    }

    public static final void failMediaLost(SendListener listener, MsgrQuicksnapSendFile file, StepContext context, Integer eventCode) {
        endWithReason(listener, MsgrQuicksnapEndReason.MEDIA_LOST, file, MsgrQuicksnapSendPhase.FAILED, context, eventCode);
        context.setFileActive(file.fileKey, false);
    }

    /**
     * Writes the state's deleted keys into the stored owed deletes. This runs only with a file
     * store, an active state, and either not stopping or already finished.
     */
    public static final void persistOwedDeletes(QuicksnapEngine engine) {
        if (engine.fileStore != null) {
            EngineState2 engineState = engine.state;
            if (engineState.active && (!engineState.stopping || engineState.finished)) {
                try {
                    DeleteStore deleteStore = engine.getStore().deleteStore;
                    MsgrQuicksnapOwedDeletes owedDeletes = deleteStore.load();
                    Set set = engine.state.deletedKeys;
                    LazyValue[] serializers = MsgrQuicksnapOwedDeletes.childSerializers;
                    int i = owedDeletes.retryCount;
                    long j = owedDeletes.timestampMillis;
                    Map map = owedDeletes.deletesByKey;
                    Preconditions2.checkNotNull(set);
                    Preconditions2.checkNotNullValue(map);
                    MsgrQuicksnapOwedDeletes updatedDeletes = new MsgrQuicksnapOwedDeletes();
                    updatedDeletes.retryCount = i;
                    updatedDeletes.timestampMillis = j;
                    // Only deletedKeys is replaced. The retry count, timestamp and per-key deletes
                    // come from the stored copy.
                    updatedDeletes.deletedKeys = set;
                    updatedDeletes.deletesByKey = map;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    deleteStore.save(updatedDeletes);
                    return;
                } catch (IOException e) {
                    Logger4.warn("MsgrQuicksnapCreationEngine", e, "The owed deletes weren't kept");
                    return;
                }
            }
        }
    }
}
