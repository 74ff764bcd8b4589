/*
 * Fetches a note by id for the status-reply click. On its first run it stores a monotonic start
 * time in the shared ref, runs a NoteFetchTask through ContextRunner with a
 * ThreadFetchContinuation, and suspends until the note arrives. Whether the fetch returns a note
 * or throws, it resets the handler's dialogPending flag, cancels any progress toast and drops
 * progressDialog, then returns or rethrows. The outer click coroutine reads fetchStartMs
 * afterwards to time the fetch.
 */
package com.facebook.messaging.msys.thread.xma.statusreply.ctahandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ComposerAnalytics;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.HandlerLambdas;
import app.messaging.LayoutHelpers;
import app.messaging.MutableRef;
import app.messaging.NoteFetchTask;
import app.messaging.Providers;
import app.messaging.ResultUnwrapper;
import app.messaging.StatusReplyClickHandler;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadFetchContinuation;
import app.messaging.ToastHolder;

import android.content.Context;

import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.repository.NotesRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusReplyClickHandler$onClick$1$resolution$3 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 on the first run and 1 after suspending at the fetch; any other value throws.
     */
    public int label;
    /**
     * Written here before fetching; the caller reads it after the lookup to build its tap timing.
     */
    public final MutableRef $fetchStartMs;
    public final StatusReplyClickHandler this$0;
    public final Context $c;
    public final NotesRepository $notesRepository;
    public final long $noteId;

    public StatusReplyClickHandler$onClick$1$resolution$3(Context context, StatusReplyClickHandler handler,
            NotesRepository notesRepository, Continuation completion, MutableRef fetchStartMs, long noteId) {
        super(1, completion);
        $fetchStartMs = fetchStartMs;
        this$0 = handler;
        $c = context;
        $notesRepository = notesRepository;
        $noteId = noteId;
    }

    @Override
    public final Continuation create(Continuation completion) {
        MutableRef fetchStartMs = $fetchStartMs;
        StatusReplyClickHandler handler = this$0;
        Context context = $c;
        NotesRepository notesRepository = $notesRepository;
        long noteId = $noteId;
        return new StatusReplyClickHandler$onClick$1$resolution$3(context, handler, notesRepository, completion,
                fetchStartMs, noteId);
    }

    @Override
    public Object invoke(Object completion) {
        return ((StatusReplyClickHandler$onClick$1$resolution$3) create((Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object result = $result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Throwable failure;
            // The loading state is cleared whether the fetch succeeds or fails
            fetch: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    try {
                        // A throwable from the resumed fetch result goes to the failure path, so
                        // progress state is still reset before it is rethrown.
                        ResultUnwrapper.unwrap($result);
                    } catch (Throwable t) {
                        failure = t;
                        break fetch;
                    }
                } else {
                    ResultUnwrapper.unwrap($result);
                    // Taken before the fetch starts, so the duration the caller computes covers
                    // only the fetch.
                    $fetchStartMs.element = LayoutHelpers.boxLong(ComposerAnalytics
                            .getClock((ComposerAnalytics) Providers.get(this$0.timeProviderProvider)).currentMonotonicTimestamp());
                    try {
                        StatusReplyClickHandler handler = this$0;
                        Context context = $c;
                        HandlerLambdas cachedNote = HandlerLambdas.create(context, handler, 47);
                        NotesRepository notesRepository = $notesRepository;
                        long noteId = $noteId;
                        NoteFetchTask fetchTask = new NoteFetchTask(context, notesRepository, null, 0, noteId);
                        // Set before the call so that, if it suspends, resumption continues in the
                        // label-1 branch.
                        this.label = 1;
                        result = ContextRunner.run(this, new ThreadFetchContinuation(null, cachedNote, fetchTask, 600L));
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break fetch;
                    }
                }
                Note note;
                try {
                    // The resumed or direct result is cast to Note; a value of another type ends
                    // in the failure path.
                    note = (Note) result;
                } catch (Throwable t) {
                    failure = t;
                    break fetch;
                }
                StatusReplyClickHandler handler = this$0;
                handler.dialogPending = false;
                ToastHolder pendingToast = handler.progressDialog;
                if (pendingToast != null) {
                    pendingToast.toast.cancel();
                }
                // Nulled after cancelling, so a later reset finds no toast left to cancel.
                this$0.progressDialog = null;
                return note;
            }
            StatusReplyClickHandler handler = this$0;
            handler.dialogPending = false;
            ToastHolder pendingToast = handler.progressDialog;
            if (pendingToast != null) {
                pendingToast.toast.cancel();
            }
            this$0.progressDialog = null;
            // Rethrown unchanged after the cleanup so the caller sees the original failure.
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets any Throwable, checked or not, leave invokeSuspend undeclared by casting it to the
     * unchecked type parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
