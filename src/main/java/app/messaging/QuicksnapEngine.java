/*
 * Keeps the per-file send state of quicksnap creation: send files, their send progress and retry
 * records. Most methods are static steps that take a StepContext, EngineContext or
 * StateTransaction, read its EngineState2 and replace it with an updated copy, store progress per
 * mutation id, and emit or enqueue events for the rest of the engine. Retry records are never
 * changed in place: each step builds a new record, copying every slot and changing only the times
 * and counts it is responsible for. The instance methods drive a dispatch: dispatchEvent first
 * injects a device time event and may update the launcher mode. It then handles the event, settles
 * discard ids, persists owed deletes, refreshes the device time and runs onDispatchFinished last.
 */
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
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPublishedRecord;
import kotlin.collections.EmptyList;

/**
 * Holds the engine's mutable fields, while the static methods work on a context's state field and
 * replace it rather than mutate it; code that calls a helper which may replace the state reads
 * ctx.state again afterwards, as the methods here do.
 */
public final class QuicksnapEngine {
    public int counter;
    public EngineDependency deviceClock;
    public EngineDependency retryQueue;
    public CreationEngine creationEngine;
    public MsgrQuicksnapEngineWorkRequests workRequests;
    public PendingDeleteTracker pendingDeletes;
    public MsgrQuicksnapStepLauncher stepLauncher;
    /**
     * Next device time chosen by refreshDeviceTime; that method clears it whenever cancelRequested
     * is set.
     */
    public MsgrQuicksnapDeviceTime deviceTime;
    /**
     * The current engine state, replaced whole by the instance methods; removeFile keeps the
     * previous value when applying an undo fails.
     */
    public EngineState2 state;
    /**
     * Read through store(), which throws when it is unset; persistOwedDeletes instead tests it for
     * null and does nothing then.
     */
    public DownloadRegistry fileStore;
    public File cacheDir;
    /**
     * Maps a file id to a Function1 that removeFile removes and invokes with true once the file
     * has been dropped from the state.
     */
    public HashMap cache;
    /**
     * Once true, prepareAndSubmit returns false without touching the store.
     */
    public AtomicBoolean stopped;
    public Function0 cleanupAction;
    public Function1 completionCallback;
    /**
     * Counts consecutive refreshDeviceTime calls that found pinned keys and serves as their
     * backoff level; reset to 0 as soon as no keys are pinned.
     */
    public int pendingCount;
    /**
     * When set, refreshDeviceTime drops deviceTime and dispatchEvent undoes each discard id
     * instead of handling a DiscardEvent for it.
     */
    public volatile boolean cancelRequested;

    /**
     * Builds the retry record after a failed attempt. The counts come from
     * QuicksnapRetryHelper.withIncrementedCounts, except A01, which is the input record's A01 plus
     * one only for verdicts in serverErrorOnly. The backoff level is the counted A00, raised by 2
     * for THROTTLED, and the next time is now plus RetryBackoff.computeDelayMillis(d, level); e.g.
     * a counted A00 of 1 with THROTTLED gives level 3. The last constructor argument records
     * whether the verdict is in retryableErrors. The context's state must carry a current time.
     */
    public static final MsgrQuicksnapRetryRecord scheduleRetry(RetryVerdict verdict, MsgrQuicksnapRetryRecord record, StepContext context, double d) {
        Preconditions2.checkNotNullArgument(record);
        MsgrQuicksnapDeviceTime now = context.state.now;
        Preconditions2.checkNotNull(now);
        // The counted copy supplies every slot of the result except the next time, A01 and the
        // retryable flag.
        MsgrQuicksnapRetryRecord counted = QuicksnapRetryHelper.withIncrementedCounts(record);
        int i = record.A01;
        int i2 = i + (QuicksnapRetryHelper.serverErrorOnly.contains(verdict) ? 1 : 0);
        int i3 = counted.A00;
        if (verdict == RetryVerdict.THROTTLED) {
            i3 += 2;
        }
        return new MsgrQuicksnapRetryRecord(now.plus(RetryBackoff.computeDelayMillis(d, i3)), counted.A07, counted.A06, counted.A09, i2, counted.A00, counted.A02, counted.A03, counted.A04, counted.A05, counted.A0B, QuicksnapRetryHelper.retryableErrors.contains(verdict));
    }

    /**
     * Returns a copy of record with only the next retry time (A08), A01 and A0B taken from the
     * arguments; every other slot, including the timestamps and A05, is carried over. Passing null
     * as nextRetryTime clears the scheduled time, as handleVerdict does when a token entry takes
     * over scheduling.
     */
    public static MsgrQuicksnapRetryRecord copyRetryRecord(MsgrQuicksnapDeviceTime nextRetryTime, MsgrQuicksnapRetryRecord record, int totalAttempts, boolean pendingReschedule) {
        int i2 = record.A00;
        int i3 = record.A02;
        int i4 = record.A03;
        MsgrQuicksnapDeviceTime firstFailureTime = record.A07;
        boolean z2 = record.A0A;
        long j = record.A05;
        MsgrQuicksnapDeviceTime lastAttemptTime = record.A06;
        Long l = record.A09;
        int i5 = record.A04;
        return new MsgrQuicksnapRetryRecord(nextRetryTime, firstFailureTime, lastAttemptTime, l, totalAttempts, i2, i3, i4, i5, j, pendingReschedule, z2);
    }

    /**
     * Folds the time since the last attempt into A05 and stamps the attempt time with now. The
     * span is measured from A06 when it is set and from fallbackTime otherwise, so fallbackTime
     * only matters for a record with no attempt time; e.g. an A05 of 2000 and an A06 ten seconds
     * before now give 12000. The scheduled time A08 and all counts are kept.
     */
    public static final MsgrQuicksnapRetryRecord advanceRetryRecord(MsgrQuicksnapDeviceTime fallbackTime, MsgrQuicksnapRetryRecord record, StepContext context) {
        Preconditions2.checkNotNullArgument(record);
        // Checked before A06 may replace it, so a null fallback fails even when A06 is set.
        Preconditions2.checkNotNull(fallbackTime);
        long j = record.A05;
        MsgrQuicksnapDeviceTime now = context.state.now;
        MsgrQuicksnapDeviceTime lastAttemptTime = record.A06;
        if (lastAttemptTime != null) {
            fallbackTime = lastAttemptTime;
        }
        long jMillisSince = now.millisSince(fallbackTime) + j;
        MsgrQuicksnapDeviceTime attemptTime = context.state.now;
        int i = record.A01;
        boolean z = record.A0B;
        int i2 = record.A00;
        int i3 = record.A02;
        int i4 = record.A03;
        MsgrQuicksnapDeviceTime firstFailureTime = record.A07;
        boolean z2 = record.A0A;
        Long l = record.A09;
        int i5 = record.A04;
        return new MsgrQuicksnapRetryRecord(record.A08, firstFailureTime, attemptTime, l, i, i2, i3, i4, i5, jMillisSince, z, z2);
    }

