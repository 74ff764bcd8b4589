/*
 * Runs the quick-snap send pipeline as an event-driven state machine. handle applies one event to
 * a copy of engineState inside a TransitionContext. It then runs sweeps that release held files,
 * give up expired ones, reschedule retries and start upload, prepare or publish steps. The file
 * effects gathered on the way are written to the store, and only after every write succeeds is the
 * new state committed, the wake time set and each output passed to effectHandler. A write
 * IOException re-enters handle with a StorageFailedEvent. Any RuntimeException sets broken, which
 * makes later calls return false at once.
 */
package X;

import app.messaging.ActionEvent;
import app.messaging.CaptureEvent;
import app.messaging.EmptyLists;
import app.messaging.NullChecks;

import app.messaging.Checks;
import app.messaging.ExceptionFactory;
import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkRequests;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardRecord$Companion;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPublishedRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapReleaseRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadProgress;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadRecord;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapDialAudience;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.contracts.Effect;
import app.messaging.Clock;
import app.messaging.ErrorReporter;
import app.messaging.AudienceKind;

public final class MsgrQuicksnapCreationEngine {
    /**
     * Counts tick transitions in a row whose writes failed. Each failure raises it by one to
     * lengthen the Backoff delay, and a committed TickEvent sets it back to 0. While it is
     * nonzero, wakeTime after a commit is only refreshed under the upload-status rule near the end
     * of handle.
     */
    public int retryAttempt;
    /**
     * Read only when a non-tick transition fails to write, to stamp the TickEvent that handle then
     * processes straight away.
     */
    public Clock deviceClock;
    public Clock referenceClock;
    /**
     * Receives the RuntimeException that marks the engine broken, tagged "transition", and any
     * Throwable thrown by effectHandler, tagged "effect".
     */
    public ErrorReporter errorReporter;
    public MsgrQuicksnapEngineWorkRequests workRequests;
    /**
     * Holds keys whose old stored file could not be deleted after a rename. After the next commit,
     * handle moves them into the state's orphan keys and empties this collection. A CancelEvent
     * for such a key later drops it from that set.
     */
    public FailedWrites failedWrites;
    public MsgrQuicksnapStepLauncher stepLauncher;
    /**
     * The time the engine next wants a TickEvent. It is taken from SendRules.nextWakeTime after a
     * commit, pushed later by the backoff when a tick's writes fail, and set to null once the
     * engine is broken.
     */
    public MsgrQuicksnapDeviceTime wakeTime;
    /**
     * The committed state. handle works on a copy held by the transition context and assigns back
     * only after every effect has been written, so a failed write leaves this value as it was.
     */
    public EngineState engineState;
    public FileStore lazyFileStore;
    public File baseDir;
    public HashMap records;
    public AtomicBoolean closed;
    public Function0 wakeCallback;
    /**
     * Invoked once per output, only after the state is committed. A Throwable from one call is
     * reported, and the remaining outputs are still delivered.
     */
    public Function1 effectHandler;
    /**
     * Set after a RuntimeException in a transition, and nothing in handle clears it. Being
     * volatile, the write is seen by calls made on other threads.
     */
    public volatile boolean broken;

