/*
 * Resolves a note for a status-reply tap as a resumable suspending function. A non-null cached
 * note returns NoteFound at once, and a false shouldFetch returns Skipped. Otherwise fetch runs as
 * a scoped task in the given scope under runWithTimeout. A null result or an exception from the
 * fetch returns Unavailable, and exceptions are passed to onError first. A CancellationException
 * reaches onError only after ensureActive on the frame returns.
 */
package com.facebook.messaging.msys.thread.xma.statusreply.ctahandler;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineChecks;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.FetchNoteFrame;
import app.messaging.NoteFound;
import app.messaging.NoteResolution;
import app.messaging.ResultUnwrapper;
import app.messaging.RuntimeHelpers;
import app.messaging.ScopedTask;
import app.messaging.StatusReplySkipped;
import app.messaging.StatusReplyUnavailable;
import app.messaging.Timeouts;

import com.facebook.presence.api.model.Note;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class StatusReplyClickHandlerKt {
    // Returns the cached note when present, otherwise fetches it within the timeout
    public static final Object fetchNoteOrFallback(CoroutineScope scope, Continuation continuation,
            Function0 cachedNote, Function0 shouldFetch, Function1 fetch, Function1 onError, long timeoutMs) {
        FetchNoteFrame frame;
        int frameLabel;
        // Reuses the frame only when it is this function's own kind-1 frame with the high label
        // bit set, which marks a resume; otherwise the caller's continuation is wrapped in a new
        // frame.
        if (continuation instanceof FetchNoteFrame && (frame = (FetchNoteFrame) continuation).kind == 1
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            // Clears the high bit, so a label of 0x80000001 becomes 1.
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = new FetchNoteFrame(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        NoteResolution resolution;
        Exception failure;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            // The callback saved before suspending handles any failure found on resume.
            onError = (Function1) frame.savedOnError;
            try {
                ResultUnwrapper.unwrap(result);
            } catch (CancellationException e) {
                failure = e;
                // If ensureActive throws, onError is not called and that exception leaves the
                // method.
                CoroutineChecks.ensureActive(frame);
                onError.invoke(failure);
                return StatusReplyUnavailable.INSTANCE;
            } catch (Exception e) {
                failure = e;
                onError.invoke(failure);
                return StatusReplyUnavailable.INSTANCE;
            }
        } else {
            ResultUnwrapper.unwrap(result);
            Note note = (Note) cachedNote.invoke();
            if (note != null) {
                NoteFound found = new NoteFound();
                resolution = found;
                found.note = note;
                // Volatile write after storing the note, so the field write is published before
                // the resolution is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return resolution;
            }
            if (!RuntimeHelpers.invokeBoolean(shouldFetch)) {
                return StatusReplySkipped.INSTANCE;
            }
            // Failures while creating or awaiting the task also go to onError and return
            // Unavailable.
            try {
                ScopedTask task = ScopedTask.create(scope, fetch, null, 17);
                // Only onError and the timeout are needed after resuming, so the other saved slots
                // are cleared.
                frame.savedScope = null;
                frame.savedLookup = null;
                frame.savedShouldFetch = null;
                frame.savedOnError = onError;
                frame.timeoutMs = timeoutMs;
                frame.label = 1;
                result = Timeouts.runWithTimeout(frame, task, timeoutMs);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                failure = e;
                CoroutineChecks.ensureActive(frame);
                onError.invoke(failure);
                return StatusReplyUnavailable.INSTANCE;
            } catch (Exception e) {
                failure = e;
                onError.invoke(failure);
                return StatusReplyUnavailable.INSTANCE;
            }
        }
        try {
            resolution = (NoteResolution) result;
            // A null result from the timed fetch maps to Unavailable rather than being returned.
            if (resolution == null) {
                return StatusReplyUnavailable.INSTANCE;
            }
            return resolution;
        } catch (CancellationException e) {
            failure = e;
            CoroutineChecks.ensureActive(frame);
            onError.invoke(failure);
            return StatusReplyUnavailable.INSTANCE;
        } catch (Exception e) {
            // Any other exception, such as a failed cast, reaches onError below and yields
            // Unavailable.
            failure = e;
        }
        onError.invoke(failure);
        return StatusReplyUnavailable.INSTANCE;
    }
}
