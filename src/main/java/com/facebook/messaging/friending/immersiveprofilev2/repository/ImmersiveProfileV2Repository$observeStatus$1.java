/*
 * Streams a user's note status into a CombinedListener channel. It parses the user id, registers a
 * NoteObserver with the NotesRepository, sends the cached note at once, launches a NoteSyncJob,
 * and then suspends in SuspendRunner.runWith with a BoundLambda built from the observer and
 * repository. loadNoteResult is a separate suspendable helper that loads one note for an id and
 * sends it to the channel unless the load fails. create stores the listener receiver in L$0, which
 * invokeSuspend reads as its channel.
 */
package com.facebook.messaging.friending.immersiveprofilev2.repository;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import app.messaging.AppointmentEventHelper;
import app.messaging.BoundLambda;
import app.messaging.Clock3;
import kotlin.coroutines.Continuation;
import app.messaging.CombinedListener;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.Result;
import app.messaging.LongParser;
import app.messaging.NoteLoadContinuation;
import app.messaging.NoteObserver;
import app.messaging.NoteSyncJob;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendRunner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.repository.NotesRepository;

import kotlin.Unit;

public final class ImmersiveProfileV2Repository$observeStatus$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Parsed numeric user id, saved before the single suspension.
     */
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public final Context $context;
    public final FbUserSession $fbUserSession;
    public final String $userId;
    public int label;

    /**
     * Arity 2 matches the (receiver, continuation) shape of invoke.
     */
    public ImmersiveProfileV2Repository$observeStatus$1(Context context, FbUserSession fbUserSession, String str, Continuation continuation) {
        super(2, continuation);
        this.$userId = str;
        this.$fbUserSession = fbUserSession;
        this.$context = context;
    }

    /**
     * Suspendable helper with its own state machine held in a NoteLoadContinuation: label 0 starts
     * loadNote, and label 1 resumes after it with the channel restored from L$0.
     */
    public static final Object loadNoteResult(NotesRepository notesRepository, Continuation continuation, CombinedListener combinedListener, long j) {
        Channel eventChannel = combinedListener;
        int i;
        // Reuse test: the incoming continuation is reused only if it is a NoteLoadContinuation
        // whose kind is 0 and whose label has the sign bit set. That bit is cleared, for example
        // from Integer.MIN_VALUE + 1 back to 1. Any other case wraps the caller's continuation in
        // a new NoteLoadContinuation.
        if (continuation instanceof NoteLoadContinuation) {
            int i2 = ((NoteLoadContinuation) continuation).kind;
            i = 1;
            if (i2 != 0) {
                i = 0;
            }
        } else {
            i = 0;
        }
        NoteLoadContinuation noteLoadContinuation;
        reuseContinuation: {
            if (i != 0) {
                noteLoadContinuation = (NoteLoadContinuation) continuation;
                int i3 = noteLoadContinuation.label;
                if ((i3 & Integer.MIN_VALUE) != 0) {
                    noteLoadContinuation.label = i3 - Integer.MIN_VALUE;
                    break reuseContinuation;
                }
            }
            noteLoadContinuation = new NoteLoadContinuation(continuation);
        }
        Object result = noteLoadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = noteLoadContinuation.label;
        Object noteOrFailure;
        loaded: {
            Throwable th;
            failed: {
                // Resuming after loadNote suspended: the channel comes back from L$0, and a
                // failure in the delivered result is caught and turned into a Result.Failure.
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw CoroutineUtils.unexpectedLabel();
                    }
                    eventChannel = (Channel) noteLoadContinuation.L$0;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        // The channel and id are saved before calling loadNote so a resume with
                        // label 1 can still send the note.
                        noteLoadContinuation.L$0 = combinedListener;
                        noteLoadContinuation.L$1 = null;
                        noteLoadContinuation.L$2 = null;
                        noteLoadContinuation.J$0 = j;
                        noteLoadContinuation.I$0 = 0;
                        noteLoadContinuation.label = 1;
                        result = notesRepository.loadNote(noteLoadContinuation, j);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                }
                // A result that is not a Note makes the cast throw, and that is also caught as a
                // failure.
                try {
                    noteOrFailure = (Note) result;
                    break loaded;
                } catch (Throwable th2) {
                    th = th2;
                }
            }
            noteOrFailure = new Result.Failure(th);
        }
        // Failures are swallowed: nothing is sent, and the helper still returns Unit.
        if (!(noteOrFailure instanceof Result.Failure)) {
            eventChannel.send(noteOrFailure);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$userId;
        FbUserSession fbUserSession = this.$fbUserSession;
        Context context = this.$context;
        ImmersiveProfileV2Repository$observeStatus$1 immersiveProfileV2Repository$observeStatus$1 = new ImmersiveProfileV2Repository$observeStatus$1(context, fbUserSession, str, continuation);
        immersiveProfileV2Repository$observeStatus$1.L$0 = obj;
        return immersiveProfileV2Repository$observeStatus$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds the instance through CoroutineUtils.createCoroutine and starts it with Unit.
        return ((ImmersiveProfileV2Repository$observeStatus$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CombinedListener combinedListener = (CombinedListener) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the runWith suspension has completed, so there is nothing left but to
        // return Unit.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.unexpectedLabel();
            }
            ResultUnwrapper2.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUnwrapper2.throwOnFailure(obj);
        // A user id that does not parse as a long ends the coroutine at once, with nothing sent
        // and no listener registered.
        Number longOrNull = LongParser.parseLongOrNull(this.$userId);
        if (longOrNull == null) {
            return Unit.INSTANCE;
        }
        long userIdLong = longOrNull.longValue();
        NotesRepository notesRepository = (NotesRepository) ServiceLocator4.get(this.$fbUserSession, 114838);
        Clock3 clock = AppointmentEventHelper.getClock();
        Context context = this.$context;
        String str = this.$userId;
        // The observer is registered before the cached note is read. This ordering means
        // repository changes after this point reach the channel through the observer.
        NoteObserver noteObserver2 = new NoteObserver(context, notesRepository, str, combinedListener, userIdLong);
        notesRepository.addListener(noteObserver2);
        Note note = notesRepository.getNote(new Long(userIdLong));
        // The first value is sent immediately, even when empty: null if the repository has no
        // cached note, otherwise the note converted with the shared clock.
        combinedListener.send(note != null ? note.toModel(clock) : null);
        Context context2 = this.$context;
        // The sync job runs as a child launched on the listener's scope, so it proceeds while this
        // coroutine suspends below.
        CoroutineLauncher2.launch(new NoteSyncJob(context2, notesRepository, null, combinedListener, 0, userIdLong), combinedListener);
        BoundLambda boundLambda = new BoundLambda(noteObserver2, notesRepository, 125);
        // Only J$0 and label are kept; all object slots are cleared because nothing else is needed
        // after the suspension.
        this.L$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.L$3 = null;
        this.J$0 = userIdLong;
        this.label = 1;
        // Suspends in runWith with the BoundLambda until it completes, then returns Unit; while
        // suspended, notes arrive through the observer and sync job.
        return SuspendRunner.runWith(this, boundLambda, combinedListener) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