    /**
     * Applies one event to the engine state, runs the resulting file effects and hands the
     * outputs to the effect handler. Returns whether the state changed.
     */
    public final boolean handle(EngineEvent event) {
        // Any Throwable that escapes the two recovery handlers below, such as one from the
        // recursive handle calls or from the file moves, is passed to sneakyThrow and thrown from
        // there without a throws clause.
        try {
            // May later be swapped for the event wrapped in a StorageFailedEvent. A start whose
            // writes failed is then still logged as a start when the recovery transition runs.
            EngineEvent sourceEvent = event;
            // A broken engine ignores every event, StartEvent and RestoreEvent included, and
            // reports no change.
            if (broken) {
                return false;
            }
            // Declared outside the inner try so the commit code after both catch blocks can read
            // them. Both catch blocks return, so these are assigned whenever that code runs.
            EngineState committed;
            List outputs;
            MsgrQuicksnapDeviceTime nextWake;
            boolean changed;
            try {
                EngineState initial = engineState;
                // Every change goes into ctx. Its state is replaced step by step, effects gathers
                // file writes and outputs gathers messages for effectHandler. An exception before
                // the commit therefore discards all of them together.
                TransitionContext ctx = new TransitionContext();
                ctx.state = initial;
                ctx.effects = Outlined.newArrayList();
                ctx.outputs = Outlined.newArrayList();
                EngineState current = initial;

                if (event instanceof FileEvent) {
                    FileEvent fileEvent = (FileEvent) event;
                    // Every file event except a dismiss starts from a copy made by copyWithTime
                    // with a null time and a true flag, and ends with refresh. A dismiss skips
                    // both and only discards published files.
                    boolean dismiss = fileEvent instanceof DismissEvent;
                    if (!dismiss) {
                        current = EngineState.copyWithTime(null, initial, null, 33521663, true);
                        ctx.state = current;
                    }
                    if (fileEvent instanceof CaptureEvent) {
                        CaptureEvent capture = (CaptureEvent) fileEvent;
                        if (capture instanceof CaptureStartedEvent) {
                            CaptureStartedEvent started = (CaptureStartedEvent) capture;
                            MsgrQuicksnapCreationInfo info = started.info;
                            String key = info.snapId;
                            // A repeated start for a snapId already in files is ignored, so the
                            // first capture's record and sequence number stay.
                            if (!current.files.containsKey(key)) {
                                // The sequence number is read from ctx.state, the copy made just
                                // above, before the new file is added to it.
                                long order = ctx.state.nextOrder;
                                String audienceId = info.audienceId;
                                String audienceName = info.audienceName;
                                boolean closeFriends = info.closeFriends;
                                boolean family = info.family;
                                boolean friends = info.friends;
                                MsgrQuicksnapDialAudience audience = info.dialAudience;
                                Integer audienceCount;
                                List members;
                                // A missing dial audience, or a missing member list, becomes
                                // EmptyLists.EMPTY, so normalizeMembers never receives null.
                                // Without an audience, audienceCount stays null.
                                if (audience != null) {
                                    audienceCount = audience.count;
                                    members = audience.members;
                                    if (members == null) {
                                        members = EmptyLists.EMPTY;
                                    }
                                } else {
                                    audienceCount = null;
                                    members = EmptyLists.EMPTY;
                                }
                                List cardMembers = MsgrQuicksnapCardRecord$Companion.normalizeMembers(members, audienceId);
                                MsgrQuicksnapCardRecord card = new MsgrQuicksnapCardRecord(audienceCount, audienceId,
                                        audienceName, info.targetId, info.targetName, cardMembers, closeFriends, family,
                                        friends);
                                boolean isVideo = Outlined.same(info.mediaType, QuicksnapMediaType.VIDEO);
                                String caption = info.caption;
                                // A null caption is stored as an empty string. The publish request
                                // later turns an empty caption back into null.
                                String captionText = caption == null ? "" : caption;
                                MsgrQuicksnapDeviceTime now = ctx.state.now;
                                // The new record starts in CAPTURING, keyed by the snapId. It has
                                // an empty audienceId and publishId, format 2, the sequence number
                                // above, and zero capture start, duration and size. frontCamera
                                // and preUpload are false and editable is true.
                                MsgrQuicksnapSendFile created = new MsgrQuicksnapSendFile(null, card, now, null,
                                        FileStates.CAPTURING, key, "", captionText, "", 2, order, 0L, 0L, 0L, isVideo,
                                        false, true, false);
                                // withAudience applies the event's own audience value before the
                                // record enters files. Unlike the later capture steps, no effect
                                // is handed to replaceFile here.
                                ctx.addFile(withAudience(started.audience, created, ctx));
                            }
                        } else if (capture instanceof CaptureFinishedEvent) {
                            CaptureFinishedEvent finished = (CaptureFinishedEvent) capture;
                            MsgrQuicksnapSendFile existing = (MsgrQuicksnapSendFile) current.files.get(finished.key);
                            // Only a file still in CAPTURING accepts the finish. A late or
                            // repeated finish, or one for a missing key, is dropped.
                            if (existing != null && existing.lazyMode == FileStates.CAPTURING) {
                                // The file moves to CONFIRMED when the event says it was confirmed
                                // and to CAPTURED otherwise. Only CAPTURED files wait for a later
                                // CaptureConfirmedEvent.
                                Integer newState = finished.confirmed ? FileStates.CONFIRMED : FileStates.CAPTURED;
                                long holdMs = finished.holdMs;
                                MsgrQuicksnapDeviceTime holdEnd = ctx.state.now.plus(holdMs);
                                // The hold is measured from now. With holdMs 5000 the file is held
                                // until now plus 5000 ms, while 0 or a negative value leaves
                                // holdEndsAt null, so no hold applies.
                                MsgrQuicksnapDeviceTime holdUntil = holdMs <= 0L ? null : holdEnd;
                                // Recipe, duration, size, frontCamera and preUpload come from the
                                // event. Card, creation time, key, caption and sequence are kept
                                // from the capturing record.
                                MsgrQuicksnapSendFile updated = new MsgrQuicksnapSendFile(finished.recipe,
                                        existing.card, existing.madeAt, holdUntil, newState, existing.mutationId,
                                        existing.audienceId, existing.caption, existing.publishId,
                                        existing.format, existing.sequence, existing.captureStartMs,
                                        finished.durationMs, finished.sizeBytes, existing.isVideo,
                                        finished.frontCamera, existing.editable, finished.preUpload);
                                SaveFileEffect save = new SaveFileEffect();
                                save.file = updated;
                                // SaveFileEffect makes the effect loop serialize the updated
                                // record into the send-file store once the transition has
                                // finished.
                                replaceFile(updated, ctx, save);
                            }
                        } else if (capture instanceof CaptureConfirmedEvent) {
                            CaptureConfirmedEvent confirmedCapture = (CaptureConfirmedEvent) capture;
                            MsgrQuicksnapSendFile existing = (MsgrQuicksnapSendFile) current.files.get(confirmedCapture.key);
                            // Confirmation only moves CAPTURED to CONFIRMED. A file finished as
                            // confirmed, or one still capturing, is left alone.
                            if (existing != null && existing.lazyMode == FileStates.CAPTURED) {
                                ctx.addFile(MsgrQuicksnapSendFile.withState(existing, FileStates.CONFIRMED));
                            }
                        } else if (capture instanceof HeldCaptureEvent) {
                            HeldCaptureEvent update = (HeldCaptureEvent) capture;
                            Map files = current.files;
                            String key = update.key;
                            MsgrQuicksnapSendFile existing = (MsgrQuicksnapSendFile) files.get(key);
                            // Only a file whose phase is HELD accepts this update. Any other
                            // phase, or a missing key, produces nothing.
                            if (existing != null
                                    && SendRules.phaseOf(ctx.state, existing) == MsgrQuicksnapSendPhase.HELD) {
                                Integer existingState = existing.lazyMode;
                                Integer readyState = FileStates.READY;
                                // A file already READY produces neither an effect nor a
                                // HeldUpdated output, so a repeated update is harmless to state.
                                if (existingState != readyState) {
                                    MsgrQuicksnapSendFile updated;
                                    DataClassSuper fileEffect;
                                    // A file past capturing becomes READY, and its cached media is
                                    // dropped through DeleteCacheEffect. That effect receives the
                                    // record as it was before the change.
                                    if (existingState != FileStates.CAPTURING) {
                                        updated = MsgrQuicksnapSendFile.withState(existing, readyState);
                                        DeleteCacheEffect cleanup = new DeleteCacheEffect();
                                        fileEffect = cleanup;
                                        cleanup.file = existing;
                                    } else {
                                        // A file still capturing takes the event's hold, duration,
                                        // size, camera and preUpload values, as a capture finish
                                        // would, and jumps straight to READY. ImportMediaEffect
                                        // carries the uri, and the effect loop requires its path
                                        // to be an existing file before writing the record.
                                        long holdMs = update.holdMs;
                                        MsgrQuicksnapDeviceTime holdEnd = ctx.state.now.plus(holdMs);
                                        MsgrQuicksnapDeviceTime holdUntil = holdMs <= 0L ? null : holdEnd;
                                        updated = new MsgrQuicksnapSendFile(existing.recipe, existing.card,
                                                existing.madeAt, holdUntil, readyState, existing.mutationId,
                                                existing.audienceId, existing.caption, existing.publishId,
                                                existing.format, existing.sequence, existing.captureStartMs,
                                                update.durationMs, update.sizeBytes, existing.isVideo,
                                                update.frontCamera, existing.editable, update.preUpload);
                                        Uri uri = update.uri;
                                        ImportMediaEffect importMedia = new ImportMediaEffect();
                                        fileEffect = importMedia;
                                        importMedia.file = updated;
                                        importMedia.uri = uri;
                                    }
                                    replaceFile(updated, ctx, fileEffect);
                                    // HeldUpdated is emitted only when the record actually
                                    // changed, after the effect for it is queued.
                                    HeldUpdated heldUpdated = new HeldUpdated();
                                    heldUpdated.key = key;
                                    sendOutput(ctx, heldUpdated);
                                }
                            }
                        } else if (capture instanceof ReleaseHoldEvent) {
                            ReleaseHoldEvent release = (ReleaseHoldEvent) capture;
                            Map files = current.files;
                            String key = release.key;
                            MsgrQuicksnapSendFile existing = (MsgrQuicksnapSendFile) files.get(key);
                            // The result reuses FileStates values as codes. A missing file gives
                            // CAPTURED. A held file that is not ready is discarded and gives
                            // CONFIRMED if it was capturing, otherwise CAPTURED. A held READY file
                            // is queued and gives CAPTURING, and so does a file in any other
                            // phase.
                            Integer releaseResult;
                            if (existing == null) {
                                releaseResult = FileStates.CAPTURED;
                            } else if (SendRules.phaseOf(ctx.state, existing) == MsgrQuicksnapSendPhase.HELD) {
                                if (existing.lazyMode != FileStates.READY) {
                                    // discardFile gets false here. Of the discard calls in handle,
                                    // only the cancel path passes true.
                                    ctx.discardFile(existing.mutationId, false);
                                    releaseResult = existing.lazyMode == FileStates.CAPTURING ? FileStates.CONFIRMED
                                            : FileStates.CAPTURED;
                                } else {
                                    // A held READY file leaves the hold. Its progress is reset by
                                    // initialProgress and it goes through enqueue, the same two
                                    // steps the release sweep after the dispatch uses.
                                    ctx.updateProgress(existing, initialProgress(existing, ctx));
                                    enqueue(existing, ctx);
                                    releaseResult = FileStates.CAPTURING;
                                }
                            } else {
                                releaseResult = FileStates.CAPTURING;
                            }
                            ReleaseResult result = new ReleaseResult();
                            result.key = key;
                            result.result = releaseResult;
                            sendOutput(ctx, result);
                        } else if (capture instanceof CancelEvent) {
                            String key = ((CancelEvent) capture).key;
                            // discard stays true for an orphan key, which is both removed from
                            // orphanKeys and discarded. It becomes false when no held file
                            // matches, or when the held file was still capturing.
                            boolean discard = true;
                            if (current.orphanKeys.contains(key)) {
                                EngineState before = ctx.state;
                                ctx.state = EngineState.withOrphanKeys(before, SetOps.without(key, before.orphanKeys));
                            } else {
                                MsgrQuicksnapSendFile held = EngineState.findFile(ctx.state, key);
                                if (held == null
                                        || SendRules.phaseOf(ctx.state, held) != MsgrQuicksnapSendPhase.HELD) {
                                    discard = false;
                                } else {
                                    Map running = ctx.state.runningSteps;
                                    // From here on, key is the held file's mutationId. The
                                    // CancelStep, the removal from files and the final discard all
                                    // use it rather than the key in the event.
                                    key = held.mutationId;
                                    // A running step for the file is told to stop with a
                                    // CancelStep output before cancelHeld changes the record.
                                    if (running.containsKey(key)) {
                                        CancelStep cancel = new CancelStep();
                                        cancel.key = key;
                                        sendOutput(ctx, cancel);
                                    }
                                    cancelHeld(held, ctx);
                                    // A capture still in progress is removed from files directly
                                    // and skips discardFile. Any other held file is discarded with
                                    // true below.
                                    if (held.lazyMode == FileStates.CAPTURING) {
                                        EngineState before = ctx.state;
                                        ctx.state = EngineState.withFiles(before, MapOps.without(key, before.files));
                                        discard = false;
                                    }
                                }
                            }
                            if (discard) {
                                ctx.discardFile(key, true);
                            }
                        } else {
                            // Every CaptureEvent subtype must match one of the branches above. Any
                            // other subtype throws, which aborts the whole transition.
                            throw Failures.noWhenBranchMatched();
                        }
                    } else if (fileEvent instanceof ActionEvent) {
                        ActionEvent action = (ActionEvent) fileEvent;
                        if (action instanceof RetryNowEvent) {
                            String key = ((RetryNowEvent) action).key;
                            MsgrQuicksnapSendFile file = EngineState.findFile(ctx.state, key);
                            if (file != null) {
                                MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) ctx.state.progress.get(key);
                                // Retry-now only acts on a file whose retry record is blocked. For
                                // any other file the event changes nothing beyond the shared copy
                                // and refresh.
                                if (progress != null && progress.retry.blocked) {
                                    MsgrQuicksnapDeviceTime now = ctx.state.now;
                                    // The blocked record is replaced by a new
                                    // MsgrQuicksnapRetryRecord stamped with now, with every count
                                    // zero, A08 null and A0B false. The scheduling loop below
                                    // therefore does not skip the file for either of those fields.
                                    ctx.updateProgress(file, MsgrQuicksnapSendProgress.copyWithRetry(null, null,
                                            new MsgrQuicksnapRetryRecord(null, null, now, null, 0, 0, 0, 0, 0, 0L,
                                                    false, false),
                                            null, progress, 28539));
                                    // A KeyAction is recorded for the key. RetryStarted carries
                                    // the key, the card and a media type rebuilt from isVideo:
                                    // VIDEO when it is set, PHOTO otherwise.
                                    ctx.recordChange(new KeyAction(key, 34));
                                    String fileKey = file.mutationId;
                                    QuicksnapMediaType mediaType = file.isVideo ? QuicksnapMediaType.VIDEO
                                            : QuicksnapMediaType.PHOTO;
                                    MsgrQuicksnapCardRecord card = file.card;
                                    RetryStarted retryStarted = new RetryStarted();
                                    retryStarted.key = fileKey;
                                    retryStarted.mediaType = mediaType;
                                    retryStarted.card = card;
                                    ctx.emit(retryStarted);
                                }
                            }
                        } else if (action instanceof DeleteEvent) {
                            // Deletion is handed to SendActions.delete, which the week-old failure
                            // sweep below also uses.
                            SendActions.delete(ctx, ((DeleteEvent) action).key);
                        } else if (action instanceof ChangeAudienceEvent) {
                            ChangeAudienceEvent change = (ChangeAudienceEvent) action;
                            MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) current.files.get(change.key);
                            String newKey;
                            if (file != null) {
                                EngineState before = ctx.state;
                                // A new audience is accepted only for a READY file whose phase is
                                // not pending, and only when newKey is not already in files. The
                                // file is then moved to newKey and queued again. Otherwise the
                                // event does nothing.
                                if (!SendRules.isPending(SendRules.phaseOf(before, file))
                                        && file.lazyMode == FileStates.READY
                                        && !ctx.state.files.containsKey(newKey = change.newKey)) {
                                    Map progressMap = ctx.state.progress;
                                    String oldKey = file.mutationId;
                                    MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) progressMap.get(oldKey);
                                    MsgrQuicksnapAudienceOption option = change.option;
                                    String audienceId = option.id;
                                    String audienceName = option.label;
                                    AudienceKind kind = option.type;
                                    boolean closeFriends = Outlined.same(kind, AudienceKind.CLOSE_FRIENDS);
                                    boolean family = kind == AudienceKind.FAMILY;
                                    boolean friends = kind == AudienceKind.FRIENDS;
                                    Integer audienceCount = option.status;
                                    List members = MsgrQuicksnapCardRecord$Companion.normalizeMembers(option.audiences,
                                            audienceId);
                                    String publishId = "";
                                    MsgrQuicksnapCardRecord chosen = new MsgrQuicksnapCardRecord(audienceCount,
                                            audienceId, audienceName, "", null, members, closeFriends, family, friends);
                                    MsgrQuicksnapCardRecord previousCard = file.card;
                                    // The final card takes count, id, name, members and flags from
                                    // the chosen option. It keeps the previous card's target id
                                    // and name, because the card built from the option has an
                                    // empty target.
                                    MsgrQuicksnapCardRecord card = new MsgrQuicksnapCardRecord(chosen.audienceCount,
                                            chosen.audienceId, chosen.audienceName, previousCard.targetId,
                                            previousCard.targetName, chosen.members, chosen.closeFriends,
                                            chosen.family, chosen.friends);
                                    MsgrQuicksnapDeviceTime now = ctx.state.now;
                                    // A released publish state keeps no server id for the renamed file.
                                    if (progress == null || progress.release == null
                                            || !CollectionOps.contains(SendActions.RELEASED_STATES,
                                                    progress.publishState)) {
                                        publishId = file.publishId;
                                    }
                                    MsgrQuicksnapSendFile updated = new MsgrQuicksnapSendFile(file.recipe, card, now,
                                            file.holdEndsAt, file.lazyMode, newKey, file.audienceId, file.caption,
                                            publishId, file.format, file.sequence, file.captureStartMs,
                                            file.videoDurationMs, file.sizeBytes, file.isVideo, file.frontCamera, true,
                                            file.preUpload);
                                    MsgrQuicksnapSendFile renamed = withAudience(SendFileHelpers.audienceOf(option),
                                            updated, ctx);
                                    // The old upload record is carried over only when progress has
                                    // one and either has no release record or its publishState is
                                    // in RELEASED_STATES. In every other case upload is null and
                                    // the file starts without it.
                                    MsgrQuicksnapUploadRecord upload;
                                    if (progress != null) {
                                        upload = progress.uploadRecord;
                                        if (upload == null || progress.release != null
                                                && !CollectionOps.contains(SendActions.RELEASED_STATES,
                                                        progress.publishState)) {
                                            upload = null;
                                        }
                                    } else {
                                        upload = null;
                                    }
                                    // The old key's file and progress are removed before the
                                    // renamed record is added, so both keys are never in state at
                                    // once. The recorded change refers to the old file.
                                    EngineState withoutOld = ctx.state;
                                    ctx.state = EngineState.withFilesAndProgress(withoutOld,
                                            MapOps.without(oldKey, withoutOld.files),
                                            MapOps.without(oldKey, ctx.state.progress), 33554383);
                                    ctx.recordChange(Actions.of(file, 130));
                                    // The effect loop handles RenameEffect by saving the renamed
                                    // record, then deleting the old key's file at once. If that
                                    // delete fails, the old key goes into failedWrites and becomes
                                    // an orphan key after the commit.
                                    RenameEffect rename = new RenameEffect();
                                    rename.oldKey = oldKey;
                                    rename.file = renamed;
                                    replaceFile(renamed, ctx, rename);
                                    // The new progress is built from a QUEUED retry record made by
                                    // ctx.newProgress, carrying the renamed file's publishId.
                                    MsgrQuicksnapSendProgress fresh = MsgrQuicksnapSendProgress.copy(null, null, null,
                                            null, null, null, null, ctx.newProgress(MsgrQuicksnapSendPhase.QUEUED),
                                            null, null, renamed.publishId, 0, 0, 24575);
                                    // When an upload record was kept, withUpload attaches it to
                                    // the new progress. Otherwise fresh is stored as it is.
                                    ctx.updateProgress(renamed,
                                            upload != null ? withUpload(renamed, fresh, upload) : fresh);
                                    // The renamed file is queued at once, so the scheduling pass
                                    // in this same transition can already pick it up.
                                    enqueue(renamed, ctx);
                                }
                            }
                        } else if (action instanceof DismissEvent) {
                            // Keys with no file are skipped. Of the files found, only those in the
                            // PUBLISHED phase are discarded with false, and all others stay.
                            Set keys = ((DismissEvent) action).keys;
                            ArrayList found = Outlined.newArrayList();
                            for (Object dismissedKey : keys) {
                                Object dismissedFile = ctx.state.files.get(dismissedKey);
                                if (dismissedFile != null) {
                                    found.add(dismissedFile);
                                }
                            }
                            ArrayList published = Outlined.newArrayList();
                            Iterator foundIterator = found.iterator();
                            while (foundIterator.hasNext()) {
                                Object item = foundIterator.next();
                                MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) item;
                                if (SendRules.phaseOf(ctx.state, file) == MsgrQuicksnapSendPhase.PUBLISHED) {
                                    published.add(item);
                                }
                            }
                            Iterator publishedIterator = published.iterator();
                            while (publishedIterator.hasNext()) {
                                ctx.discardFile(SendFileHelpers.nextFile(publishedIterator).key, false);
                            }
                        } else {
                            throw Failures.noWhenBranchMatched();
                        }
                    } else if (fileEvent instanceof LogEvent) {
                        // A log event is only passed to SendLogger. Like the other non-dismiss
                        // file events, it still gets the initial copy and the refresh.
                        SendLogger.log(ctx, ((LogEvent) fileEvent).entry);
                    } else {
                        throw Failures.noWhenBranchMatched();
                    }
                    if (!dismiss) {
                        // refresh gets true only for RetryNowEvent, which distinguishes a retry
                        // requested by the user from the other file events.
                        refresh(ctx, fileEvent instanceof RetryNowEvent);
                    }
                } else if (event instanceof SystemEvent) {
                    SystemEvent system = (SystemEvent) event;
                    if (system instanceof TickEvent) {
                        // A tick only stamps the state with the event's time. The release, expiry,
                        // retry and scheduling sweeps after the dispatch then act on that time.
                        ctx.state = EngineState.copyWithTime(((TickEvent) system).time, initial, null, 33554429, false);
                    } else if (system instanceof RestoreEvent) {
                        restore((RestoreEvent) system, ctx);
                    } else if (system.equals(StartEvent.INSTANCE)) {
                        start(ctx);
                    } else if (system instanceof ModeEvent) {
                        // Only modes 0 and 1 are known. Each gives a copy with a different set of
                        // flags, followed by refresh. Any other mode throws and aborts the
                        // transition.
                        int mode = ((ModeEvent) system).mode.intValue();
                        EngineState switched;
                        if (mode == 0) {
                            switched = EngineState.copyWithFlags(ctx.state, null, null, 0, 33520639, false, true,
                                    true);
                        } else if (mode == 1) {
                            switched = EngineState.copy(null, ctx.state, null, null, null, null, null, null, null,
                                    null, null, null, null, 0, 33257471, 0L, false, false, false, false, true, false,
                                    true, false, false, false);
                        } else {
                            throw Failures.noWhenBranchMatched();
                        }
                        ctx.state = switched;
                        refresh(ctx, false);
                    } else if (system.equals(ResetTimerEvent.INSTANCE)) {
                        ctx.state = EngineState.copyWithCounter(ctx.state, 33553407, 0L);
                    } else if (system.equals(RetryAllEvent.INSTANCE)) {
                        // Retries are reset first, then files are picked. An in-flight file is
                        // always taken. Any other file is taken only when its retry is due and it
                        // is stalled or not pending, the same test the retry sweep uses.
                        Collection files = (ctx.state = EngineState.withRetriesReset(ctx.state)).files.values();
                        ArrayList due = Outlined.newArrayList();
                        for (Object item : files) {
                            MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) item;
                            if (!SendRules.isInFlight(SendRules.phaseOf(ctx.state, file))) {
                                EngineState snapshot = ctx.state;
                                boolean retryDue = Checks.isRetryDue(snapshot, file);
                                if (!SendRules.isStalled(snapshot, file)
                                        && SendRules.isPending(SendRules.phaseOf(snapshot, file)) || !retryDue) {
                                    continue;
                                }
                            }
                            due.add(item);
                        }
                        Iterator dueIterator = due.iterator();
                        while (dueIterator.hasNext()) {
                            MsgrQuicksnapSendFile file = SendFileHelpers.nextFile(dueIterator);
                            Map progressMap = ctx.state.progress;
                            // RequiredValues.getValue is used, so each picked file is expected to
                            // have a progress entry. nextRetry works out the record that
                            // applyRetry then stores.
                            MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) RequiredValues.getValue(file.mutationId,
                                    progressMap);
                            MsgrQuicksnapRetryRecord retry = progress.retry;
                            applyRetry(nextRetry(file.madeAt, retry, ctx), file, progress, ctx);
                        }
                    } else if (system instanceof ToggleEvent) {
                        // The copy stores the event's enabled value. The scheduling gate below
                        // requires the state to be enabled before any step starts.
                        ctx.state = EngineState.copy(null, ctx.state, null, null, null, null, null, null, null, null,
                                null, null, null, 0, 33550335, 0L, false, false, false, false, false,
                                ((ToggleEvent) system).enabled, false, false, false, false);
                    } else if (system.equals(PowerConnectedEvent.INSTANCE)) {
                        EngineState snapshot = ctx.state;
                        // A power connection only matters when the power policy is enabled, and
                        // then it marks the level as fine regardless of levelAware.
                        if (snapshot.power.enabled) {
                            ctx.state = EngineState.withLevelOk(snapshot, true);
                        }
                    } else if (system instanceof BatteryLevelEvent) {
                        int level = ((BatteryLevelEvent) system).level;
                        EngineState snapshot = ctx.state;
                        PowerPolicy policy = snapshot.power;
                        if (policy.enabled && policy.levelAware) {
                            // The level uses two thresholds. Say resumeLevel is 30 and pauseLevel
                            // is 15: at 40 levelOk becomes true, at 10 it becomes false, and at 20
                            // the previous value is kept.
                            ctx.state = EngineState.withLevelOk(snapshot,
                                    level >= policy.resumeLevel ? true
                                            : level < policy.pauseLevel ? false : snapshot.levelOk);
                        }
                    } else if (system.equals(ResetBackoffEvent.INSTANCE)) {
                        ctx.state = EngineState.copyWithCounter(ctx.state, 33554175, 0L);
                    } else if (system instanceof ConcurrencyEvent) {
                        EngineState snapshot = ctx.state;
                        int limit = ((ConcurrencyEvent) system).limit;
                        // The concurrency limit is clamped to at least 1. A limit of -3 or 0 is
                        // stored as 1, and 4 is stored as 4.
                        ctx.state = EngineState.copyWithFlags(snapshot, null, null, limit < 1 ? 1 : limit, 33488895,
                                false, false, false);
                    } else {
                        throw Failures.noWhenBranchMatched();
                    }
                } else if (event instanceof StepResultEvent) {
                    StepResultEvent result = (StepResultEvent) event;
                    Step step = result.step;
                    if (step instanceof PrepareStep) {
                        // A prepare result is matched by the file key stored in the step, not
                        // through fileFor like the other steps.
                        String key = ((PrepareStep) step).file.key;
                        StepResult outcome = result.result;
                        double jitter = result.jitter;
                        // A result for a key with no running step, for example after a cancel, is
                        // ignored entirely.
                        if (ctx.state.runningSteps.containsKey(key)) {
                            EngineState before = ctx.state;
                            MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) (ctx.state = EngineState.withRunningSteps(
                                    before, MapOps.without(key, before.runningSteps))).files.get(key);
                            if (file != null) {
                                MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) ctx.state.progress.get(key);
                                if (progress != null) {
                                    StepError error = null;
                                    if (outcome instanceof StepFailed) {
                                        error = ((StepFailed) outcome).error;
                                    }
                                    // finished is the progress with one fewer active step. The
                                    // owner-away and error paths store it, while the success path
                                    // builds on the original progress.
                                    MsgrQuicksnapSendProgress finished = MsgrQuicksnapSendProgress.withActiveSteps(progress,
                                            progress.activeSteps - 1);
                                    // On success the file becomes READY and its old cached media
                                    // is released through DeleteCacheEffect, and the retry record
                                    // is cleared.
                                    if (outcome instanceof StepSucceeded) {
                                        MsgrQuicksnapSendFile ready = MsgrQuicksnapSendFile.withState(file,
                                                FileStates.READY);
                                        DeleteCacheEffect cleanup = new DeleteCacheEffect();
                                        cleanup.file = file;
                                        replaceFile(ready, ctx, cleanup);
                                        ctx.updateProgress(file, MsgrQuicksnapSendProgress.withRetry(
                                                RetryPolicy.cleared(progress.retry), progress));
                                    } else if (error == StepError.OWNER_AWAY) {
                                        ctx.state = EngineState.withOwnerAway(ctx.state);
                                        ctx.setProgress(file, finished);
                                    } else if (error == StepError.MEDIA_LOST) {
                                        String fileKey = file.mutationId;
                                        DropCacheEffect drop = new DropCacheEffect();
                                        drop.key = fileKey;
                                        ctx.effects.add(drop);
                                        failFile(null, file, ctx, FileStates.CAPTURING);
                                        SendLogger.logEnded(SendOutcome.SEND_FAILED,
                                                MsgrQuicksnapEndReason.MEDIA_LOST, file, ctx);
                                    } else if (error != null) {
                                        // Any other error advances the retry record. If its A00
                                        // count reaches 3, for example from 2 to 3, giveUp ends
                                        // the send. At 1 or 2 the advanced record is just stored.
                                        MsgrQuicksnapRetryRecord retry = retryAfterError(error, progress.retry, ctx,
                                                jitter);
                                        int failures = retry.A00;
                                        MsgrQuicksnapSendProgress retried = MsgrQuicksnapSendProgress.withRetry(retry,
                                                finished);
                                        // Three failures end the send.
                                        if (failures >= 3) {
                                            giveUp(file, retried, ctx);
                                        } else {
                                            ctx.updateProgress(file, retried);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Upload and publish results run inside this labelled block. Each break
                        // leaves it early without emitting a status for the step.
                        finishStep: {
                            // fileFor looks up the step's file in the state as it was before this
                            // event. A missing file, a null key or no running step means the
                            // result is stale and ignored.
                            MsgrQuicksnapSendFile stepFile = fileFor(current, step);
                            if (stepFile == null) {
                                break finishStep;
                            }
                            String key = stepFile.mutationId;
                            if (key == null) {
                                break finishStep;
                            }
                            RunningStep running = (RunningStep) ctx.state.runningSteps.get(key);
                            if (running == null) {
                                break finishStep;
                            }
                            EngineState before = ctx.state;
                            ctx.state = EngineState.withRunningSteps(before, MapOps.without(key, before.runningSteps));
                            // Throttle bookkeeping runs only while connected. A result whose
                            // error, from the failure or from a PublishFailed response, is in
                            // THROTTLE_ERRORS leaves the throttle as it is.
                            if (isConnected(ctx)) {
                                StepResult throttleOutcome = result.result;
                                boolean throttleError = false;
                                if (throttleOutcome instanceof StepFailed) {
                                    throttleError = SendRules.THROTTLE_ERRORS.contains(
                                            ((StepFailed) throttleOutcome).error);
                                } else if (throttleOutcome instanceof StepResponded) {
                                    PublishResponse response = ((StepResponded) throttleOutcome).response;
                                    StepError responseError = null;
                                    if (response instanceof PublishFailed) {
                                        responseError = ((PublishFailed) response).error;
                                    }
                                    throttleError = CollectionOps.contains(SendRules.THROTTLE_ERRORS, responseError);
                                }
                                if (!throttleError) {
                                    StepType type = SendRules.stepTypeOf(step);
                                    if (type != null) {
                                        double throttleJitter = result.jitter;
                                        ThrottleState throttle = SendRules.throttleFor(ctx.state, type);
                                        int blocked = throttle.blockedCount;
                                        // A result of a throttled type that is not a throttle
                                        // error lifts the throttle. It is reset to no end time, no
                                        // last key, nothing blocked and an allowance of 1.
                                        if (blocked > 0) {
                                            String lastKey = throttle.lastKey;
                                            // With exactly one file blocked and that file not the
                                            // one just finished, the blocked file is rescheduled
                                            // with a fresh backoff. This only happens if it has
                                            // failures and no A08 time. The backoff keeps its A00
                                            // and A02 counts.
                                            if (lastKey != null && blocked == 1 && !lastKey.equals(key)) {
                                                MsgrQuicksnapSendFile lastFile = EngineState.findFile(ctx.state,
                                                        lastKey);
                                                if (lastFile != null) {
                                                    MsgrQuicksnapSendProgress lastProgress = (MsgrQuicksnapSendProgress) ctx.state.progress
                                                            .get(lastKey);
                                                    if (lastProgress != null) {
                                                        MsgrQuicksnapRetryRecord lastRetry = lastProgress.retry;
                                                        int failures = lastRetry.A00;
                                                        if (failures != 0 && lastRetry.A08 == null) {
                                                            MsgrQuicksnapRetryRecord backoff = RetryPolicy.INSTANCE.backoff(
                                                                    ctx.state.now, ctx.config(), lastRetry,
                                                                    throttleJitter);
                                                            applyRetry(new MsgrQuicksnapRetryRecord(
                                                                    backoff.A08, backoff.A07,
                                                                    backoff.A06, backoff.A09,
                                                                    backoff.A01, failures, lastRetry.A02,
                                                                    backoff.A03, backoff.A04,
                                                                    backoff.A05, backoff.A0B,
                                                                    backoff.A0A), lastFile, lastProgress, ctx);
                                                        }
                                                    }
                                                }
                                            }
                                            setThrottle(type, new ThrottleState(null, null, 0, 1, false), ctx);
                                        } else {
                                            // Without a throttle, each clean result raises the
                                            // allowance by one up to maxConcurrentSteps. With a
                                            // limit of 4, an allowance of 2 becomes 3, and 4 stays
                                            // 4.
                                            int allowance = throttle.allowance;
                                            if (allowance < ctx.config().maxConcurrentSteps) {
                                                setThrottle(type, new ThrottleState(throttle.until, throttle.lastKey,
                                                        blocked, allowance + 1, throttle.probing), ctx);
                                            }
                                        }
                                    }
                                }
                            }
                            // The file and progress are looked up again because the throttle work
                            // above may have changed state.
                            MsgrQuicksnapSendFile file = EngineState.findFile(ctx.state, key);
                            if (file == null) {
                                break finishStep;
                            }
                            MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) ctx.state.progress.get(key);
                            if (progress == null) {
                                break finishStep;
                            }
                            MsgrQuicksnapSendPhase phase = progress.phase;
                            // Only a file still in a pending phase is updated. A file that has
                            // left those phases gets no change and no status.
                            if (!SendRules.isPending(phase)) {
                                break finishStep;
                            }
                            // A step that ends while the file is still HELD only stores the upload
                            // record, if one came back, and clears the retry record. An upload
                            // that succeeds while offline also marks the engine connected.
                            if (phase == MsgrQuicksnapSendPhase.HELD) {
                                StepResult heldOutcome = result.result;
                                MsgrQuicksnapUploadRecord upload = null;
                                if (heldOutcome instanceof UploadFinished) {
                                    upload = ((UploadFinished) heldOutcome).record;
                                    if (upload != null && !isConnected(ctx)) {
                                        markConnected(ctx);
                                    }
                                }
                                ctx.updateProgress(file, MsgrQuicksnapSendProgress.copy(null, null, null, null, null,
                                        RetryPolicy.cleared(progress.retry), null, progress, null, upload, null, 0, 0,
                                        32731));
                                break finishStep;
                            }
                            // Read before the result is applied, so the status below can tell when
                            // this result has taken the engine offline.
                            boolean wasConnected = ctx.state.connected;
                            StepResult outcome = result.result;
                            double jitter = result.jitter;
                            if (step instanceof UploadStep) {
                                // An upload result counts only while the phase is still QUEUED.
                                // Success marks the engine connected and stores the upload record
                                // with a cleared retry. A failure goes to handleStepError and is
                                // logged.
                                if (progress.phase == MsgrQuicksnapSendPhase.QUEUED) {
                                    if (outcome instanceof UploadFinished) {
                                        if (!isConnected(ctx)) {
                                            markConnected(ctx);
                                        }
                                        applyRetry(RetryPolicy.cleared(progress.retry), file,
                                                withUpload(file, progress, ((UploadFinished) outcome).record), ctx);
                                    } else if (outcome instanceof StepFailed) {
                                        StepFailed failure = (StepFailed) outcome;
                                        handleStepError(failure.error, failure.details, running, file, progress, ctx,
                                                jitter);
                                        SendLogger.logError(failure.logData, ctx, file.captureStartMs);
                                    }
                                }
                            } else if (step instanceof PublishStep) {
                                MsgrQuicksnapSendPhase stepPhase = progress.phase;
                                MsgrQuicksnapSendPhase publishedPhase = MsgrQuicksnapSendPhase.PUBLISHED;
                                // A publish whose phase is already PUBLISHED is a republish. One
                                // whose phase is RELEASED is the first publish, handled further
                                // down.
                                if (stepPhase == publishedPhase) {
                                    PublishResponse response = outcome instanceof StepResponded
                                            ? ((StepResponded) outcome).response
                                            : null;
                                    StepError error;
                                    // The error comes from a StepFailed outcome. If that outcome
                                    // has none, it comes from a PublishFailed response, and it is
                                    // null otherwise.
                                    if (!(outcome instanceof StepFailed)
                                            || (error = ((StepFailed) outcome).error) == null) {
                                        StepError responseError = null;
                                        if (response instanceof PublishFailed) {
                                            responseError = ((PublishFailed) response).error;
                                        }
                                        error = responseError;
                                    }
                                    Published confirmed = null;
                                    handled: {
                                        // With strictPublish, a null or BLOCKED error is settled
                                        // here. A duplicate, or a retryable response for a file
                                        // that has an audience, is discarded. Otherwise a
                                        // Published with a count is confirmed, a retryable
                                        // response is rescheduled, and anything else is denied.
                                        if (ctx.config().features.strictPublish) {
                                            boolean isPublished = response instanceof Published;
                                            boolean hasCount = isPublished && ((Published) response).count != null;
                                            boolean retryable = isPublished
                                                    || NullChecks.areEqual(response, PublishRetry.INSTANCE);
                                            if (error == null || error == StepError.BLOCKED) {
                                                if (!NullChecks.areEqual(response, PublishDuplicate.INSTANCE)
                                                        && (!retryable || !SendRules.hasAudience(ctx.state, file))) {
                                                    if (hasCount) {
                                                        confirmed = (Published) response;
                                                    } else if (retryable) {
                                                        schedulePublishRetry(file, progress, ctx, jitter);
                                                    } else {
                                                        markDenied(file, progress, ctx);
                                                    }
                                                } else {
                                                    ctx.discardFile(file.mutationId, false);
                                                }
                                                break handled;
                                            }
                                        } else if (error == null || error == StepError.BLOCKED) {
                                            if (NullChecks.areEqual(response, PublishDenied.INSTANCE)) {
                                                markDenied(file, progress, ctx);
                                                break handled;
                                            }
                                            if (!SendRules.hasAudience(ctx.state, file)) {
                                                if (response instanceof Published) {
                                                    Published publishedResponse = (Published) response;
                                                    if (publishedResponse.count != null) {
                                                        confirmed = publishedResponse;
                                                    } else {
                                                        schedulePublishRetry(file, progress, ctx, jitter);
                                                    }
                                                    break handled;
                                                }
                                                if (NullChecks.areEqual(response, PublishRetry.INSTANCE)) {
                                                    schedulePublishRetry(file, progress, ctx, jitter);
                                                    break handled;
                                                }
                                            }
                                            ctx.discardFile(file.mutationId, false);
                                            break handled;
                                        }
                                        // Other errors fall through to here. A BACKOFF_ERRORS
                                        // error while connected is passed through rescheduled with
                                        // a null first argument. Past expiry the file is denied
                                        // under strictPublish or discarded otherwise, and before
                                        // expiry the retry is applied.
                                        boolean backoffError = isConnected(ctx)
                                                && SendRules.BACKOFF_ERRORS.contains(error);
                                        MsgrQuicksnapRetryRecord retry = retryAfterError(error, progress.retry, ctx,
                                                jitter);
                                        if (backoffError) {
                                            retry = rescheduled(null, retry, retry.A01, retry.A0B);
                                        }
                                        if (isExpired(file.madeAt, retry, ctx)) {
                                            if (ctx.config().features.strictPublish) {
                                                markDenied(file, progress, ctx);
                                            } else {
                                                ctx.discardFile(file.mutationId, false);
                                            }
                                        } else {
                                            applyRetry(retry, file, progress, ctx);
                                        }
                                        // The backoff error is also recorded against the PUBLISH
                                        // throttle with this file's key. A later clean publish
                                        // result can then lift the throttle.
                                        if (backoffError) {
                                            recordThrottleError(error, StepType.PUBLISH, ctx, file.mutationId, jitter);
                                        }
                                    }
                                    // A confirmation only updates an existing published record. It
                                    // keeps the post id, time, media and ttl, takes the new count,
                                    // and clears the retry record. Members come from the response
                                    // unless the card has none, in which case they stay empty.
                                    if (confirmed != null) {
                                        MsgrQuicksnapPublishedRecord previous = progress.published;
                                        if (previous != null) {
                                            Integer audienceCount = confirmed.count;
                                            List members;
                                            if (file.card.members.isEmpty()) {
                                                members = EmptyLists.EMPTY;
                                            } else {
                                                members = confirmed.members;
                                            }
                                            MsgrQuicksnapPublishedRecord record = new MsgrQuicksnapPublishedRecord();
                                            record.postId = previous.postId;
                                            record.audienceCount = audienceCount;
                                            record.publishedAt = previous.publishedAt;
                                            record.media = previous.media;
                                            record.members = members;
                                            record.ttlMs = previous.ttlMs;
                                            ctx.updateProgress(file, MsgrQuicksnapSendProgress.copyWithRetry(null,
                                                    record, RetryPolicy.cleared(progress.retry), null, progress,
                                                    32507));
                                        }
                                    }
                                } else if (stepPhase == MsgrQuicksnapSendPhase.RELEASED) {
                                    // A failed first publish goes to handleStepError. Only
                                    // responded outcomes are examined further.
                                    if (outcome instanceof StepFailed) {
                                        StepFailed failure = (StepFailed) outcome;
                                        handleStepError(failure.error, failure.details, running, file, progress, ctx,
                                                jitter);
                                    } else if (outcome instanceof StepResponded) {
                                        PublishResponse response = ((StepResponded) outcome).response;
                                        // A successful first publish marks the engine connected
                                        // and stores a published record stamped with now. It also
                                        // moves the phase to PUBLISHED and clears the retry.
                                        if (response instanceof Published) {
                                            Published publishedResponse = (Published) response;
                                            if (!isConnected(ctx)) {
                                                markConnected(ctx);
                                            }
                                            List members;
                                            if (file.card.members.isEmpty()) {
                                                members = EmptyLists.EMPTY;
                                            } else {
                                                members = publishedResponse.members;
                                            }
                                            MsgrQuicksnapPublishedRecord record = new MsgrQuicksnapPublishedRecord();
                                            record.postId = publishedResponse.postId;
                                            record.audienceCount = publishedResponse.count;
                                            record.publishedAt = ctx.state.now;
                                            record.media = publishedResponse.media;
                                            record.members = members;
                                            record.ttlMs = publishedResponse.ttlMs;
                                            MsgrQuicksnapRetryRecord retry = progress.retry;
                                            MsgrQuicksnapSendProgress publishedProgress = MsgrQuicksnapSendProgress.copyWithRetry(
                                                    null, record, RetryPolicy.cleared(retry), publishedPhase,
                                                    progress, 32499);
                                            ctx.updateProgress(file, publishedProgress);
                                            // A file that needs republishing gets a publish retry
                                            // scheduled at once, based on the progress just
                                            // stored.
                                            if (SendRules.needsRepublish(ctx.state, file)) {
                                                schedulePublishRetry(file, publishedProgress, ctx, jitter);
                                            }
                                            // The outcome is logged with the retry record as it
                                            // was before clearing, so its counts still show the
                                            // attempts made.
                                            ctx.logOutcome(file.madeAt, retry, FileStates.READY,
                                                    FileStates.CAPTURED, file.mutationId);
                                        } else if (NullChecks.areEqual(response, PublishRetry.INSTANCE)) {
                                            // A PublishRetry response backs off with the
                                            // configured backoff while connected, and with
                                            // backoffOffline otherwise.
                                            if (isConnected(ctx)) {
                                                applyRetry(RetryPolicy.INSTANCE.backoff(ctx.state.now, ctx.config(),
                                                        progress.retry, jitter), file, progress, ctx);
                                            } else {
                                                applyRetry(RetryPolicy.INSTANCE.backoffOffline(ctx.state.now,
                                                        progress.retry, jitter), file, progress, ctx);
                                            }
                                        } else if (NullChecks.areEqual(response, ListGone.INSTANCE)) {
                                            // An audience list that is gone ends the file as
                                            // NOT_SHARED with LIST_GONE and logs it, without
                                            // discarding it.
                                            MsgrQuicksnapEndReason reason = MsgrQuicksnapEndReason.LIST_GONE;
                                            endFile(null, reason, file, MsgrQuicksnapSendPhase.NOT_SHARED, ctx,
                                                    FileStates.CAPTURED);
                                            SendLogger.logEnded(SendOutcome.NOT_SHARED, reason, file, ctx);
                                        } else if (NullChecks.areEqual(response, PublishNotFound.INSTANCE)) {
                                            // A not-found response for a READY file queues it
                                            // again, with a cleared retry, A02 plus one and
                                            // requeueCount plus one. A file that is not READY is
                                            // failed as MEDIA_LOST.
                                            if (file.lazyMode == FileStates.READY) {
                                                MsgrQuicksnapDeviceTime deadline = progress.deadline;
                                                MsgrQuicksnapDeviceTime now = ctx.state.now;
                                                // stuck is false only when a deadline exists on the
                                                // same boot and is already reached. For example,
                                                // deadline elapsedMs 10000 and now 12000 on boot 3
                                                // gives false. No deadline, another boot, or an
                                                // earlier now gives true.
                                                boolean stuck = true;
                                                if (deadline != null && deadline.bootCount == now.bootCount
                                                        && deadline.elapsedMs <= now.elapsedMs) {
                                                    stuck = false;
                                                }
                                                MsgrQuicksnapRetryRecord retry = progress.retry;
                                                MsgrQuicksnapRetryRecord cleared = RetryPolicy.cleared(retry);
                                                int attempts = retry.A02 + 1;
                                                MsgrQuicksnapRetryRecord counted = new MsgrQuicksnapRetryRecord(
                                                        cleared.A08, cleared.A07,
                                                        cleared.A06, cleared.A09,
                                                        cleared.A01, cleared.A00, attempts,
                                                        cleared.A03, cleared.A04,
                                                        cleared.A05, cleared.A0B, cleared.A0A);
                                                int requeues = progress.requeueCount + 1;
                                                ctx.updateProgress(file, MsgrQuicksnapSendProgress.copy(null, null,
                                                        null, null, null,
                                                        rescheduled(counted.A08, counted,
                                                                counted.A01, stuck),
                                                        MsgrQuicksnapSendPhase.QUEUED, progress, null, null, null,
                                                        requeues, 0, 32579));
                                                // Only a stuck requeue is logged, as SEND_STUCK. The
                                                // other requeue is silent.
                                                if (stuck) {
                                                    SendLogger.logEnded(SendOutcome.SEND_STUCK, null, file, ctx);
                                                }
                                            } else {
                                                failFile(null, file, ctx, FileStates.CAPTURING);
                                                SendLogger.logEnded(SendOutcome.SEND_FAILED,
                                                        MsgrQuicksnapEndReason.MEDIA_LOST, file, ctx);
                                            }
                                        } else if (NullChecks.areEqual(response, PublishDenied.INSTANCE)) {
                                            markDenied(file, progress, ctx);
                                        } else if (!NullChecks.areEqual(response, ListEmpty.INSTANCE)
                                                && !NullChecks.areEqual(response, NeedsReview.INSTANCE)
                                                && !NullChecks.areEqual(response, Refused.INSTANCE)) {
                                            // Any response that is not ListEmpty, NeedsReview or
                                            // Refused is handled in this block. A duplicate logs
                                            // the outcome and discards the file. A PublishFailed
                                            // goes to handleStepError and is logged, and any other
                                            // response throws.
                                            if (NullChecks.areEqual(response, PublishDuplicate.INSTANCE)) {
                                                String fileKey = file.mutationId;
                                                ctx.logOutcome(file.madeAt, progress.retry, FileStates.READY,
                                                        FileStates.CAPTURED, fileKey);
                                                ctx.discardFile(fileKey, false);
                                            } else {
                                                if (!(response instanceof PublishFailed)) {
                                                    throw Failures.noWhenBranchMatched();
                                                }
                                                PublishFailed failure = (PublishFailed) response;
                                                handleStepError(failure.error, failure.details, running, file,
                                                        progress, ctx, jitter);
                                                SendLogger.logError(failure.logData, ctx, file.captureStartMs);
                                            }
                                        } else if (NullChecks.areEqual(response, ListEmpty.INSTANCE)) {
                                            MsgrQuicksnapEndReason reason = MsgrQuicksnapEndReason.LIST_EMPTY;
                                            endFile(null, reason, file, MsgrQuicksnapSendPhase.NOT_SHARED, ctx,
                                                    FileStates.CAPTURED);
                                            SendLogger.logEnded(SendOutcome.NOT_SHARED, reason, file, ctx);
                                        } else if (NullChecks.areEqual(response, Refused.INSTANCE)) {
                                            MsgrQuicksnapEndReason reason = MsgrQuicksnapEndReason.REFUSED;
                                            endFile(null, reason, file, MsgrQuicksnapSendPhase.NOT_SHARED, ctx,
                                                    FileStates.CAPTURED);
                                            // A refused file is both ended as NOT_SHARED and
                                            // discarded. ListEmpty and NeedsReview only end it.
                                            ctx.discardFile(file.mutationId, false);
                                            SendLogger.logEnded(SendOutcome.NOT_SHARED, reason, file, ctx);
                                        } else {
                                            MsgrQuicksnapEndReason reason = MsgrQuicksnapEndReason.NEEDS_REVIEW;
                                            endFile(null, reason, file, MsgrQuicksnapSendPhase.NOT_SHARED, ctx,
                                                    FileStates.CAPTURED);
                                            SendLogger.logEnded(SendOutcome.NEEDS_REVIEW, reason, file, ctx);
                                        }
                                    }
                                }
                            }
                            // The latest progress records the failure details, either from the
                            // StepFailed outcome or from a PublishFailed response. For other
                            // outcomes null is passed.
                            MsgrQuicksnapSendProgress latest = (MsgrQuicksnapSendProgress) ctx.state.progress.get(key);
                            if (latest != null) {
                                StepErrorInfo details;
                                if (outcome instanceof StepFailed) {
                                    details = ((StepFailed) outcome).details;
                                } else if (outcome instanceof StepResponded) {
                                    PublishResponse response = ((StepResponded) outcome).response;
                                    if (response instanceof PublishFailed) {
                                        details = ((PublishFailed) response).details;
                                    } else {
                                        details = null;
                                    }
                                } else {
                                    details = null;
                                }
                                ctx.setProgress(file, MsgrQuicksnapSendProgress.copy(details, null, null, null, null,
                                        null, null, latest, null, null, null, 0, 0, 16383));
                            }
                            // Steps with no status kind emit no SendStatus.
                            Integer kind = statusKind(step);
                            if (kind == null) {
                                break finishStep;
                            }
                            String fileKey = file.mutationId;
                            // Only one status per file is reported in a transition.
                            for (Object item : ctx.outputs) {
                                Output output = (Output) item;
                                StepStatus status = null;
                                if (output instanceof StepOutput) {
                                    status = ((StepOutput) output).status;
                                }
                                if (status instanceof SendStatus && fileKey.equals(((SendStatus) status).key)) {
                                    break finishStep;
                                }
                            }
                            // progress is the snapshot taken before the result. A step that began
                            // in PUBLISHED reports no status.
                            if (progress.phase == MsgrQuicksnapSendPhase.PUBLISHED) {
                                break finishStep;
                            }
                            MsgrQuicksnapSendProgress reported = (MsgrQuicksnapSendProgress) ctx.state.progress.get(fileKey);
                            StatusReason reason;
                            // A blocked retry reports FailedReason with the last error. Losing the
                            // connection during this result reports OfflineReason. A phase that is
                            // unchanged or back to QUEUED reports WaitingReason, and a phase that
                            // moved on, or a progress entry that is gone, reports
                            // ProgressingReason.
                            if (reported != null) {
                                if (reported.retry.blocked) {
                                    StepErrorInfo lastError = reported.lastError;
                                    FailedReason failedReason = new FailedReason();
                                    reason = failedReason;
                                    failedReason.message = null;
                                    failedReason.details = lastError;
                                } else if (wasConnected && !ctx.state.connected) {
                                    reason = OfflineReason.INSTANCE;
                                } else {
                                    MsgrQuicksnapSendPhase reportedPhase = reported.phase;
                                    if (reportedPhase == progress.phase
                                            || reportedPhase == MsgrQuicksnapSendPhase.QUEUED) {
                                        reason = WaitingReason.INSTANCE;
                                    } else {
                                        reason = ProgressingReason.INSTANCE;
                                    }
                                }
                            } else {
                                reason = ProgressingReason.INSTANCE;
                            }
                            // The attempt count comes from the progress as it was before this
                            // result was applied.
                            int attempts = progress.retry.attempts;
                            SendStatus sendStatus = new SendStatus();
                            sendStatus.key = fileKey;
                            sendStatus.kind = kind;
                            sendStatus.attempts = attempts;
                            sendStatus.reason = reason;
                            ctx.emit(sendStatus);
                        }
                    }
                } else if (event instanceof StorageFailedEvent) {
                    StorageFailedEvent failure = (StorageFailedEvent) event;
                    // The storage failure is handled with the event whose writes failed and
                    // whether the device was out of space.
                    handleStorageFailure(failure.event, ctx, failure.outOfSpace);
                } else {
                    throw Failures.noWhenBranchMatched();
                }

                EngineState afterEvent = ctx.state;
                // The sweeps run only when the state is ready, and never for a StorageFailedEvent,
                // so a recovery transition starts no new work.
                if (afterEvent.ready && !(event instanceof StorageFailedEvent)) {
                    // Held files whose hold may end are queued for sending.
                    ArrayList releasable = Outlined.newArrayList();
                    // A releasable file is skipped for now when its holdEndsAt is set and
                    // now.millisSince(holdEndsAt) is positive. A file with no hold end is released
                    // straight away.
                    for (Object item : afterEvent.files.values()) {
                        MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) item;
                        if (SendRules.isReleasable(ctx.state, file)) {
                            EngineState snapshot = ctx.state;
                            MsgrQuicksnapDeviceTime holdUntil = file.holdEndsAt;
                            if (holdUntil != null && snapshot.now.millisSince(holdUntil) > 0L) {
                                continue;
                            }
                            releasable.add(item);
                        }
                    }
                    // Candidates are gathered first and changed afterward, so each sweep judges
                    // every file against the same snapshot.
                    Iterator releaseIterator = releasable.iterator();
                    while (releaseIterator.hasNext()) {
                        MsgrQuicksnapSendFile file = SendFileHelpers.nextFile(releaseIterator);
                        ctx.updateProgress(file, initialProgress(file, ctx));
                        enqueue(file, ctx);
                    }

                    // In-flight files with no running step that have expired are given up.
                    ArrayList idle = Outlined.newArrayList();
                    // A file in an in-flight phase with no running step has nothing that will
                    // report back for it, so only its expiry is checked.
                    for (Object item : ctx.state.files.values()) {
                        MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) item;
                        if (SendRules.isInFlight(SendRules.phaseOf(ctx.state, file))
                                && !ctx.state.runningSteps.containsKey(file.mutationId)) {
                            idle.add(item);
                        }
                    }
                    Iterator idleIterator = idle.iterator();
                    while (idleIterator.hasNext()) {
                        MsgrQuicksnapSendFile file = SendFileHelpers.nextFile(idleIterator);
                        Map progressMap = ctx.state.progress;
                        MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) RequiredValues.getValue(file.mutationId,
                                progressMap);
                        MsgrQuicksnapRetryRecord retry = progress.retry;
                        // A file whose A0B is set is never given up by this sweep, even when its
                        // retry has expired.
                        if (!retry.A0B && isExpired(file.madeAt, retry, ctx)) {
                            giveUp(file, progress, ctx);
                        }
                    }

                    // Files due for a retry get their next retry time; week-old failures are deleted.
                    ArrayList retrying = Outlined.newArrayList();
                    // The same due test as RetryAllEvent is applied: a file is taken when its
                    // retry is due and it is stalled or not pending.
                    for (Object item : ctx.state.files.values()) {
                        MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) item;
                        EngineState snapshot = ctx.state;
                        boolean retryDue = Checks.isRetryDue(snapshot, file);
                        if (!SendRules.isStalled(snapshot, file)
                                && SendRules.isPending(SendRules.phaseOf(snapshot, file)) || !retryDue) {
                            continue;
                        }
                        retrying.add(item);
                    }
                    Iterator retryIterator = retrying.iterator();
                    while (retryIterator.hasNext()) {
                        MsgrQuicksnapSendFile file = SendFileHelpers.nextFile(retryIterator);
                        Map progressMap = ctx.state.progress;
                        String fileKey = file.mutationId;
                        MsgrQuicksnapSendProgress progress = (MsgrQuicksnapSendProgress) RequiredValues.getValue(fileKey,
                                progressMap);
                        MsgrQuicksnapRetryRecord retry = progress.retry;
                        MsgrQuicksnapRetryRecord next = nextRetry(file.madeAt, retry, ctx);
                        Long firstFailure = next.A09;
                        // The first time this happens there is no A09 value. It is set to the A05
                        // value, and the age check waits until the next pass.
                        if (firstFailure == null) {
                            long lastFailure = next.A05;
                            Long firstFailureMs = lastFailure;
                            ctx.setProgress(file, MsgrQuicksnapSendProgress.withRetry(new MsgrQuicksnapRetryRecord(
                                    next.A08, next.A07, next.A06, firstFailureMs,
                                    next.A01, next.A00, next.A02, next.A03,
                                    next.A04, lastFailure, next.A0B, next.A0A), progress));
                            continue;
                        }
                        // 604800000 ms is seven days.
                        if (SendFileHelpers.difference(firstFailure, next.A05) >= 604800000L) {
                            SendActions.delete(ctx, fileKey);
                        }
                    }

                    EngineState scheduling = ctx.state;
                    // New steps start only when the state is ready, enabled and connected. When
                    // waitForUnmetered is on, the device must also be on wifi or charging.
                    if (scheduling.ready && scheduling.enabled && scheduling.connected
                            && (!ctx.config().features.waitForUnmetered || scheduling.onWifi
                                    || scheduling.charging)) {
                        ArrayList candidates = Outlined.newArrayList();
                        Iterator fileIterator = scheduling.files.values().iterator();
                        while (fileIterator.hasNext()) {
                            MsgrQuicksnapSendFile file = SendFileHelpers.nextFile(fileIterator);
                            // A file with a step already running gets no second step.
                            if (ctx.state.runningSteps.containsKey(file.mutationId)) {
                                continue;
                            }
                            MsgrQuicksnapSendProgress progress = EngineState.findProgress(ctx.state, file);
                            if (progress == null) {
                                // A file with no progress yet is judged as if it had fresh HELD
                                // progress.
                                progress = ctx.newProgress(MsgrQuicksnapSendPhase.HELD);
                            }
                            MsgrQuicksnapRetryRecord retry = progress.retry;
                            if (retry.A0B) {
                                continue;
                            }
                            MsgrQuicksnapDeviceTime now = ctx.state.now;
                            MsgrQuicksnapDeviceTime nextAttempt = retry.A08;
                            // A file is skipped when its A0B is set, or when its nextAttempt is
                            // set and now.millisSince(nextAttempt) is positive.
                            if (nextAttempt != null && now.millisSince(nextAttempt) > 0L) {
                                continue;
                            }
                            int failures = retry.A00;
                            boolean isRetry = Checks.isPositive(failures);
                            MsgrQuicksnapSendPhase phase = progress.phase;
                            int ordinal = phase.ordinal();
                            StepCandidate candidate;
                            // The phase ordinal picks the step. Ordinal 0 pre-uploads only a READY
                            // file marked preUpload, at priority 2. Ordinal 1 uploads a READY file
                            // or prepares a CONFIRMED one, at priority 1. Ordinals 2 and 3
                            // publish. Any other ordinal gets nothing.
                            if (ordinal == 0) {
                                if (!file.preUpload || file.lazyMode != FileStates.READY) {
                                    continue;
                                }
                                UploadStep upload = uploadStep(file, progress, ctx);
                                String lastUploadId = null;
                                MsgrQuicksnapUploadProgress uploadProgress = progress.upload;
                                if (uploadProgress != null) {
                                    lastUploadId = uploadProgress.uploadKey;
                                }
                                // A pre-upload whose upload id matches the last one recorded in
                                // progress.upload is not started again.
                                if (NullChecks.areEqual(lastUploadId, upload.uploadId)) {
                                    continue;
                                }
                                candidate = new StepCandidate();
                                candidate.priority = 2;
                                candidate.file = file;
                                candidate.step = upload;
                                candidate.isRetry = false;
                            } else if (ordinal == 1) {
                                Integer fileState = file.lazyMode;
                                Step nextStep;
                                if (fileState == FileStates.READY) {
                                    nextStep = uploadStep(file, progress, ctx);
                                } else {
                                    // In ordinal 1, a file that is neither READY nor CONFIRMED,
                                    // such as one still capturing, waits.
                                    if (fileState != FileStates.CONFIRMED) {
                                        continue;
                                    }
                                    PrepareStep prepare = new PrepareStep();
                                    prepare.file = file;
                                    nextStep = prepare;
                                }
                                candidate = new StepCandidate();
                                candidate.priority = 1;
                                candidate.file = file;
                                candidate.step = nextStep;
                                candidate.isRetry = isRetry;
                            } else if (ordinal == 2 || ordinal == 3) {
                                boolean republish = false;
                                // A PUBLISHED file is published again only when it needs a
                                // republish or has an audience. That republish then takes priority
                                // 2 instead of 0.
                                if (phase == MsgrQuicksnapSendPhase.PUBLISHED) {
                                    republish = true;
                                    if (!SendRules.needsRepublish(ctx.state, file)
                                            && !SendRules.hasAudience(ctx.state, file)) {
                                        continue;
                                    }
                                }
                                String fileKey = file.mutationId;
                                String publishId = file.publishId;
                                // The request key is the file key plus ":2" after a republish,
                                // then a non-empty publishId, and finally the file key. For file
                                // "k": republished gives "k:2", publishId "p" gives "p", and
                                // neither gives "k".
                                String requestKey = fileKey;
                                if (progress.republished) {
                                    requestKey = StringFiles.concat(fileKey, ":2");
                                } else if (publishId.length() != 0) {
                                    requestKey = publishId;
                                }
                                MsgrQuicksnapReleaseRecord release = progress.release;
                                // Publishing needs both a release record and an upload record in
                                // progress. A missing one throws, and the transition is aborted.
                                if (release == null) {
                                    throw Outlined.illegalState("Required value was null.");
                                }
                                String releaseId = release.audienceId;
                                MsgrQuicksnapUploadRecord uploadRecord = progress.uploadRecord;
                                if (uploadRecord == null) {
                                    throw Outlined.illegalState("Required value was null.");
                                }
                                String uploadHandle = uploadRecord.mediaHandle;
                                MsgrQuicksnapCardRecord card = file.card;
                                String caption = file.caption;
                                // An empty caption is sent as null rather than as an empty string.
                                if (caption.length() == 0) {
                                    caption = null;
                                }
                                PublishRequest request = new PublishRequest();
                                request.key = fileKey;
                                request.publishKey = requestKey;
                                request.releaseId = releaseId;
                                request.uploadHandle = uploadHandle;
                                request.isVideo = file.isVideo;
                                request.targetId = card.targetId;
                                request.targetName = card.targetName;
                                request.frontCamera = file.frontCamera;
                                request.caption = caption;
                                PublishStep publish = new PublishStep();
                                publish.request = request;
                                candidate = new StepCandidate();
                                candidate.priority = republish ? 2 : 0;
                                candidate.file = file;
                                candidate.step = publish;
                                candidate.isRetry = progress.retry.failures > 0;
                            } else {
                                continue;
                            }
                            candidates.add(candidate);
                        }

                        // The branch where isConnected reports false starts every candidate that
                        // canStart accepts, in the order given by two selectors. It applies no
                        // throttle probes and no caps on retries.
                        if (!isConnected(ctx)) {
                            Function1[] selectors = {Selectors.of(159), Selectors.of(160)};
                            Iterator sortedIterator = CollectionOps.sortedWith(candidates,
                                    new MultiComparator(selectors, 5)).iterator();
                            while (sortedIterator.hasNext()) {
                                Step candidateStep = ((StepCandidate) sortedIterator.next()).step;
                                if (canStart(candidateStep, ctx)) {
                                    startStep(candidateStep, ctx);
                                }
                            }
                        } else {
                            // When connected, candidates are sorted by three selectors. For each
                            // step type, at most one candidate may be chosen to probe a throttle
                            // and start past the checks below.
                            Function1[] selectors = {Selectors.of(161), Selectors.of(162), Selectors.of(163)};
                            List sorted = CollectionOps.sortedWith(candidates, new MultiComparator(selectors, 5));
                            // One candidate per throttled step type may probe the throttle.
                            HashSet probes = Outlined.newHashSet();
                            Iterator typeIterator = StepType.ALL.iterator();
                            while (typeIterator.hasNext()) {
                                StepType type = (StepType) typeIterator.next();
                                ThrottleState throttle = SendRules.throttleFor(ctx.state, type);
                                MsgrQuicksnapDeviceTime until = throttle.until;
                                boolean typeRunning = false;
                                for (Object runningItem : ctx.state.runningSteps.values()) {
                                    if (SendRules.stepTypeOf(((RunningStep) runningItem).step) == type) {
                                        typeRunning = true;
                                        break;
                                    }
                                }
                                int blocked = throttle.blockedCount;
                                // A type is probed only when it is blocked, has an end time and
                                // has no step of its type running.
                                if (blocked <= 0 || until == null || typeRunning) {
                                    continue;
                                }
                                ArrayList ofType = Outlined.newArrayList();
                                for (Object item : sorted) {
                                    if (SendRules.stepTypeOf(((StepCandidate) item).step) == type) {
                                        ofType.add(item);
                                    }
                                }
                                Function1[] probeSelectors = {Selectors.of(164), Selectors.of(165)};
                                List probeOrder = CollectionOps.sortedWith(ofType,
                                        new MultiComparator(probeSelectors, 5));
                                Object probe = null;
                                // With one file blocked, the probe is the first candidate of that
                                // type whose file is not the blocked one. Failing that, the first
                                // candidate probes only once now.millisSince(until) is not
                                // positive.
                                if (blocked == 1) {
                                    for (Object item : probeOrder) {
                                        if (!NullChecks.areEqual(((StepCandidate) item).file.key,
                                                throttle.lastKey)) {
                                            probe = item;
                                            break;
                                        }
                                    }
                                }
                                if (probe == null) {
                                    Object first = CollectionOps.firstOrNull(probeOrder);
                                    if (first != null && ctx.state.now.millisSince(until) <= 0L) {
                                        probe = first;
                                    }
                                }
                                if (probe != null) {
                                    probes.add(probe);
                                }
                            }
                            Iterator sortedIterator = sorted.iterator();
                            while (sortedIterator.hasNext()) {
                                StepCandidate candidate = (StepCandidate) sortedIterator.next();
                                // Probes start without checks. Any other typed candidate waits
                                // while its type is blocked or canStart refuses it. A candidate
                                // with no step type starts without these checks.
                                if (!probes.contains(candidate)) {
                                    Step candidateStep = candidate.step;
                                    StepType type = SendRules.stepTypeOf(candidateStep);
                                    if (type != null) {
                                        if (SendRules.throttleFor(ctx.state, type).blockedCount > 0
                                                || !canStart(candidateStep, ctx)) {
                                            continue;
                                        }
                                        // Retries are capped. No retry starts while running
                                        // retries reach maxConcurrentSteps, or while same-type
                                        // retries reach the lower of the type limit and the
                                        // allowance. With maxConcurrentSteps 3 and allowance 4,
                                        // type 0 gets limit 2, so two running retries hold back a
                                        // third.
                                        if (candidate.isRetry) {
                                            ArrayList runningRetries = Outlined.newArrayList();
                                            for (Object runningItem : ctx.state.runningSteps.values()) {
                                                Step runningStep = ((RunningStep) runningItem).step;
                                                MsgrQuicksnapSendFile runningFile = fileFor(ctx.state, runningStep);
                                                if (runningFile != null) {
                                                    MsgrQuicksnapSendProgress runningProgress = EngineState.findProgress(
                                                            ctx.state, runningFile);
                                                    if (runningProgress != null) {
                                                        MsgrQuicksnapRetryRecord runningRetry = runningProgress.retry;
                                                        if (runningRetry != null && runningRetry.A00 > 0) {
                                                            runningRetries.add(runningItem);
                                                        }
                                                    }
                                                }
                                            }
                                            int limit;
                                            int typeOrdinal = type.ordinal();
                                            if (typeOrdinal == 0) {
                                                limit = Math.max(1, ctx.config().maxConcurrentSteps - 1);
                                            } else if (typeOrdinal == 1) {
                                                limit = 1;
                                            } else {
                                                throw Failures.noWhenBranchMatched();
                                            }
                                            int sameType = 0;
                                            for (Object runningItem : runningRetries) {
                                                if (SendRules.stepTypeOf(((RunningStep) runningItem).step) == type) {
                                                    sameType++;
                                                }
                                            }
                                            if (runningRetries.size() >= ctx.config().maxConcurrentSteps
                                                    || sameType >= Math.min(limit,
                                                            SendRules.throttleFor(ctx.state, type).allowance)) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                                startStep(candidate.step, ctx);
                            }
                        }
                    }
                }

                // For a recovery transition, the wrapped event stands in as the source, so a
                // failed start is still logged as a start.
                if (event instanceof StorageFailedEvent) {
                    EngineEvent original = ((StorageFailedEvent) event).event;
                    if (original != null) {
                        sourceEvent = original;
                    }
                }
                if (sourceEvent.equals(StartEvent.INSTANCE)) {
                    SendLogger.logStart(ctx, initial.startupInfo);
                }
                // The committed state, effects, outputs, next wake time and change flag are
                // captured before any write. The effects below cannot alter them.
                committed = ctx.state;
                List effects = TransitionContext.effectsOf(ctx);
                outputs = CollectionOps.toList(ctx.outputs);
                nextWake = SendRules.nextWakeTime(ctx.state);
                changed = StateDiff.hasChanged(committed, effects, outputs);

                // Effects run in the order they were queued. An IOException stops the remaining
                // ones and skips the commit, while writes already done stay on disk.
                Iterator effectIterator = effects.iterator();
                while (effectIterator.hasNext()) {
                    Effect effect = (Effect) effectIterator.next();
                    FailedWrites writeFailures = failedWrites;
                    FileStore store = fileStore();
                    if (effect instanceof FileEffect) {
                        FileEffect fileEffect = (FileEffect) effect;
                        SendFileStore sendFiles;
                        MsgrQuicksnapSendFile toWrite;
                        // Media import only checks that the uri names an existing file. The record
                        // itself is then written like a SaveFileEffect.
                        if (fileEffect instanceof ImportMediaEffect) {
                            sendFiles = store.sendFiles;
                            ImportMediaEffect importMedia = (ImportMediaEffect) fileEffect;
                            toWrite = importMedia.file;
                            String path = importMedia.uri.getPath();
                            if (path == null) {
                                throw Outlined.illegalArgument("Not a file");
                            }
                            File media = new File(path);
                            if (!media.isFile()) {
                                throw ExceptionFactory.create("No media for ", toWrite.mutationId);
                            }
                        } else if (fileEffect instanceof SaveFileEffect) {
                            sendFiles = store.sendFiles;
                            toWrite = ((SaveFileEffect) fileEffect).file;
                        } else {
                            if (fileEffect instanceof SaveProgressEffect) {
                                SendFileStore progressStore = store.sendFiles;
                                SaveProgressEffect saveProgress = (SaveProgressEffect) fileEffect;
                                String progressKey = saveProgress.key;
                                MsgrQuicksnapSendProgress progress = saveProgress.progress;
                                FileJournal journal = progressStore.journal;
                                // Progress is only accepted at format version 2 and for the
                                // journal's own build id. Anything else throws before it is
                                // queued.
                                if (progress.formatVersion != 2 || progress.buildId != journal.buildId) {
                                    throw ExceptionFactory.create("Not a file this build may write: ", progressKey);
                                }
                                File progressFile = StringFiles.fileWithSuffix(progressKey, ".progress",
                                        progressStore.dir);
                                byte[] bytes = Serialization.INSTANCE.encode(progress, QuicksnapSerializers.PROGRESS);
                                // Progress is not written here. The encoded bytes are queued in
                                // journal.pendingWrites under the target ".progress" file, and the
                                // map is then pruned with a predicate bound to the journal.
                                AbstractMap pending = journal.pendingWrites;
                                pending.put(progressFile, bytes);
                                Set entries = pending.entrySet();
                                IterableOps.removeIf(entries, Actions.of(journal, 128));
                            } else if (fileEffect instanceof RenameEffect) {
                                // The renamed record is saved before the old key is deleted. A
                                // failed delete is kept in failedWrites instead of failing the
                                // transition.
                                RenameEffect rename = (RenameEffect) fileEffect;
                                SendFileStore renameStore = store.sendFiles;
                                String oldKey = rename.oldKey;
                                MsgrQuicksnapSendFile renamed = rename.file;
                                SendFileStore.save(renamed, renameStore, oldKey);
                                try {
                                    renameStore.deleteNow(oldKey);
                                } catch (IOException e) {
                                    writeFailures.keys.add(oldKey);
                                }
                            } else if (fileEffect instanceof DeleteFileEffect) {
                                DeleteFileEffect delete = (DeleteFileEffect) fileEffect;
                                String deleteKey = delete.key;
                                boolean deleteNow = delete.now;
                                SendFileStore deleteStore = store.sendFiles;
                                // The effect's now flag chooses between deleting at once and
                                // deferring the delete through deleteLater.
                                if (deleteNow) {
                                    deleteStore.deleteNow(deleteKey);
                                } else {
                                    deleteStore.deleteLater(deleteKey);
                                }
                            } else if (fileEffect instanceof DeleteCacheEffect) {
                                // Dropping cached media releases the cache token, evicts the key
                                // and deletes the cached file in the app cache directory if there
                                // is one. The result of that delete is not checked.
                                MediaCache cache = store.mediaCache;
                                MsgrQuicksnapSendFile cachedFile = ((DeleteCacheEffect) fileEffect).file;
                                String cachedKey = cachedFile.mutationId;
                                cache.registry.tracker.release(cache.token);
                                cache.evict(cachedKey);
                                File cacheDir = AppContexts.get().getCacheDir();
                                File cached = MediaCache.cachedFileFor(cachedFile, cacheDir);
                                if (cached != null) {
                                    cached.delete();
                                }
                            } else if (fileEffect instanceof DropCacheEffect) {
                                store.mediaCache.evict(((DropCacheEffect) fileEffect).key);
                            } else if (fileEffect instanceof ArchiveEffect) {
                                SendFileStore archiveStore = store.sendFiles;
                                ArchiveEffect archive = (ArchiveEffect) fileEffect;
                                String archiveKey = archive.key;
                                MsgrQuicksnapSendFile archived = archive.file;
                                SendFileStore.save(archived, archiveStore, archiveKey);
                                BuildDirs dirs = archiveStore.buildDirs;
                                File dir = archiveStore.dir;
                                BuildDirs.move(dirs, dir, dirs.staleDir, archiveKey);
                                archiveStore.journal.syncer.sync(dir);
                            } else {
                                throw Failures.noWhenBranchMatched();
                            }
                            continue;
                        }
                        // The record goes to the file name the journal gives it, through an atomic
                        // write. On failure the target is discarded and the IOException is
                        // rethrown to the recovery handler.
                        FileJournal journal = sendFiles.journal;
                        String fileName = journal.fileNameFor(toWrite);
                        journal.prepare();
                        File target = Outlined.childFile(sendFiles.dir, fileName);
                        byte[] bytes = Serialization.INSTANCE.encode(toWrite, QuicksnapSerializers.SEND_FILE);
                        try {
                            journal.writeAtomically(WriteActions.of(bytes, target, sendFiles, 148));
                        } catch (IOException e) {
                            journal.discard(target);
                            throw e;
                        }
                        // Keeps a 64 KiB reserve file while at least 128 KiB are free.
                        File reserve = journal.reserveFile;
                        // A failed fill deletes the partial reserve instead of failing the
                        // transition. The check runs again after every record write, so a short
                        // reserve is topped up later.
                        if (reserve.length() < 65536L) {
                            File root = journal.rootDir;
                            if (root.getUsableSpace() >= 131072L) {
                                try (OutputStream stream = new FileOutputStream(reserve)) {
                                    stream.write(new byte[65536]);
                                } catch (IOException e) {
                                    reserve.delete();
                                }
                            }
                        }
                        continue;
                    }
                    // A lockOnly clear only deletes the lock file. A full clear deletes every
                    // stale file and then creates the clean marker.
                    if (!(effect instanceof ClearEffect)) {
                        throw Failures.noWhenBranchMatched();
                    }
                    BuildDirs dirs = store.buildDirs;
                    if (((ClearEffect) effect).lockOnly) {
                        dirs.lockFile.delete();
                        continue;
                    }
                    File[] staleFiles = dirs.staleDir.listFiles();
                    if (staleFiles != null) {
                        ArrayList entries = Outlined.newArrayList();
                        for (File staleFile : staleFiles) {
                            FileLists.addEntry(staleFile.getName(), staleFile, "evicted", entries);
                        }
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            FileIterators.deleteNext(entryIterator);
                        }
                    }
                    try {
                        dirs.cleanMarker.createNewFile();
                    } catch (IOException e) {
                        // The marker is best effort.
                    }
                }
            } catch (IOException e) {
                // A failed write is logged, and the state built by this transition is dropped.
                EngineLog.error("MsgrQuicksnapCreationEngine", e, "A write of the engine's files failed");
                // The recovery runs only once. A failure inside the StorageFailedEvent transition
                // itself does not re-enter handle again, and that transition commits its own state
                // if its writes succeed.
                if (!(event instanceof StorageFailedEvent)) {
                    boolean outOfSpace = e instanceof StorageFullException;
                    StorageFailedEvent storageFailed = new StorageFailedEvent();
                    storageFailed.event = event;
                    storageFailed.outOfSpace = outOfSpace;
                    handle(storageFailed);
                    // After a failed tick, retryAttempt grows and Backoff.delayMs gives a delay.
                    // If, say, the delay is 8000 ms and only 2000 ms have passed since wakeTime,
                    // the wake moves to now plus 8000. Nothing is pushed while wakeTime is null.
                    if (event instanceof TickEvent) {
                        MsgrQuicksnapDeviceTime now = ((TickEvent) event).time;
                        MsgrQuicksnapDeviceTime lastWake = wakeTime;
                        if (lastWake != null) {
                            int attempt = ++retryAttempt;
                            long delay = Backoff.delayMs(Randoms.DEFAULT.next(), attempt);
                            if (now.millisSince(lastWake) < delay) {
                                wakeTime = now.plus(delay);
                                return false;
                            }
                        }
                    } else {
                        // Any other failed event is followed at once by a TickEvent at the device
                        // clock's current time.
                        MsgrQuicksnapDeviceTime now = DeviceTimes.now(deviceClock);
                        TickEvent tick = new TickEvent();
                        tick.time = now;
                        handle(tick);
                    }
                }
                // The failed transition reports no change, whatever the recovery transitions did.
                return false;
            } catch (RuntimeException e) {
                // The engine stops for good. Its wake time is cleared so no tick is asked for, and
                // the exception is reported.
                broken = true;
                wakeTime = null;
                errorReporter.report("transition", e);
                // Only a failed restore or start moves stored files aside. Other events just
                // return false.
                if (!(event instanceof RestoreEvent) && !(event instanceof StartEvent)) {
                    return false;
                }
                // Moves the stored files aside so the next start begins from a clean build directory.
                BuildDirs dirs = fileStore().buildDirs;
                // The build counts as changed when no build number is stored or the stored one
                // differs.
                Number storedBuild = BuildDirs.storedBuildNumber(dirs);
                int buildNumber = dirs.buildNumber;
                boolean buildChanged;
                if (storedBuild != null) {
                    buildChanged = storedBuild.intValue() != buildNumber;
                } else {
                    buildChanged = true;
                }
                File target;
                // The build directory is reset to one marker. Old "build_" files and the clean
                // marker are deleted, then "build_" plus the number is created and synced. Build
                // 42 gives "build_42". Any IO failure sends files to the stale directory instead.
                try {
                    File buildDir = dirs.buildDir;
                    buildDir.mkdirs();
                    File[] existing = buildDir.listFiles();
                    if (existing != null) {
                        ArrayList oldBuilds = Outlined.newArrayList();
                        for (File existingFile : existing) {
                            String name = existingFile.getName();
                            if (name.startsWith("build_")) {
                                oldBuilds.add(existingFile);
                            }
                        }
                        Iterator oldIterator = oldBuilds.iterator();
                        while (oldIterator.hasNext()) {
                            FileIterators.deleteNext(oldIterator);
                        }
                    }
                    dirs.cleanMarker.delete();
                    Outlined.childFile(buildDir, StringFiles.concatInt("build_", dirs.buildNumber)).createNewFile();
                    dirs.journal.syncer.sync(buildDir);
                    target = dirs.buildDir;
                } catch (IOException writeError) {
                    target = dirs.staleDir;
                }
                // Raw files are kept in place only when the build changed and the build directory
                // could be prepared.
                boolean keepRaw = buildChanged && NullChecks.areEqual(target, dirs.buildDir);
                String[] names = dirs.journal.dataDir.list();
                if (names != null) {
                    ArrayList keys = Outlined.newArrayList();
                    for (String name : names) {
                        // Names without a dot are taken as file keys. Names with suffixes such as
                        // ".progress" or ".raw" belong to those keys.
                        if (!StringOps.contains(name, '.')) {
                            keys.add(name);
                        }
                    }
                    Iterator keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        String key = Outlined.nextString(keyIterator);
                        FileJournal journal = dirs.journal;
                        File dataDir = journal.dataDir;
                        File progressFile = StringFiles.fileWithSuffix(key, ".progress", dataDir);
                        MsgrQuicksnapSendProgress saved = (MsgrQuicksnapSendProgress) journal.read(progressFile,
                                Factories.of(114), QuicksnapSerializers.PROGRESS);
                        // Published files are always moved. An unpublished key with a pending
                        // write is emptied in place and kept, and one with a raw file is kept when
                        // keepRaw holds.
                        if ((saved != null ? saved.phase : null) != MsgrQuicksnapSendPhase.PUBLISHED) {
                            if (journal.pendingFor(key) != null) {
                                try {
                                    FileWrites.writeBytes(Outlined.childFile(dataDir, key), new byte[0]);
                                } catch (IOException writeError) {
                                    // The key stays in place.
                                }
                                continue;
                            }
                            if (keepRaw && StringFiles.fileWithSuffix(key, ".raw", dataDir).exists()) {
                                continue;
                            }
                        }
                        BuildDirs.move(dirs, dataDir, target, key);
                    }
                }
                return false;
            }

            // The commit happens only after every effect was written.
            engineState = committed;
            if (event instanceof TickEvent) {
                // A committed tick ends the backoff run, so the next failed tick starts again from
                // attempt 1.
                retryAttempt = 0;
            }
            // Keys whose rename delete failed during this transition become orphan keys in the
            // committed state, and the shared list is emptied.
            AbstractCollection failedKeys = failedWrites.keys;
            List orphaned;
            if (failedKeys.isEmpty()) {
                orphaned = EmptyLists.EMPTY;
            } else {
                orphaned = CollectionOps.toList(failedKeys);
                failedKeys.clear();
            }
            if (!orphaned.isEmpty()) {
                EngineState before = engineState;
                engineState = EngineState.withOrphanKeys(before, SetOps.plusAll(orphaned, before.orphanKeys));
            }
            UploadStatus uploadStatus;
            UploadDetail detail;
            // The wake time is replaced unless a backoff is running and the upload status detail's
            // active flag equals changed. In that case the backoff wake stays.
            if (retryAttempt == 0 || (uploadStatus = engineState.uploadStatus) == null
                    || (detail = uploadStatus.detail) == null || detail.active != changed) {
                wakeTime = nextWake;
            }
            // Outputs are delivered only after the commit. A Throwable from one handler call is
            // reported and the others still run.
            for (Object output : outputs) {
                try {
                    effectHandler.invoke(output);
                } catch (Throwable t) {
                    errorReporter.report("effect", t);
                }
            }
            // The result is StateDiff's view of whether the state, effects or outputs changed.
            return changed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