    /**
     * Returns a copy of file built with the server id of key and bumps the state version by one as
     * a side effect. The key must be a MsgrQuicksnapAudienceKey$Server, otherwise the cast throws.
     * The version read before the bump is the one written into the new file, while context.state
     * afterwards holds the bumped version.
     */
    public static final MsgrQuicksnapSendFile rebuildSendFile(MsgrQuicksnapAudienceKey key, MsgrQuicksnapSendFile file, StepContext context) {
        Preconditions2.checkNotNull(key);
        EngineState2 currentState = context.state;
        long j = currentState.version;
        context.state = EngineState2.copyWith(currentState, 33554367, j + 1);
        String str = ((MsgrQuicksnapAudienceKey$Server) key).serverId;
        int i = file.format;
        long j2 = file.startedAt;
        String str2 = file.mutationId;
        MsgrQuicksnapDeviceTime sendTime = file.madeAt;
        MsgrQuicksnapCardRecord cardRecord = file.card;
        boolean z = file.isVideo;
        long j3 = file.sizeHint;
        long j4 = file.totalBytes;
        MsgrQuicksnapDeviceTime uploadTime = file.holdEndsAt;
        boolean z2 = file.isMuted;
        String str3 = file.uploadKey;
        MsgrQuicksnapCaptureRecipe recipe = file.recipe;
        boolean z3 = file.isPrivate;
        String str4 = file.shareKey;
        Integer phaseCode = file.lazyMode;
        boolean z4 = file.isLocked;
        Preconditions2.checkNotNull(str2);
        IteratorUtil.requireAllTypes(sendTime, str, cardRecord);
        Preconditions2.checkNotNullParameter(str3, 12);
        Preconditions2.checkNotNullParameter(str4, 15);
        Preconditions2.checkNotNullParameter(phaseCode, 16);
        return new MsgrQuicksnapSendFile(recipe, cardRecord, sendTime, uploadTime, phaseCode, str2, str, str3, str4, i, j2, j, j3, j4, z, z2, z3, z4);
    }

    /**
     * Resolves the file an event refers to by looking up filesByKey with the key each event type
     * carries: the file key for send and fail events and the pending cache key for retry events.
     * Returns null when the key is not in the map and throws for any other event type.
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
            throw CoroutineUtils.noBranchMatched();
        }
        return (MsgrQuicksnapSendFile) engineState.filesByKey.get(((FileFailEvent) event).file.fileKey);
    }

    /**
     * Only a NOT_SENT or OWNER_AWAY verdict for a FileRetryEvent whose request key equals the
     * progress's eventType yields a masked copy of progress; every other combination returns
     * progress itself, so send and fail events never change it here.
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

    /**
     * Moves progress to RELEASED and attaches uploadRecord. An existing release record is kept;
     * when there is none a new one is made whose audienceId is the file's releaseKey, which must
     * be non-null.
     */
    public static final MsgrQuicksnapSendProgress withUploadRecord(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, MsgrQuicksnapUploadRecord uploadRecord) {
        Preconditions2.checkNotNull(uploadRecord);
        MsgrQuicksnapSendPhase phase = MsgrQuicksnapSendPhase.RELEASED;
        MsgrQuicksnapReleaseRecord releaseRecord = progress.releaseRecord;
        if (releaseRecord == null) {
            String releaseKey = file.releaseKey;
            Preconditions2.checkNotNullParameter(releaseKey, 0);
            releaseRecord = new MsgrQuicksnapReleaseRecord();
            releaseRecord.audienceId = releaseKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return MsgrQuicksnapSendProgress.copyAll(null, null, null, null, releaseRecord, null, phase, progress, null, uploadRecord, null, 0, 0, 32663);
    }

    /**
     * Returns the progress for a file being sent: the stored progress, or a new HELD one when none
     * exists. With an upload record already present it goes straight to RELEASED through
     * withUploadRecord; otherwise the phase becomes QUEUED. The result is not stored; callers such
     * as handleAction store it themselves.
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

    /**
     * Builds the FileSendEvent for a file's current sequence. The send key is the mutation id, a
     * colon and progress.sequence, e.g. "m1" with sequence 3 gives "m1:3". shouldSend is true when
     * that key already equals the upload progress's key; otherwise, on the same boot, it is true
     * only when the file's madeAt elapsed time is later than now.
     */
    public static final FileSendEvent createSendEvent(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, StepContext context) {
        int i = progress.sequence;
        String sendKey = StringUtils2.concatStringStringInt(file.mutationId, ":", i);
        MsgrQuicksnapUploadProgress uploadProgress = progress.uploadProgress;
        boolean z;
        // A null uploadProgress compares the key against null, so a file without upload progress
        // always goes to the clock check.
        if (!sendKey.equals(uploadProgress != null ? uploadProgress.uploadKey : null)) {
            MsgrQuicksnapDeviceTime now = context.state.now;
            MsgrQuicksnapDeviceTime sendTime = file.madeAt;
            Preconditions2.checkNotNullReceiver(sendTime);
            // Times from different clocks cannot be compared, so the file is sent anyway.
            if (sendTime.bootCount == now.bootCount) {
                z = sendTime.elapsedMs > now.elapsedMs;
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
     * Maps an event to its report code: send and retry events have fixed codes, a fail event
     * yields null, and any other type throws. Each caller picks its own default for null.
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
            throw CoroutineUtils.noBranchMatched();
        }
        return null;
    }

    /**
     * Applies a send verdict to a file. Ordinals 2, 7 and 8 end the file as NOT_SHARED, ordinal 10
     * fails it with MEDIA_LOST, ordinals 6 and 9 change only the retry record, and every other
     * ordinal schedules a retry in the default branch. The ending and default branches store their
     * own progress and return early, so the putProgress at the end runs only for 6 and 9. d is
     * passed to every backoff computation.
     */
    public static final void handleVerdict(RetryVerdict verdict, SendListener listener, SendRequest request, MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, StepContext context, double d) {
        Preconditions2.checkNotNullValue(verdict);
        int ordinal = verdict.ordinal();
        MsgrQuicksnapSendProgress updatedProgress;
        switch (ordinal) {
            case 2:
            case 7:
            case 8: {
                // A fail event has no code of its own, so ending a file after one reports the
                // retry code.
                Integer eventCode = eventCodeFor(request.event);
                if (eventCode == null) {
                    eventCode = IntConstants.RETRY_EVENT_CODE;
                }
                MsgrQuicksnapEndReason reason;
                // Ordinal 8 maps to RATE_LIMITED, 2 to REFUSED and 7 to BLOCKED; the same reason
                // is stored on the progress and reported.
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
                context.setFileActive(file.mutationId, false);
                EventReporter.report(SendEventType.NOT_SHARED, reason, file, context);
                return;
            }
            case 6: {
                // In the special mode the retry is scheduled against the context's policy;
                // otherwise the existing retry record is rescheduled from now with the same base.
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
                // Clears the owed state first, then takes the progress from applyVerdictToProgress
                // and gives it a copy of the retry record whose A07 slot is null; every other
                // slot, including the scheduled time, is kept.
                context.state = EngineState2.clearOwed(context.state);
                MsgrQuicksnapSendProgress verdictProgress = applyVerdictToProgress(verdict, request, progress);
                MsgrQuicksnapRetryRecord record = progress.retryRecord;
                int i = record.A01;
                MsgrQuicksnapDeviceTime nextRetryTime = record.A08;
                boolean z = record.A0B;
                int i2 = record.A00;
                int i3 = record.A02;
                int i4 = record.A03;
                boolean z2 = record.A0A;
                long j = record.A05;
                MsgrQuicksnapDeviceTime lastAttemptTime = record.A06;
                Long l = record.A09;
                int i5 = record.A04;
                updatedProgress = MsgrQuicksnapSendProgress.withRetryRecord(new MsgrQuicksnapRetryRecord(nextRetryTime, null, lastAttemptTime, l, i, i2, i3, i4, i5, j, z, z2), verdictProgress);
                break;
            }
            case 10: {
                Integer eventCode = eventCodeFor(request.event);
                // Here a fail event, whose code is null, reports the send code instead of the
                // retry code used by the ending branch above.
                failMediaLost(listener, file, context, eventCode == null ? IntConstants.SEND_EVENT_CODE : eventCode);
                EventReporter.report(SendEventType.SEND_FAILED, MsgrQuicksnapEndReason.MEDIA_LOST, file, context);
                return;
            }
            default: {
                // A token is used only in the special mode; without one the retry is tracked by
                // the file's own record alone.
                RetryToken token = RetryTokens.tokenFor(request.event);
                if (!isSpecialMode(context)) {
                    token = null;
                }
                MsgrQuicksnapRetryRecord record = scheduleRetry(verdict, progress.retryRecord, context, d);
                // With a token the file's record is stored without a scheduled time, since
                // scheduleTransientRetry puts the next time on the token's entry; without a token
                // the record from scheduleRetry, with its next time, is stored as is.
                publishRetryProgress(token != null ? copyRetryRecord(null, record, record.A01, record.A0B) : record, file, applyVerdictToProgress(verdict, request, progress), context);
                if (token != null) {
                    scheduleTransientRetry(verdict, token, context, file.mutationId, d);
                }
                return;
            }
        }
        context.putProgress(file, updatedProgress);
    }

    /**
     * Advances the shared retry entry for a token. With a prior attempt count i, the entry gets i
     * + 1 attempts and a backoff level of max(1, i), plus 2 for THROTTLED; e.g. i = 0 with a
     * non-throttled verdict gives level 1 and 1 attempt, and i = 3 with THROTTLED gives level 5.
     * The entry keeps its first file key once it has attempts and a key; otherwise the current
     * file becomes the first. applyMode then stores the entry.
     */
    public static final void scheduleTransientRetry(RetryVerdict verdict, RetryToken token, StepContext context, String fileKey, double d) {
        Preconditions2.checkNotNullValue(fileKey);
        RetryEntry entry = RetryTokens.entryFor(context.state, token);
        int i = entry.attempts;
        int i2 = i + 1;
        int i3 = Math.max(1, i) + (verdict == RetryVerdict.THROTTLED ? 2 : 0);
        long j = context.policy().backoff.computeBackoffMillis(d, i3);
        MsgrQuicksnapDeviceTime retryTime = context.state.now.plus(j);
        boolean contains = RetryTokens.transientErrors.contains(verdict);
        String firstFileKey = entry.firstFileKey;
        String key = i <= 0 || firstFileKey == null ? fileKey : firstFileKey;
        applyMode(token, new RetryEntry(retryTime, key, i2, 1, contains), context);
    }

    /**
     * Ends a file with a reason and phase. It stores a copy of the file's progress, or of a new
     * one in phase when none exists, carrying reason and phase, then emits a FailureEvent and a
     * send event with the end code. The phase code is FAILED only for the FAILED phase; any other
     * phase reports the NOT_SHARED code.
     */
    public static final void endWithReason(SendListener listener, MsgrQuicksnapEndReason reason, MsgrQuicksnapSendFile file, MsgrQuicksnapSendPhase phase, StepContext context, Integer eventCode) {
        Map map = context.state.progressByKey;
        String str = file.mutationId;
        MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) map.get(str);
        if (progress == null) {
            progress = context.createProgress(phase);
        }
        context.putProgress(file, MsgrQuicksnapSendProgress.copyWithReason(reason, null, null, phase, progress, 32247));
        // Read from the local progress, not the stored copy, so the error count and the record
        // passed to emitSendEvent are those from before this update.
        MsgrQuicksnapRetryRecord record = progress.retryRecord;
        int i = record.A02;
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
        Integer phaseCode = phase == MsgrQuicksnapSendPhase.FAILED ? IntConstants.FAILED_PHASE_CODE : IntConstants.NOT_SHARED_PHASE_CODE;
        Integer endCode = IntConstants.END_EVENT_CODE;
        context.emitSendEvent(file.madeAt, record, endCode, phaseCode, str);
    }

    /**
     * Ends the file as FAILED with MEDIA_LOST through endWithReason, and only then marks it
     * inactive.
     */
    public static final void failMediaLost(SendListener listener, MsgrQuicksnapSendFile file, StepContext context, Integer eventCode) {
        endWithReason(listener, MsgrQuicksnapEndReason.MEDIA_LOST, file, MsgrQuicksnapSendPhase.FAILED, context, eventCode);
        context.setFileActive(file.mutationId, false);
    }

    /**
     * Writes the current deletedKeys into the stored owed deletes. It runs only when a store is
     * attached and the state is active and either not stopping or already finished. The stored
     * copy is loaded first so its other fields survive, and an IOException from loading or saving
     * is logged and dropped, leaving the state as it was.
     */
    public static final void persistOwedDeletes(QuicksnapEngine engine) {
        if (engine.fileStore != null) {
            EngineState2 engineState = engine.state;
            if (engineState.active && (!engineState.stopping || engineState.finished)) {
                try {
                    DeleteStore deleteStore = engine.store().deleteStore;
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
                    // Only deletedIds is replaced. The retry count, timestamp and per-key deletes
                    // come from the stored copy.
                    updatedDeletes.deletedIds = set;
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
    public DeviceClock secondaryClock;
    public AtomicBoolean running;
    public Function1 callback;

    /**
     * Schedules the next device time while any key is pinned. Each call with pinned keys raises
     * pendingCount by one and uses it as the backoff level, so the delay grows with consecutive
     * calls; with no pinned keys the count returns to 0. The stored time is replaced by now plus
     * the backoff only when none is stored or the current time is more than the backoff past it,
     * so a time still ahead is kept.
     */
    public static final void refreshDeviceTime(QuicksnapEngine engine) {
        // The cleared time is rebuilt below when keys are still pinned, and stays null otherwise.
        if (engine.cancelRequested) {
            engine.deviceTime = null;
        }
        if (engine.state.pinnedKeys.isEmpty()) {
            engine.pendingCount = 0;
            return;
        }
        int nextCount = engine.pendingCount + 1;
        engine.pendingCount = nextCount;
        long backoffMillis = BackoffDelay.computeBackoffMillis(RetryConfig.instance.baseBackoff(), nextCount);
        MsgrQuicksnapDeviceTime currentTime = DeviceClocks.current(engine.deviceClock);
        MsgrQuicksnapDeviceTime prevTime = engine.deviceTime;
        if (prevTime == null || currentTime.millisSince(prevTime) > backoffMillis) {
            engine.deviceTime = currentTime.plus(backoffMillis);
        }
    }

    /**
     * Stores a retry entry in the state slot the token selects: ordinal 0 goes through withMode,
     * ordinal 1 through copyWith, and any other ordinal throws. The new state replaces ctx.state.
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

    /**
     * Stores progress with its retry record replaced; the retry paths here use it so record and
     * progress are written together.
     */
    public static void publishRetryProgress(MsgrQuicksnapRetryRecord retryRecord, MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, EngineContext ctx) {
        ctx.putProgress(file, MsgrQuicksnapSendProgress.withRetryRecord(retryRecord, progress));
    }

    /**
     * Ends a file whose encode failed. The masked copy of progress is written first, then
     * endWithReason ends it as FAILED with ENCODE_FAILED, no listener and the NONE code, and the
     * failure is reported as SEND_FAILED.
     */
    public static final void markEncodeFailed(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, EngineContext ctx) {
        MsgrQuicksnapSendProgress failedProgress = MsgrQuicksnapSendProgress.copyWithMask(progress, 32479);
        ctx.updateProgress(file, failedProgress);
        MsgrQuicksnapEndReason reason = MsgrQuicksnapEndReason.ENCODE_FAILED;
        endWithReason(null, reason, file, MsgrQuicksnapSendPhase.FAILED, ctx, LazyMode.NONE);
        EventReporter.report(SendEventType.SEND_FAILED, reason, file, ctx);
    }

    /**
     * Marks a file's retry as stuck without ending it. The retry record keeps its scheduled time
     * and A01 but gets A0B set to true. A ShareFailure is then dispatched with the record's A02 as
     * its attempt count and the progress's listener, and SEND_STUCK is reported. The code is HELD
     * when the phase's ordinal is 1 and NONE for any other phase.
     */
    public static final void markSendStuck(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, EngineContext ctx) {
        MsgrQuicksnapRetryRecord currentRetry = progress.retryRecord;
        int currentAttempt = currentRetry.A01;
        MsgrQuicksnapRetryRecord updatedRetry = copyRetryRecord(currentRetry.A08, currentRetry, currentAttempt, true);
        publishRetryProgress(updatedRetry, file, progress, ctx);
        String fileKey = file.mutationId;
        MsgrQuicksnapSendPhase sendPhase = progress.phase;
        java.util.Set availablePhases = RetryHelpers.phases;
        int phaseIndex = 0;
        Preconditions2.checkNotNullAt(sendPhase, phaseIndex);
        SendPhaseAndRtcLoader sendPhaseAndRtcLoader = SendPhaseAndRtcLoader.$redex_init_class;
        Integer resultCode = sendPhase.ordinal() == 1 ? LazyMode.HELD : LazyMode.NONE;
        int retryCount = currentRetry.A02;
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
     * Schedules the next retry from the state's device time, which must be set. The backoff level
     * is A00 + 1 and is stored back into A00, e.g. an A00 of 0 gives 1 and any A00 of 1 or more
     * gives 2. A07 is cleared, A03 reset to 0 and the last flag set to false, while A01, A02, A04,
     * A05, A06, A09 and A0B are carried over.
     */
    public static final void scheduleRetry(MsgrQuicksnapSendFile file, MsgrQuicksnapSendProgress progress, EngineContext ctx, double backoffBase) {
        MsgrQuicksnapRetryRecord retryRecord = progress.retryRecord;
        MsgrQuicksnapDeviceTime deviceTime = ctx.state.deviceTime;
        Preconditions2.checkNotNull(retryRecord);
        Preconditions2.checkNotNullArg(deviceTime);
        // The backoff level is capped at 2.
        int nextAttempt = Math.min(retryRecord.A00 + 1, 2);
        int sendAttempt = retryRecord.A01;
        boolean manual = retryRecord.A0B;
        int nextRetryCount = retryRecord.A02;
        long retryDelay = retryRecord.A05;
        MsgrQuicksnapDeviceTime lastAttemptTime = retryRecord.A06;
        Long retryAfterMs = retryRecord.A09;
        int retryQuota = retryRecord.A04;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MsgrQuicksnapDeviceTime retryTime = deviceTime.plus(BackoffDelay.computeBackoffMillis(backoffBase, nextAttempt));
        MsgrQuicksnapRetryRecord nextRetryRecord = new MsgrQuicksnapRetryRecord(retryTime, null, lastAttemptTime, retryAfterMs, sendAttempt, nextAttempt, nextRetryCount, 0, retryQuota, retryDelay, manual, false);
        publishRetryProgress(nextRetryRecord, file, progress, ctx);
    }

    /**
     * Enqueues an UploadIdEvent with the upload record's media handle, but only for a file that
     * has an upload and whose stored progress holds an upload record; in every other case nothing
     * is sent.
     */
    public static final void publishUploadId(MsgrQuicksnapSendFile file, EngineContext ctx) {
        boolean hasUpload = file.hasUpload;
        if (hasUpload) {
            Map progresses = ctx.state.progresses;
            String key = file.mutationId;
            MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) progresses.get(key);
            if (progress != null) {
                MsgrQuicksnapUploadRecord uploadRecord = progress.uploadRecord;
                if (uploadRecord != null) {
                    String uploadId = uploadRecord.mediaHandle;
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

    /**
     * Dispatches an ItemCreatedEvent for the file with the OK code, VIDEO or PHOTO chosen by
     * isVideo, and its card record, which must be non-null.
     */
    public static final void publishCardRecord(MsgrQuicksnapSendFile file, EngineContext ctx) {
        String key = file.mutationId;
        Integer code = LazyMode.OK;
        QuicksnapMediaType mediaType = file.isVideo ? QuicksnapMediaType.VIDEO : QuicksnapMediaType.PHOTO;
        MsgrQuicksnapCardRecord cardRecord = file.card;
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
     * A deferred file, while the state is not cancelled, is only added to excludedIds and keeps
     * its progress; any other file is marked unreadable.
     */
    public static final void handleUnsharedFile(MsgrQuicksnapSendFile file, EngineContext ctx) {
        if (file.deferred) {
            EngineState2 state = ctx.state;
            if (!state.cancelled) {
                java.util.Set existingExcludedIds = state.excludedIds;
                String fileKey = file.mutationId;
                ctx.state = EngineState2.copyWith(state, null, SetHelpers.plus(fileKey, existingExcludedIds), 0, 31457279, false, false, false);
                return;
            }
        }
        markFileUnreadable(file, ctx);
    }

    /**
     * Replaces the file's progress with a fresh NOT_SHARED one carrying FILE_UNREADABLE and the
     * file's sourceInfo; any earlier progress for the file is discarded rather than copied.
     */
    public static final void markFileUnreadable(MsgrQuicksnapSendFile file, EngineContext ctx) {
        MsgrQuicksnapSendProgress notSharedProgress = ctx.newProgress(MsgrQuicksnapSendPhase.NOT_SHARED);
        ctx.putProgress(file, MsgrQuicksnapSendProgress.copy(null, null, MsgrQuicksnapEndReason.FILE_UNREADABLE, null, null, null, null, notSharedProgress, null, null, file.sourceInfo, 0, 0, 24063));
    }

    /**
     * Registers the file with the context and then appends event to ctx.events; applySnapshot uses
     * it so each placeholder file is registered together with its dispatch event.
     */
    public static void recordFileEvent(MsgrQuicksnapSendFile file, EngineContext ctx, Object event) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ctx.registerFile(file);
        ctx.events.add(event);
    }

    /**
     * Replaces the state with one rebuilt from a snapshot, then reports what was restored. Files
     * are indexed by mutation id, progress entries whose file is missing are dropped, and the next
     * send sequence is one past the highest file seq. Each pending item gets a retry record and a
     * placeholder file that is dispatched and at once marked unreadable. Quarantined files and
     * eviction each send one event, each alias becomes an UploadIdEvent, and keys of files not yet
     * PUBLISHED are dispatched in one EngineRestoredEvent.
     */
    public static final void applySnapshot(StateSnapshot snapshot, EngineContext ctx) {
        List files = snapshot.files;
        int fileCapacity = ListCopier2.capacityFor(files);
        AbstractMap fileIndex = CoroutineUtils.newHashMap(fileCapacity);
        Iterator fileIter = files.iterator();
        while (fileIter.hasNext()) {
            Object fileObj = fileIter.next();
            MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) fileObj;
            String fileKey = file.mutationId;
            // A later file with the same mutation id replaces the earlier one in the index.
            fileIndex.put(fileKey, fileObj);
        }
        EngineState2 prevState = ctx.state;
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
        Iterator fileIterator = files.iterator();
        long maxSendFileSeq;
        // With no files the next sequence is 1; e.g. seqs 4, 9 and 7 give 10.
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
        // Keys pinned in the current state survive the restore alongside the snapshot's ids.
        java.util.Set restoredIds = SetHelpers.union(snapshot.ids, pinnedKeys);
        EngineState2 restoredState = EngineState2.create(null, prevState, options, routing, null, null, fileSpec, null, fileIndex, matchingProgress, null, null, restoredIds, 0, 4062467, nextSendFileSeq, true, false, dirty, false, false, false, false, false, ready, snapshot.strict);
        ctx.state = restoredState;
        // handleAction always passes an empty pending list, so this loop does no work for
        // snapshots that come through it.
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
            // Each pending item advances seqNo by one; the value before the bump is written into
            // its placeholder file.
            EngineState2 nextState = EngineState2.withSeq(currentState, 33554367, prevSeqNo + 1L);
            ctx.state = nextState;
            MsgrQuicksnapDeviceTime deviceTime = nextState.deviceTime;
            String sessionIdPrefix = StringUtils2.concatStringLong("qsfriendsaud:", nextState.version);
            EmptyList emptyList = EmptyList.INSTANCE;
            MsgrQuicksnapCardRecord cardRecord = new MsgrQuicksnapCardRecord(null, "", "", "", null, emptyList, false, false, false);
            boolean wasPending = pendingItem.pending;
            String uploadPath;
            // The upload path is empty when there is no progress, or when the progress has a
            // failure detail and its end reason is in failureEndReasons. Otherwise it is the
            // pending key with ":2" appended for a resent progress, else the progress's entry key
            // when not empty, else the pending key; e.g. key "k" with a resent progress gives
            // "k:2".
            if (sendProgress != null) {
                java.util.Set encodeFailedReasons = FailedSendRetrier.failureEndReasons;
                if (sendProgress.failureDetail == null || !ListUtils.containsItem(FailedSendRetrier.failureEndReasons, sendProgress.endReason)) {
                    String entryKey = sendProgress.entryKey;
                    uploadPath = pendingKey;
                    Preconditions2.checkNotNull(pendingKey);
                    Preconditions2.checkNotNullValue(entryKey);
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
            // The placeholder is recorded and then immediately given a NOT_SHARED, FILE_UNREADABLE
            // progress.
            markFileUnreadable(sendFile, ctx);
        }
        int quarantinedCount = snapshot.quarantined;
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
        // The restore event lists only files whose phase is not PUBLISHED, and is not dispatched
        // when there are none.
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
            String fileKey = file.mutationId;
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
     * Routes an engine event by type; the checks run in order, the first match returns, and
     * unmatched types do nothing. A file request answers with a FileResultEvent, a hold request
     * drops a held file, shutter state may reset the state, and a retry request rebuilds the retry
     * record. Cancelled state processes pending files, a snapshot is restored with no pending
     * items, and a resume event changes pause only when isActive.
     */
    public static final void handleAction(EngineEvent event, EngineContext ctx, boolean isActive) {
        if (event instanceof FileRequestEvent) {
            String requestedKey = ((FileRequestEvent) event).key;
            MsgrQuicksnapSendFile fileForRequest = EngineState2.findFile(ctx.state, requestedKey);
            Integer resultCode;
            // The result is NONE for an unknown key or a lazyMode that is neither OK nor HELD,
            // DONE for HELD, and OK only after the file's progress is moved on and its card record
            // dispatched. A FileResultEvent is enqueued in every case.
            if (fileForRequest == null) {
                resultCode = LazyMode.NONE;
            } else {
                Integer holdState = fileForRequest.lazyMode;
                Integer okState = LazyMode.OK;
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
            enqueueEvent(ctx, fileResult);
            return;
        }
        if (event instanceof HoldRequestEvent) {
            String requestedKey = ((HoldRequestEvent) event).key;
            Preconditions2.checkNotNullArg(requestedKey);
            MsgrQuicksnapSendFile file = EngineState2.findFile(ctx.state, requestedKey);
            if (file != null) {
                // Only a file in the HELD phase is dropped; for another phase or an unknown key
                // the request has no effect.
                MsgrQuicksnapSendPhase sendPhase = RetryHelpers.sendPhaseOf(ctx.state, file);
                MsgrQuicksnapSendPhase heldPhase = MsgrQuicksnapSendPhase.HELD;
                if (sendPhase == heldPhase) {
                    Map pendingDeletes = ctx.state.pendingDeletes;
                    if (pendingDeletes.containsKey(requestedKey)) {
                        ClearUploadEvent clearUpload = new ClearUploadEvent();
                        clearUpload.key = requestedKey;
                        enqueueEvent(ctx, clearUpload);
                    }
                    // Runs before the file is removed from the state, so it still finds the file's
                    // progress.
                    publishUploadId(file, ctx);
                    EngineState2 currentState = ctx.state;
                    Map filesMap = currentState.files;
                    EngineState2 nextState = EngineState2.withFiles(currentState, MapFactory2.removeKey(requestedKey, filesMap), null, MapFactory2.removeKey(requestedKey, ctx.state.pendingDeletes), null, 33030127);
                    ctx.state = nextState;
                    Integer fileHoldState = file.lazyMode;
                    if (fileHoldState == LazyMode.HELD) {
                        return;
                    }
                    // A file whose lazyMode is HELD is removed quietly; any other file's key is
                    // also added to pinnedKeys and UNDO_NOT_SAVED is reported.
                    java.util.Set existingExcludedIds = nextState.pinnedKeys;
                    java.util.Set updatedExcludedIds = SetHelpers.plus(requestedKey, existingExcludedIds);
                    ctx.state = EngineState2.withExcluded(nextState, updatedExcludedIds);
                    EventReporter.report(SendEventType.UNDO_NOT_SAVED, null, file, ctx);
                    return;
                }
            }
            return;
        }
        if (Preconditions2.areEqual(event, ShutterState.instance)) {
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
            // The pending delete for the file is removed even when there is no progress to update.
            Map currentDeletes = currentState.pendingDeletes;
            String fileKey = file.mutationId;
            Map updatedDeletes = MapFactory2.removeKey(fileKey, currentDeletes);
            EngineState2 stateWithoutPending = EngineState2.withPendingDeletes(currentState, updatedDeletes);
            ctx.state = stateWithoutPending;
            Map progressMap = stateWithoutPending.progresses;
            MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) progressMap.get(fileKey);
            if (progress == null) {
                return;
            }
            MsgrQuicksnapRetryRecord retryRecord = progress.retryRecord;
            // The retry record goes through applyVerdict with an UNKNOWN verdict and the request's
            // backoff before the progress is stored.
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
            // The snapshot is copied field by field with an empty pending list and its required
            // fields checked for null, then passed to applySnapshot.
            EmptyList emptyPending = EmptyList.INSTANCE;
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
            if (isActive) {
                boolean paused = ((ResumeEvent) event).paused;
                ctx.setPaused(paused, false);
            }
        }
    }

    /**
     * Records an event against its file and always appends an EventHandled output, even when no
     * file matches. For a file, the event and the current time go into lastEvents under the file
     * id, and an AttemptEvent raises attemptCount by one. A StartEvent or UploadEvent stamps A07
     * with now and may set the start time and upload progress. A StepOutcome is emitted for files
     * outside HELD and PUBLISHED when the event maps to a step.
     */
    public static final void recordEvent(Marker80 event, StateTransaction tx) {
        MsgrQuicksnapDeviceTime now = tx.state.now;
        Preconditions2.checkNotNull(event);
        Preconditions2.checkNotNullValue(now);
        TimedEvent timedEvent = new TimedEvent();
        timedEvent.event = event;
        timedEvent.time = now;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MsgrQuicksnapSendFile file = findFile(tx.state, event);
        if (file != null) {
            MsgrQuicksnapSendProgress progress = EngineState2.progressOf(tx.state, file);
            // A file without progress is treated as having a new HELD progress, which is stored
            // only if a later branch puts it.
            if (progress == null) {
                progress = tx.newProgress(MsgrQuicksnapSendPhase.HELD);
            }
            EngineState2 state = tx.state;
            Map lastEvents = state.lastEvents;
            String fileId = file.mutationId;
            tx.state = EngineState2.withLastEvents(state, MapHelpers.plus(fileId, timedEvent, lastEvents));
            if (event instanceof AttemptEvent) {
                tx.putProgress(file, MsgrQuicksnapSendProgress.withAttemptCount(progress, progress.attemptCount + 1));
            }
            boolean isStart = event instanceof StartEvent;
            if (isStart || event instanceof UploadEvent) {
                // A stored start time is kept. When it is missing, a StartEvent sets it to now
                // while an UploadEvent leaves it null.
                MsgrQuicksnapDeviceTime startTime = progress.startTime;
                if (startTime == null) {
                    startTime = tx.state.now;
                    if (!isStart) {
                        startTime = null;
                    }
                }
                MsgrQuicksnapRetryRecord record = progress.retryRecord;
                MsgrQuicksnapDeviceTime retryStartTime = tx.state.now;
                int restartCount = record.A01;
                MsgrQuicksnapDeviceTime pauseTime = record.A08;
                boolean abandoned = record.A0B;
                int failureCount = record.A00;
                int retryCount = record.A02;
                int connectedRetryCount = record.A03;
                boolean paused = record.A0A;
                long elapsedMs = record.A05;
                MsgrQuicksnapDeviceTime elapsedSince = record.A06;
                Long lastDurationMs = record.A09;
                int fastRetryCount = record.A04;
                MsgrQuicksnapRetryRecord updatedRecord = new MsgrQuicksnapRetryRecord(pauseTime, retryStartTime,
                        elapsedSince, lastDurationMs, restartCount, failureCount, retryCount, connectedRetryCount,
                        fastRetryCount, elapsedMs, abandoned, paused);
                MsgrQuicksnapUploadProgress uploadProgress;
                if (event instanceof UploadEvent) {
                    MsgrQuicksnapUploadProgress currentUpload = progress.uploadProgress;
                    String currentUploadId = currentUpload != null ? currentUpload.uploadKey : null;
                    String uploadId = ((UploadEvent) event).uploadId;
                    // A new upload progress is built only when the upload id differs from the
                    // current one, so repeated events for the same id keep the existing progress.
                    if (!Preconditions2.areEqual(currentUploadId, uploadId)) {
                        Preconditions2.checkNotNullParameter(uploadId, 0);
                        uploadProgress = new MsgrQuicksnapUploadProgress();
                        uploadProgress.uploadKey = uploadId;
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
            // The phase comes from the progress as it was before this event, not from what was
            // just stored.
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
        EventHandled handled = new EventHandled();
        handled.event = event;
        addOutput(tx, handled);
    }

    // Runs once per engine start: settles every known file and then marks the state as started.
    public static final void restoreState(StateTransaction tx) {
        EngineState2 state = tx.state;
        // Each file ends up failed, held, set to draft, given a retry, cleared with setFileFlag
        // false, or left as it is; continue skips the flag clearing at the end of the loop body.
        if (!state.started) {
            Iterator iterator = CollectionFactory.valuesIterator(state.files);
            while (iterator.hasNext()) {
                MsgrQuicksnapSendFile file = IteratorHelpers.nextSendFile(iterator);
                MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) tx.state.progress.get(file.mutationId);
                // While not connected, a SENDING file's attempt count drops by one before the
                // check below; e.g. 2 attempts become 1 and the file is not failed, while a
                // connected file with 2 attempts is failed.
                if (progress != null && !tx.state.connected && file.lazyMode == LazyMode.STATUS_SENDING) {
                    int attempts = progress.attemptCount;
                    if (attempts > 0) {
                        attempts--;
                        tx.putProgress(file, MsgrQuicksnapSendProgress.withAttemptCount(progress, attempts));
                    }
                }
                // Read again so the lowered count is the one checked.
                MsgrQuicksnapSendProgress current = EngineState2.progressOf(tx.state, file);
                Integer status = file.lazyMode;
                Integer sending = LazyMode.STATUS_SENDING;
                if (status == sending && current != null && current.attemptCount >= 2) {
                    MsgrQuicksnapSendProgress toFail = EngineState2.progressOf(tx.state, file);
                    if (toFail == null) {
                        toFail = tx.newProgress(MsgrQuicksnapSendPhase.HELD);
                    }
                    failFile(file, MsgrQuicksnapSendProgress.resetCopy(toFail, 28671), tx);
                    continue;
                }
                release: {
                    checkPhase: {
                        // A file that is neither SENT nor SENDING and not PUBLISHED goes to draft
                        // when it has an upload in an upload phase or a pending upload in an
                        // active phase, and otherwise has its flag cleared. The exception is a
                        // non-HELD active phase with a pending operation, which jumps to the retry
                        // handling below.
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
                                if (file.hasUpload && RetryHelpers.isUploadPhase(effectivePhase)
                                        || file.pendingUpload != null && RetryHelpers.isActivePhase(effectivePhase)) {
                                    setStatus(null, file, tx, LazyMode.STATUS_DRAFT);
                                    continue;
                                }
                                break release;
                            }
                        }
                        // SENT, SENDING and PUBLISHED files without progress are held.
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
                        // A PUBLISHED file is left alone unless its publish time is at least seven
                        // days old, in which case only its flag is cleared.
                        if (phase == MsgrQuicksnapSendPhase.PUBLISHED) {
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
                    // A retry is scheduled only when A0B is false and A07 is set. The copy clears
                    // A07, adds one to A02 and adds one to A03 only while connected; e.g. A02 of 1
                    // and A03 of 0 while connected become 2 and 1.
                    if (shouldRetry) {
                        MsgrQuicksnapRetryRecord record = current.retryRecord;
                        boolean abandoned = record.A0B;
                        if (!abandoned && record.A07 != null) {
                            int connectedRetryCount = record.A03 + (tx.state.connected ? 1 : 0);
                            int retryCount = record.A02 + 1;
                            int restartCount = record.A01;
                            MsgrQuicksnapDeviceTime pauseTime = record.A08;
                            int failureCount = record.A00;
                            boolean paused = record.A0A;
                            long elapsedMs = record.A05;
                            MsgrQuicksnapDeviceTime elapsedSince = record.A06;
                            Long lastDurationMs = record.A09;
                            int fastRetryCount = record.A04;
                            scheduleRetry(new MsgrQuicksnapRetryRecord(pauseTime, null, elapsedSince, lastDurationMs,
                                    restartCount, failureCount, retryCount, connectedRetryCount, fastRetryCount,
                                    elapsedMs, abandoned, paused), file, current, tx);
                        }
                    }
                    continue;
                }
                // Reached through break release, from the draft check or the seven-day check.
                tx.setFileFlag(file.mutationId, false);
            }
            tx.state = EngineState2.copy(tx.state, null, null, 0, 33554175, true, false, false);
        }
    }

    /**
     * Clears the scheduled time A08 on QUEUED and RELEASED progress whose record has one and whose
     * A0A is false, copying every other slot. Files without progress and progress in other phases
     * are skipped.
     */
    public static final void clearPauseTimes(StateTransaction tx) {
        Iterator iterator = CollectionFactory.valuesIterator(tx.state.files);
        while (iterator.hasNext()) {
            MsgrQuicksnapSendFile file = IteratorHelpers.nextSendFile(iterator);
            MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) tx.state.progress.get(file.mutationId);
            if (progress != null) {
                MsgrQuicksnapSendPhase phase = progress.phase;
                if (phase != MsgrQuicksnapSendPhase.QUEUED && phase != MsgrQuicksnapSendPhase.RELEASED) {
                    continue;
                }
                MsgrQuicksnapRetryRecord record = progress.retryRecord;
                if (record.A08 != null) {
                    boolean paused = record.A0A;
                    if (!paused) {
                        int restartCount = record.A01;
                        boolean abandoned = record.A0B;
                        int failureCount = record.A00;
                        int retryCount = record.A02;
                        int connectedRetryCount = record.A03;
                        MsgrQuicksnapDeviceTime retryStartTime = record.A07;
                        long elapsedMs = record.A05;
                        MsgrQuicksnapDeviceTime elapsedSince = record.A06;
                        Long lastDurationMs = record.A09;
                        int fastRetryCount = record.A04;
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
     * Appends to tx.outputs; recordEvent uses it for the EventHandled marker.
     */
    public static void addOutput(StateTransaction tx, Object output) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        tx.outputs.add(output);
    }

    /**
     * In fast retry mode, rewrites each operation quota that has pending work with the current
     * time, but only when it is blocked or force is set; other quotas are left as they are.
     * Outside fast retry mode it clears pause times instead.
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
     * Removes a file for an Undo and returns whether it did. It acts only when the file is unknown
     * or its id is pending deletion; otherwise false is returned and nothing changes. The id moves
     * from the launcher's queued ids to its cancelled ids, and the cached copy is deleted when the
     * id is stored or the file is not a draft. On a delete failure it logs, applies an undo
     * command in a fresh transaction and returns false. Otherwise it drops the file and invokes
     * its callback with true.
     */
    public static final boolean removeFile(QuicksnapEngine engine, String fileId) {
        MsgrQuicksnapSendFile file = EngineState2.fileById(engine.state, fileId);
        boolean removed = false;
        if (file == null || DeletionHelpers.pendingIds(engine.state).contains(fileId)) {
            MsgrQuicksnapStepLauncher launcher = engine.stepLauncher;
            Preconditions2.checkNotNullParameter(fileId, 0);
            // Only an id that was queued is added to the cancelled set.
            if (launcher.queuedIds.remove(fileId)) {
                launcher.cancelledIds.add(fileId);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (engine.state.storedIds.contains(fileId) || file != null && file.lazyMode != LazyMode.STATUS_DRAFT) {
                    engine.store().fileCache.delete(fileId);
                }
            } catch (IOException e) {
                Logger4.softError("MsgrQuicksnapCreationEngine", e, "An Undo's delete failed after the engine stopped");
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
                            // A ResetCommand target also replays the queued commands of the
                            // starting state before the result is checked.
                            applyCommand(target, tx, undo.confirmed);
                            if ((target != null ? target : command).equals(ResetCommand.INSTANCE)) {
                                CommandReplayer.replay(tx, state.queuedCommands);
                            }
                            result = tx.state;
                            List effects = StateTransaction.collectEffects(tx);
                            List outputs = ListHelpers.copyOf(tx.outputs);
                            // The resulting state is validated and checked with its effects and
                            // outputs; a throw here, or while building the transaction, turns the
                            // result into a failure.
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
                // On failure the state stays as it was before the undo.
                engine.state = (EngineState2) (result instanceof ResultFailure ? previous : result);
                return false;
            }
            EngineState2 state = engine.state;
            // Runs only after the delete succeeded; the file, its progress and its stored id are
            // removed in one state copy.
            engine.state = EngineState2.copyWithFiles(state, MapOps.minus(fileId, state.files),
                    MapOps.minus(fileId, engine.state.progress), null, SetOps.minus(fileId, engine.state.storedIds),
                    29360079);
            Function1 callback = (Function1) engine.cache.remove(fileId);
            removed = true;
            if (callback != null) {
                // The callback was removed from the cache above, so it runs at most once per id.
                FunctionHelpers.invokeWith(true, callback);
                return true;
            }
        }
        return removed;
    }

    /**
     * Decides whether a retry record has used up its budget. The elapsed total is A05 plus the
     * time since A06, or since fallbackSince when A06 is null. In fast retry mode the record stays
     * within budget while A04 is below maxFastRetries and A03 below maxConnectedRetries. Otherwise
     * a total under minElapsedMs is never reached, an A01 at or above maxRestarts is reached, and
     * A02 must stay below maxRetries with A03 below maxConnectedRetries.
     */
    public static final boolean retryLimitReached(MsgrQuicksnapDeviceTime fallbackSince,
            MsgrQuicksnapRetryRecord record, StateTransaction tx) {
        Preconditions2.requireNotNull(fallbackSince);
        long elapsedMs = record.A05;
        MsgrQuicksnapDeviceTime now = tx.state.now;
        MsgrQuicksnapDeviceTime since = record.A06;
        long total = elapsedMs + now.millisSince(since != null ? since : fallbackSince);
        RetryPolicy policy = tx.config();
        boolean reached = false;
        // At or above maxElapsedMs the limit is reached whatever the counts; e.g. a maximum of
        // 60000 and a total of 70000 return true.
        if (total < policy.maxElapsedMs) {
            int count;
            int limit;
            if (policy.fastRetry.enabled) {
                count = record.A04;
                limit = policy.maxFastRetries;
            } else {
                if (total < policy.minElapsedMs) {
                    return reached;
                }
                if (record.A01 >= policy.maxRestarts) {
                    return true;
                }
                count = record.A02;
                limit = policy.maxRetries;
            }
            if (count < limit && record.A03 < policy.maxConnectedRetries) {
                return reached;
            }
        }
        return true;
    }

    /**
     * Decides whether an event's operation may start. Events with no operation type may always
     * run. Ordinal 1 depends only on canStartUpload, while ordinal 0 also needs the count of
     * UploadEvents in lastEvents to be below the state's uploadLimit; e.g. a limit of 2 with two
     * recorded uploads refuses a third. Any other ordinal throws.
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
                    // The count is checked for int overflow as it grows.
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
     * Returns the attached store and throws when none is set, so callers get a non-null store or
     * an exception.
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

    /**
     * Prepares storage and submits a command, but only while the engine is not stopped and the
     * state is ready; otherwise returns false. The folders are created and the marker written
     * before submitting, and an IOException from either is logged and returns false without
     * submitting.
     */
    public final boolean prepareAndSubmit(EngineCommand command) {
        if (!stopped.get() && state.ready) {
            try {
                if (false) {
                    throw (IOException) null;
                }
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
    /**
     * Maps a mutation id to a Function1 that dispatchEvent removes and runs with true once that
     * id's DiscardEvent is handled.
     */
    public HashMap discardCallbacks;
    public AtomicBoolean released;
    /**
     * Invoked in dispatchEvent's finally block after every dispatch that passes the release and
     * start checks, including one that throws.
     */
    public Function0 onDispatchFinished;
    public Function1 persistCallback;
    public int eventCount;

    /**
     * Runs one event through the engine and returns whether it was handled. Nothing happens after
     * release, or before the state has started unless the event is a SnapshotEvent. After the
     * event itself, each discard id is undone or discarded, owed deletes are persisted and the
     * device time refreshed. For error or PRIMARY mode events a work request may then be
     * scheduled, and onDispatchFinished runs last in every case.
     */
    public final boolean dispatchEvent(QuicksnapEvent quicksnapEvent) {
        if (!this.released.get() && (this.state.started || quicksnapEvent instanceof SnapshotEvent)) {
            boolean handled;
            try {
                // Every event other than a device time event is preceded by a fresh device time.
                if (!(quicksnapEvent instanceof DeviceTimeEvent)) {
                    MsgrQuicksnapDeviceTime time = DeviceTimes.current(this.deviceClock);
                    DeviceTimeEvent deviceTimeEvent = new DeviceTimeEvent();
                    deviceTimeEvent.time = time;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    handleEvent(deviceTimeEvent);
                }
                ErrorState4 errorState4 = ErrorState4.INSTANCE;
                // An error state, a PRIMARY mode event or a capture step first brings the launcher
                // mode up to date.
                if (quicksnapEvent.equals(errorState4)
                        || (quicksnapEvent instanceof ModeEvent ? ((ModeEvent) quicksnapEvent).mode : null) == EngineMode.PRIMARY
                        || quicksnapEvent instanceof StepEvent && ((StepEvent) quicksnapEvent).step instanceof CaptureStep) {
                    MsgrQuicksnapStepLauncher launcher = this.stepLauncher;
                    StepLauncherState launcherState = (StepLauncherState) launcher.stateHolder.getValue();
                    long sessionTime = MsgrQuicksnapStepLauncher.currentSessionTime(launcher);
                    Number lastTime = launcherState.lastTime;
                    // A new session resets the stepped flag.
                    if (lastTime == null || sessionTime != lastTime.longValue()) {
                        launcherState.lastTime = sessionTime;
                        launcherState.stepped = false;
                    }
                    int launcherMode;
                    // The mode is 1 when the launcher is locked or has stepped in this session and
                    // 4 otherwise; a LauncherModeEvent is handled only when this differs from the
                    // state's launcherMode.
                    if (!launcherState.locked) {
                        launcherMode = 4;
                        if (launcherState.stepped) {
                            launcherMode = 1;
                        }
                    } else {
                        launcherMode = 1;
                    }
                    if (launcherMode != this.state.launcherMode) {
                        LauncherModeEvent launcherModeEvent = new LauncherModeEvent();
                        launcherModeEvent.mode = launcherMode;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        handleEvent(launcherModeEvent);
                    }
                }
                handled = handleEvent(quicksnapEvent);
                // While a cancel is requested each discard id is undone directly; otherwise a
                // DiscardEvent is handled and, when it was handled, the id's callback is removed
                // and run with true.
                Iterator it = this.state.discardIds.iterator();
                while (it.hasNext()) {
                    String str = CollectionFactory.next(it);
                    if (this.cancelRequested) {
                        undoFile(this, str);
                        continue;
                    }
                    Preconditions2.checkNotNull(str);
                    DiscardEvent discardEvent = new DiscardEvent();
                    discardEvent.mutationId = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    if (handleEvent(discardEvent)) {
                        Function1 callback = (Function1) this.discardCallbacks.remove(str);
                        if (callback != null) {
                            ProviderFactory.runCallback(true, callback);
                        }
                    }
                }
                // Both run after every dispatched event, so owed deletes and the device time
                // follow the state just produced.
                persistOwedDeletes(this);
                refreshDeviceTime(this);
                if (quicksnapEvent.equals(errorState4)
                        || (quicksnapEvent instanceof ModeEvent ? ((ModeEvent) quicksnapEvent).mode : null) == EngineMode.PRIMARY) {
                    MsgrQuicksnapEngineWorkRequests requests = this.workRequests;
                    EngineState2 engineState = this.state;
                    boolean completed = engineState.completed;
                    // A completed state clears the scheduled flag. A new request is made only when
                    // none is scheduled, the state is not completed and it is eligible, and the
                    // flag records whether schedule returned a request.
                    if (completed) {
                        requests.scheduled = false;
                    }
                    if (!requests.scheduled && !completed && SendEligibility.isEligible(engineState)) {
                        requests.scheduled = requests.schedule(engineState, 0L, true) != null;
                    }
                }
            } finally {
                this.onDispatchFinished.invoke();
            }
            return handled;
        }
        return false;
    }
}
