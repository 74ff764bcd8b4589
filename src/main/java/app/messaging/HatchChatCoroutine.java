/*
 * Runs one of eleven suspend bodies for chat screen work, picked by the integer kind: draining an
 * update channel, animating a seekable transition, detecting taps, running recomposition with an
 * animator-scale flow, resolving an avatar, revealing words, loading a file preview, saving
 * attachments, loading a link preview, listing files and launching a job. invoke calls create,
 * which copies the captured slots into a fresh instance of the same kind and, for kinds 0, 2, 3, 4
 * and 8, stores the call argument in one slot; it then starts that instance with Unit. Each body
 * records its progress in label and copies its live locals into the generic slots first through
 * sixth before every suspending call. On resumption it reads them back from those slots. The slots
 * mean different things per kind, so any change to one body's slot use must stay consistent with
 * its constructor and its create case.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.TapGestureDetectorKt$detectTapGestures$2$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.Recomposer$runRecomposeAndApplyChanges$2;
import androidx.lifecycle.LifecycleOwner;

import com.meta.hatch.api.HatchSession;
import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.settings.support.HatchShakeToReportSheetKey;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.jvm.internal.Boxing;

import redex.$StoreFenceHelper;

/**
 * Suspend body shared by several chat screen coroutines; {@code kind} selects which one runs.
 */
public final class HatchChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body: 0 is the first entry, and each body sets it just before a
     * suspending call. Bodies 0, 2, 3, 4, 6, 7, 8, 9 and 10 throw illegalState for values they
     * never set, while body 1 treats any value above 4 as its last step.
     */
    public int label;
    /**
     * Fixed per instance; create and invokeSuspend both switch on it, and any value other than 0
     * through 9 runs body 10 and is copied as 10.
     */
    public final int kind;
    /**
     * Generic slot: the SeekableTransitionState for kind 1, the session for kind 4, the
     * CoroutineScope argument for kinds 2 and 3, the scale Job across suspension for kind 3, and a
     * saved MutableState across suspension for kinds 6, 8 and 9.
     */
    public Object fifth;
    /**
     * Generic slot: the transition target for kind 1, the avatar key argument for kind 4, the
     * GenericListRow for kind 8, the Context for kind 7 and the CoroutineContext for kind 9; body
     * 4 nulls it before suspending.
     */
    public Object first;
    /**
     * Generic slot: for kind 8 it receives the preview MutableState from create and is cleared
     * before the fetch suspends; for kind 4 it holds the ObjectRef across suspension.
     */
    public Object second;
    /**
     * The only final generic slot, set once in a constructor and never reassigned, so every body
     * reads it as a captured value: the spec for kind 1, the ObjectRef for kind 4, the preview
     * cache for kind 6 and the fetcher for kind 8.
     */
    public final Object sixth;
    /**
     * Generic slot: captured input for most kinds, and the lock saved across suspension for kind
     * 1.
     */
    public Object third;
    /**
     * Generic slot: the CoroutineScope argument for kind 0, the pointer scope for kind 2, the View
     * for kind 3, and a saved value such as the key or preview state across suspension for kinds
     * 1, 4, 6 and 8.
     */
    public Object fourth;

    /**
     * Six-slot constructor used by create for kinds 5, 7 and 10. The parameter order is not the
     * field order, and create passes the fields back in this same positional order so that every
     * copy keeps each value in its original slot.
     */
    public HatchChatCoroutine(Object sixth, Object third, Object fifth, Object second, Object first, Object fourth,
            Continuation completion, int kind) {
        // Arity 2 matches the Function2 shape of receiver plus continuation that invoke accepts.
        super(2, completion);
        this.kind = kind;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.second = second;
        this.first = first;
    }

    /**
     * Four-slot constructor for kinds 0 and 6; fourth and fifth stay null, and for kind 0 create
     * fills fourth with the scope argument right after construction.
     */
    public HatchChatCoroutine(Object first, Object sixth, Object third, Object second, Continuation completion,
            int kind) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.sixth = sixth;
        this.third = third;
    }

    /**
     * Five-slot constructor for kinds 2, 3 and 9; fifth stays null until create stores the scope
     * argument there for kinds 2 and 3.
     */
    public HatchChatCoroutine(Object fourth, Object sixth, Object first, Object second, Object third,
            Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.third = third;
        this.sixth = sixth;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Kind 1 only: the spec goes to the final sixth slot, the state to fifth, the controller to
     * second and the target to first, which is where body 1 reads them.
     */
    public HatchChatCoroutine(FiniteSpec spec, SeekableTransitionState state, TransitionController controller,
            Object target, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.fifth = state;
        this.first = target;
        this.second = controller;
        this.sixth = spec;
    }

    /**
     * Kind 4 only: first stays empty here and receives the avatar key from create, so the body
     * sees a fresh key on every invocation.
     */
    public HatchChatCoroutine(HatchSession session, Continuation completion, ObjectRef avatarRef) {
        super(2, completion);
        this.kind = 4;
        this.sixth = avatarRef;
        this.fifth = session;
    }

    /**
     * Kind 8 only: second receives the preview MutableState from create before the body starts.
     */
    public HatchChatCoroutine(GenericListRow row, LinkPreviewFetcher fetcher, Continuation completion) {
        super(2, completion);
        this.kind = 8;
        this.first = row;
        this.sixth = fetcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HatchChatCoroutine coroutine;
        switch (kind) {
            case 0:
                coroutine = new HatchChatCoroutine(first, sixth, third, second, completion, 0);
                coroutine.fourth = value;
                return coroutine;
            case 1:
                return new HatchChatCoroutine((FiniteSpec) sixth, (SeekableTransitionState) fifth,
                        (TransitionController) second, first, completion);
            case 2:
                coroutine = new HatchChatCoroutine(fourth, sixth, first, second, third, completion, 2);
                coroutine.fifth = value;
                return coroutine;
            case 3:
                coroutine = new HatchChatCoroutine(fourth, sixth, first, second, third, completion, 3);
                coroutine.fifth = value;
                return coroutine;
            case 4:
                coroutine = new HatchChatCoroutine((HatchSession) fifth, completion, (ObjectRef) sixth);
                coroutine.first = value;
                return coroutine;
            case 5:
                return new HatchChatCoroutine(sixth, third, fifth, second, first, fourth, completion, 5);
            case 6:
                return new HatchChatCoroutine(first, sixth, third, second, completion, 6);
            case 7:
                return new HatchChatCoroutine(sixth, third, fifth, second, first, fourth, completion, 7);
            case 8:
                coroutine = new HatchChatCoroutine((GenericListRow) first, (LinkPreviewFetcher) sixth, completion);
                coroutine.second = value;
                return coroutine;
            case 9:
                return new HatchChatCoroutine(fourth, sixth, first, second, third, completion, 9);
            default:
                return new HatchChatCoroutine(sixth, third, fifth, second, first, fourth, completion, 10);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The object from createCoroutine is cast back to this class and started with
        // Unit.INSTANCE as its first result, which each body passes to throwOnFailure on label 0.
        return ((HatchChatCoroutine) CoroutineUtils.createCoroutine(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from a body, checked or not, is rethrown unchanged through sneakyThrow, so
        // the checked throws of bodies 3 and 5 leave invokeSuspend without being wrapped.
        try {
            switch (kind) {
                case 0: return invokeSuspendImpl0(result);
                case 1: return invokeSuspendImpl1(result);
                case 2: return invokeSuspendImpl2(result);
                case 3: return invokeSuspendImpl3(result);
                case 4: return invokeSuspendImpl4(result);
                case 5: return invokeSuspendImpl5(result);
                case 6: return invokeSuspendImpl6(result);
                case 7: return invokeSuspendImpl7(result);
                case 8: return invokeSuspendImpl8(result);
                case 9: return invokeSuspendImpl9(result);
                default: return invokeSuspendImpl10(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loops over the UpdateChannel in second and, for each element, launches a
     * SuspendLambdaDispatcher2 in the scope from fourth with sixth, the chosen value, third and
     * first. It keeps looping while hasNext answers without suspending. When hasNext suspends, the
     * body returns the suspended marker and later resumes at label 1 with hasNext's answer as
     * result.
     */
    private Object invokeSuspendImpl0(Object result) {
        // Returning this marker tells the caller the body has parked and will be resumed through
        // invokeSuspend.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object hasNext = result;
        CoroutineScope scope;
        ReceiveIterator iterator;
        // Resume path: the iterator and scope come back from fifth and fourth, where they were
        // stored before hasNext suspended.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            iterator = (ReceiveIterator) fifth;
            scope = (CoroutineScope) fourth;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            scope = (CoroutineScope) fourth;
            iterator = ((UpdateChannel) second).iterator();
            // Both are written back on every pass, because a suspension inside hasNext rebuilds
            // the locals only from these slots.
            fourth = scope;
            fifth = iterator;
            label = 1;
            hasNext = iterator.hasNext(this);
            if (hasNext == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        do {
            // A hasNext answer that isPending rejects ends the drain and completes the body with
            // Unit.
            if (!CollectionFactory.isPending(hasNext)) {
                return Unit.INSTANCE;
            }
            Object received = iterator.next();
            // Prefer a newer queued value over the one just received.
            Object latest = ((UpdateChannel) second).tryReceive();
            // A GroupedFlowMarker or null from tryReceive means nothing newer was queued, so the
            // value from next is used. For example, with A, B and C queued, next yields A and
            // tryReceive takes B, so B is launched and A is dropped; the following pass receives
            // C.
            if (latest instanceof GroupedFlowMarker || latest == null) {
                latest = received;
            }
            // The launched work is not awaited, so the loop moves on to the next element while it
            // runs.
            CoroutineLauncher2.launchFire(new SuspendLambdaDispatcher2(sixth, latest, third, first, null, 0), scope);
            fourth = scope;
            fifth = iterator;
            label = 1;
            hasNext = iterator.hasNext(this);
        } while (hasNext != coroutine_suspended);
        return coroutine_suspended;
    }

    /**
     * Moves the seekable transition in fifth to the target in first. If the target changed, it
     * resets the state first. It then reads A0A under the state's lock and, when A0A differs from
     * first, waits for a frame and calls A02. Unless the current state already equals first, it
     * sets up or reuses a SeekingAnimation, runs A00, sets the current state, runs A01 and finally
     * calls A07.Ext(0.0F).
     */
    private Object invokeSuspendImpl1(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // The labelled blocks are the resume points. Label 2 breaks out of frameWait to the A02
        // call, label 3 out of pendingSeek to the current-state check, label 4 out of runAnimation
        // to setCurrentState, and 5 or more out of complete to the final Ext call.
        complete: {
            runAnimation: {
                pendingSeek: {
                    frameWait: {
                        SeekableTransitionState state;
                        TransitionMutex mutex;
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        if (i != 4) {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break complete;
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break runAnimation;
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break pendingSeek;
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                break frameWait;
                            }
                            // Label 1 resume: the lock is rebuilt from third and the lock result
                            // by restoreLock, and the state comes from fourth.
                            state = (SeekableTransitionState) fourth;
                            mutex = ComposeHelpers.restoreLock(third, result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            Object targetState = ((TransitionStateBase) fifth).getTargetState();
                            // The reset runs only when first differs from the state's target. It
                            // clears A07, points the controller at first with play time 0, makes
                            // the old target the current state and writes first into A09.
                            if (!Preconditions2.areEqual(first, targetState)) {
                                SeekableTransitionState.A05((SeekableTransitionState) fifth);
                                ((SeekableTransitionState) fifth).A07.Ext(0.0F);
                                ((TransitionController) second).setTarget(first);
                                ((TransitionController) second).setPlayTime(0L);
                                ((TransitionStateBase) fifth).setCurrentState(targetState);
                                SeekableTransitionState updated = (SeekableTransitionState) fifth;
                                Object target = first;
                                updated.A09.setValue(target);
                            }
                            state = (SeekableTransitionState) fifth;
                            mutex = state.A0F;
                            // The lock and state are saved in third and fourth before lock can
                            // suspend, because the label 1 path reads them back from there.
                            third = mutex;
                            fourth = state;
                            label = 1;
                            if (mutex.lock(this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                        Object lockedValue;
                        // A0A is read while the lock is held, and the finally block unlocks even
                        // if the read throws.
                        try {
                            lockedValue = state.A0A;
                        } finally {
                            mutex.unlock(null);
                        }
                        // When A0A already equals first, the frame wait and A02 are skipped and
                        // control goes straight to the current-state check.
                        if (Preconditions2.areEqual(first, lockedValue)) {
                            break pendingSeek;
                        }
                        SeekableTransitionState seekable = (SeekableTransitionState) fifth;
                        // Clearing third and fourth releases the lock and state references, which
                        // no later step reads from these slots.
                        third = null;
                        fourth = null;
                        label = 2;
                        Object frameResult;
                        // An A01 of Long.MIN_VALUE means it waits on A0D. Otherwise it reads the
                        // duration scale from the context: a scale of zero or below calls A04
                        // without waiting, and a positive scale is stored in A00 before it waits
                        // on A0C.
                        if (seekable.A01 == Long.MIN_VALUE) {
                            frameResult = FrameAwaiter.await(seekable.A0D, this);
                        } else {
                            float durationScale = SuspendAnimationKt.A00(getContext());
                            if (durationScale <= 0.0F) {
                                SeekableTransitionState.A04(seekable);
                                frameResult = Unit.INSTANCE;
                            } else {
                                seekable.A00 = durationScale;
                                frameResult = FrameAwaiter.await(seekable.A0C, this);
                                if (frameResult != coroutine_suspended) {
                                    frameResult = Unit.INSTANCE;
                                }
                            }
                        }
                        // Any result other than the suspended marker is treated as Unit, so only a
                        // real suspension returns from the body here.
                        if ((frameResult != coroutine_suspended ? Unit.INSTANCE : frameResult) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    SeekableTransitionState seekingState = (SeekableTransitionState) fifth;
                    label = 3;
                    if (SeekableTransitionState.A02(seekingState, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Already at the target: the body ends here, without animating and without the
                // final A07.Ext(0.0F).
                if (Preconditions2.areEqual(((TransitionStateBase) fifth).getCurrentState(), first)) {
                    return Unit.INSTANCE;
                }
                // A new animation is prepared only when A07.BVF() is below 1; otherwise the
                // existing A05, possibly null, goes straight to A00.
                if (((SeekableTransitionState) fifth).A07.BVF() < 1.0F) {
                    SeekingAnimation animation = ((SeekableTransitionState) fifth).A05;
                    FiniteSpec spec = (FiniteSpec) sixth;
                    VectorizedSpec vectorized;
                    if (spec != null) {
                        vectorized = spec.vectorize(VectorConverters.FLOAT);
                    } else {
                        vectorized = null;
                    }
                    // An existing animation whose spec equals the newly vectorized one is reused
                    // as is; otherwise it is rebuilt, keeping the previous motion as the start
                    // velocity where possible.
                    if (animation == null || !Preconditions2.areEqual(vectorized, animation.spec)) {
                        VectorizedSpec previous;
                        if (animation != null) {
                            previous = animation.spec;
                        } else {
                            previous = null;
                        }
                        Vector1D velocity;
                        // Start velocity: with a previous spec, velocityAt from start toward A0G.
                        // Without one but with nonzero progress, it is 1 divided by the duration
                        // in seconds. For example, an A02 of 500000000 gives 0.5 seconds and a
                        // velocity of 2.0. Otherwise it is A0H.
                        if (previous != null) {
                            long progress = animation.progress;
                            Vector1D start = animation.start;
                            Vector1D end = SeekableTransitionState.A0G;
                            Vector1D initialVelocity = animation.velocity;
                            velocity = (Vector1D) previous.velocityAt(start, end,
                                    initialVelocity == null ? SeekableTransitionState.A0H : initialVelocity, progress);
                        } else if (animation != null && animation.progress != 0L) {
                            long specDuration = animation.specDuration;
                            // A specDuration of Long.MIN_VALUE falls back to the state's A02, and
                            // dividing by 1E09F turns that count into seconds.
                            float seconds = (specDuration == Long.MIN_VALUE
                                    ? ((SeekableTransitionState) fifth).A02 : specDuration) / 1E09F;
                            // A zero or negative duration would make the division meaningless, so
                            // A0H is used instead.
                            if (seconds <= 0.0F) {
                                velocity = SeekableTransitionState.A0H;
                            } else {
                                velocity = Vector1D.of(1.0F / seconds);
                            }
                        } else {
                            velocity = SeekableTransitionState.A0H;
                        }
                        if (animation == null) {
                            animation = new SeekingAnimation();
                        }
                        animation.spec = vectorized;
                        animation.complete = false;
                        animation.value = ((SeekableTransitionState) fifth).A07.BVF();
                        Vector1D start = animation.start;
                        start.value = ((SeekableTransitionState) fifth).A07.BVF();
                        SeekableTransitionState owner = (SeekableTransitionState) fifth;
                        long totalDuration = animation.specDuration = owner.A02;
                        animation.progress = 0L;
                        animation.velocity = velocity;
                        // Without a spec, the duration is the rest of A02 scaled by the progress
                        // left. For example, an A02 of 300000000 with BVF() at 0.25 gives
                        // roundToLong(300000000 × 0.75) = 225000000.
                        animation.duration = vectorized != null
                                ? vectorized.durationOf(start, SeekableTransitionState.A0G, velocity)
                                : MathUtils.roundToLong(totalDuration * (1.0 - owner.A07.BVF()));
                        ((SeekableTransitionState) fifth).A05 = animation;
                    }
                }
                SeekableTransitionState animatingState = (SeekableTransitionState) fifth;
                third = null;
                fourth = null;
                label = 4;
                if (SeekableTransitionState.A00(animatingState, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            ((TransitionStateBase) fifth).setCurrentState(first);
            SeekableTransitionState finishingState = (SeekableTransitionState) fifth;
            label = 5;
            if (SeekableTransitionState.A01(finishingState, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        ((SeekableTransitionState) fifth).A07.Ext(0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Starts tap detection on the pointer scope held in fourth. It builds a PressGestureScopeImpl
     * with fourth as its density and a new lock, then hands the press, double-tap, long-press and
     * tap callbacks to the gesture loop through ForEachGestureKt.A01. The CoroutineScope argument
     * in fifth is passed to the loop.
     */
    private Object invokeSuspendImpl2(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUnwrapper2.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) fifth;
        DensityScope density = (DensityScope) fourth;
        PressGestureScopeImpl pressGestureScopeImpl = new PressGestureScopeImpl();
        pressGestureScopeImpl.A03 = density;
        pressGestureScopeImpl.A00 = ComposeHelpers.newLock();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PointerScope pointerScope = (PointerScope) fourth;
        Function3 onPress = (Function3) second;
        Function1 onDoubleTap = (Function1) first;
        Function1 onLongPress = (Function1) sixth;
        Function1 onTap = (Function1) third;
        TapGestureDetectorKt$detectTapGestures$2$1 gestureLoop = new TapGestureDetectorKt$detectTapGestures$2$1(
                pressGestureScopeImpl, null, onDoubleTap, onLongPress, onTap, onPress, scope);
        // Label 1 is set before the gesture loop can suspend; resuming only checks for failure and
        // then completes.
        label = 1;
        if (ForEachGestureKt.A01(pointerScope, this, gestureLoop) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the Recomposer in sixth with the FrameClock from the coroutine context. When a
     * MotionDurationScaleHolder is present in third, it keeps the holder's scaleFactor in step
     * with the system animator duration scale for as long as recomposition runs. Whether the body
     * finishes or fails, it cancels the scale job and removes the observer in first from the
     * lifecycle of the owner in second.
     */
    private Object invokeSuspendImpl3(Object result) throws Throwable {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        Throwable failure;
        Job scaleJob;
        // Any Throwable caught inside breaks out of failed to the cleanup that rethrows, so both
        // exits cancel the scale job and remove the lifecycle observer.
        failed: {
            if (i != 0) {
                if (i != 1) {
                    throw CoroutineUtils.illegalState();
                }
                scaleJob = (Job) fifth;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) fifth;
                scaleJob = null;
                try {
                    // A null holder means no scale tracking, and the cleanup then has no job to
                    // cancel.
                    MotionDurationScaleHolder holder = (MotionDurationScaleHolder) ((ObjectRef) third).element;
                    if (holder != null) {
                        Context applicationContext = ((View) fourth).getContext().getApplicationContext();
                        Map map = AnimatorScaleRegistry.flows;
                        ScaleStateFlow scaleFlow;
                        // One shared animator scale flow per application context.
                        synchronized (map) {
                            // The map is keyed by the application context, so all Views of one
                            // application share a single flow, which is created on the first
                            // lookup while the map's lock is held.
                            Object cached = map.get(applicationContext);
                            if (cached == null) {
                                // The flow is fed by a content observer on a main-looper Handler
                                // that posts into a channel. stateIn gives it the current global
                                // setting as its initial value, or 1.0 when the setting is absent.
                                ContentResolver contentResolver = applicationContext.getContentResolver();
                                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                                SignalChannel channel = ChannelFactory.create(OverflowPolicy.DEFAULT, null, -1);
                                Handler handler = Handler.createAsync(Looper.getMainLooper());
                                ScaleObserver observer = new ScaleObserver(handler, channel);
                                ScaleFlowProducer producer = new ScaleFlowProducer(contentResolver, applicationContext,
                                        uriFor, observer, null, channel);
                                LambdaFlow flow = new LambdaFlow(producer);
                                ScopeHandle sharingScope = Scopes.defaultScope();
                                SharingPolicy policy = new SharingPolicy(0L, Long.MAX_VALUE);
                                cached = FlowSharing.stateIn(Settings.Global.getFloat(
                                        applicationContext.getContentResolver(), "animator_duration_scale", 1.0F),
                                        sharingScope, flow, policy);
                                map.put(applicationContext, cached);
                            }
                            scaleFlow = (ScaleStateFlow) cached;
                        }
                        // The holder gets the current value right away, and a collector job then
                        // applies later changes.
                        float scale = CoroutineUtils.toFloat(scaleFlow.getValue());
                        holder.scaleFactor.Ext(scale);
                        scaleJob = CoroutineLauncher2.launchJob(
                                LambdaFactory.newScaleCollector(scaleFlow, holder, null, 45), scope);
                    } else {
                        scaleJob = null;
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                try {
                    Recomposer recomposer = (Recomposer) sixth;
                    // The scale job is saved in fifth before the loop can suspend, because the
                    // label 1 path cancels it from there.
                    fifth = scaleJob;
                    label = 1;
                    Recomposer$runRecomposeAndApplyChanges$2 block = new Recomposer$runRecomposeAndApplyChanges$2(
                            recomposer, null);
                    // Recomposition cannot run without a FrameClock in the context, so its absence
                    // is an IllegalStateException.
                    FrameClock frameClock = (FrameClock) getContext().get(FrameClock.KEY);
                    if (frameClock == null) {
                        throw CollectionFactory.newIllegalState(StringTable.get(161));
                    }
                    // RecomposeLoop runs under the Recomposer's A05 context through runInContext.
                    Object outcome = StdlibHelpers.runInContext(coroutine_suspended, this, recomposer.A05,
                            new RecomposeLoop(frameClock, recomposer, null, block));
                    if ((outcome != coroutine_suspended ? Unit.INSTANCE : outcome) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
            }
            // Normal completion: stop following the scale setting and detach the observer.
            if (scaleJob != null) {
                scaleJob.cancel(null);
            }
            ((LifecycleOwner) second).getLifecycle().removeObserver((RecomposerLifecycleObserver) first);
            return Unit.INSTANCE;
        }
        // Failure: the same cleanup runs, then the original Throwable is rethrown.
        if (scaleJob != null) {
            scaleJob.cancel(null);
        }
        ((LifecycleOwner) second).getLifecycle().removeObserver((RecomposerLifecycleObserver) first);
        throw failure;
    }

    /**
     * Resolves the avatar for the key in first against the cache pair held by the ObjectRef in
     * sixth. A null key stores Pair2(null, null). A key equal to the cached first element, or to
     * the string form of the cached second element, leaves the cache as it is. Otherwise it
     * fetches from the session's media store and stores Pair2(key, fetched value). In every case
     * it returns the ObjectRef's element.
     */
    private Object invokeSuspendImpl4(Object result) {
        String avatarKey = (String) first;
        Object key = avatarKey;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome = result;
        int i = label;
        ObjectRef objectRef;
        Object value;
        resolved: {
            Exception failure;
            failed: {
                ObjectRef targetRef;
                loaded: {
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        objectRef = (ObjectRef) sixth;
                        // A null key never reaches the store, and the cache becomes an empty pair.
                        if (key == null) {
                            value = new Pair2(null, null);
                            break resolved;
                        }
                        Pair2 cached = (Pair2) objectRef.element;
                        // Either a matching key or a cached value whose string form equals the key
                        // counts as a hit. For example, a cache of ("a", x) with key "a" writes
                        // the same element back and returns it.
                        if (!avatarKey.equals(cached.first)) {
                            Object cachedSecond = cached.second;
                            if (!avatarKey.equals(cachedSecond != null ? cachedSecond.toString() : null)) {
                                try {
                                    HatchMediaStore store = ((HatchSession) fifth).services.mediaStore;
                                    // first is cleared and the key is kept in fourth, so on resume
                                    // key is read from fourth; the cast of first at the top then
                                    // sees null.
                                    first = null;
                                    second = objectRef;
                                    third = objectRef;
                                    fourth = key;
                                    label = 1;
                                    outcome = store.fetchAvatar(avatarKey, this);
                                    if (outcome != coroutine_suspended) {
                                        targetRef = objectRef;
                                        break loaded;
                                    }
                                    return coroutine_suspended;
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                        }
                        value = objectRef.element;
                        break resolved;
                    }
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    // Label 1 resume: the key and both references are restored from fourth, third
                    // and second.
                    key = fourth;
                    targetRef = (ObjectRef) third;
                    objectRef = (ObjectRef) second;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    value = Pair2.of(key, outcome);
                    objectRef = targetRef;
                    break resolved;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // On failure the cached element is logged, kept and written back unchanged, so the
            // caller still gets the last good pair.
            HatchLog.log("HatchSession", "Failed to resolve the agent avatar", failure);
            value = ((ObjectRef) sixth).element;
        }
        objectRef.element = value;
        return ((ObjectRef) sixth).element;
    }

    /**
     * Waits until the state in third is marked by A0X. If A0Z reports it not yet set, it first
     * waits for a matching item from the flow built from fourth and then marks it with A0X. Next
     * it waits for a matching item from the flow built from the WordRevealController in first,
     * then reveals the target in fifth. After the reveal step, whether it ended normally or threw,
     * it calls A0U on third and writes the target in second into the state in sixth.
     */
    private Object invokeSuspendImpl5(Object result) throws Throwable {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Label 1 resumes after the first wait and marks the state, label 2 resumes at the reveal,
        // and label 3 resumes at the cleanup. A failure reported at label 1 or 2 propagates
        // without the cleanup, which runs only for outcomes of the reveal step.
        revealed: {
            Throwable failure;
            waited: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw CoroutineUtils.illegalState();
                            }
                            // A failure reported on resume from reveal still runs the same cleanup
                            // before it is rethrown.
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                                break revealed;
                            } catch (Throwable thrown) {
                                MutableStates.A0U(third);
                                RevealTarget target = (RevealTarget) second;
                                ConnectorStateWriter.writeState((MutableState) sixth, target);
                                throw thrown;
                            }
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        break waited;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    MutableStates.A0X(third, true);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // When A0Z already holds, the first wait and the A0X call are skipped.
                    if (!MutableStates.A0Z((MutableState) third)) {
                        LambdaFlow flow = FlowBuilders.dispatcherFor(fourth, 114);
                        PagingCoroutine waiter = new PagingCoroutine(22, null);
                        label = 1;
                        if (CoroutineAwaiter.firstMatching(this, waiter, flow) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        MutableStates.A0X(third, true);
                    }
                }
                LambdaFlow flow = FlowBuilders.dispatcherFor(first, 115);
                RevealWaitCoroutine waiter = new RevealWaitCoroutine(0, null);
                label = 2;
                if (CoroutineAwaiter.firstMatching(this, waiter, flow) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            try {
                WordRevealController controller = (WordRevealController) first;
                RevealTarget target = (RevealTarget) fifth;
                label = 3;
                if (controller.reveal(target, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break revealed;
            } catch (Throwable thrown) {
                failure = thrown;
            }
            MutableStates.A0U(third);
            RevealTarget target = (RevealTarget) second;
            ConnectorStateWriter.writeState((MutableState) sixth, target);
            throw failure;
        }
        MutableStates.A0U(third);
        RevealTarget target = (RevealTarget) second;
        ConnectorStateWriter.writeState((MutableState) sixth, target);
        return Unit.INSTANCE;
    }

    /**
     * Fills the preview MutableState in third with text for the attachment in first. If the
     * preview cache in sixth exists, its result is stored directly, and failures there propagate.
     * Otherwise it POSTs an fs/read request for the first 65536 bytes of the path and extracts
     * text, preferring the text field and falling back to data_base64 decoded as UTF-8. That text
     * is then cut to 2000 characters and 12 lines. Any other failure, apart from cancellation,
     * leaves the preview empty.
     */
    private Object invokeSuspendImpl6(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome = result;
        int i = label;
        String text = "";
        MutableState mutableState;
        done: {
            MutableState previewState;
            failed: {
                if (i != 0) {
                    if (i == 1) {
                        // Label 1 resume: the cache result becomes the preview value as is.
                        previewState = (MutableState) fourth;
                        ResultUnwrapper2.throwOnFailure(result);
                        previewState.setValue(outcome);
                        return Unit.INSTANCE;
                    }
                    if (i != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    // Label 2 resume: the state is restored from fifth and fourth, which hold the
                    // same MutableState.
                    mutableState = (MutableState) fifth;
                    previewState = (MutableState) fourth;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    HatchFilePreviewCache hatchFilePreviewCache = (HatchFilePreviewCache) sixth;
                    previewState = (MutableState) third;
                    if (hatchFilePreviewCache != null) {
                        String path = ((HatchAttachmentFile) first).path;
                        fourth = previewState;
                        label = 1;
                        outcome = hatchFilePreviewCache.load(path, this);
                        if (outcome == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        previewState.setValue(outcome);
                        return Unit.INSTANCE;
                    }
                    try {
                        HatchNetworkClient client = ((HatchChatViewModel) second).chatClient.client;
                        // The request names the fs/read endpoint with offset 0 and length 65536,
                        // so larger files are previewed only from their first 65536 bytes.
                        EndpointRegistry.validate("fs/read");
                        HttpMethod method = HttpMethod.POST;
                        HatchAttachmentFile file = (HatchAttachmentFile) first;
                        JsonBuilder builder = ComposeHelpers.newJsonBuilder();
                        JsonBuilders.putElement("path", JsonValues.of(file.path), builder);
                        JsonBuilders.putNumber(Boxing.boxInt(0), "offset", builder);
                        JsonBuilders.putNumber(Boxing.boxInt(65536), "len", builder);
                        JsonBody body = JsonBody.of(builder.build());
                        HttpRequestSpec request = new HttpRequestSpec(method, body, "fs/read", null, null, null, 4012,
                                0L, 131072L, 0L, false, false);
                        // The state is saved in both fourth and fifth because the label 2 path
                        // restores both names from them.
                        fourth = previewState;
                        fifth = previewState;
                        label = 2;
                        outcome = client.execute(request, this);
                        if (outcome == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        mutableState = previewState;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    HttpResponse2 response = (HttpResponse2) outcome;
                    response.consume();
                    JsonElement element = HttpResponse2.jsonBody(response);
                    // Each step tolerates a missing or non-object value by carrying null, so a
                    // malformed response ends with no content instead of throwing.
                    JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
                    JsonElement payload = jsonObject != null ? StdlibHelpers.resultOf(jsonObject) : null;
                    JsonObject payloadObject = payload instanceof JsonObject ? (JsonObject) payload : null;
                    String content = null;
                    JsonElement textElement;
                    String plainText;
                    // A text field that reads as a string takes priority; data_base64 is tried
                    // only when text is absent or not a string.
                    if (payloadObject != null && (textElement = ComposeHelpers.jsonGet("text", payloadObject)) != null
                            && (plainText = NumberParser3.toStringOrNull(NumberParser3.asPrimitive(textElement))) != null) {
                        content = plainText;
                    } else if (payloadObject != null) {
                        JsonElement dataBase64 = ComposeHelpers.jsonGet("data_base64", payloadObject);
                        if (dataBase64 != null) {
                            String encoded = NumberParser3.toStringOrNull(NumberParser3.asPrimitive(dataBase64));
                            if (encoded != null) {
                                // Flag 0 is Base64.DEFAULT; invalid input throws
                                // IllegalArgumentException, which the catch below turns into an
                                // empty preview.
                                byte[] bytes = Base64.decode(encoded, 0);
                                Preconditions2.checkNotNull(bytes);
                                content = StdlibHelpers.decodeUtf8(bytes);
                            }
                        }
                    }
                    // The preview keeps at most 2000 characters and 12 lines.
                    String truncated = StringSuffixHelper.truncate(
                            StringUtils.toBuilder(content == null ? "" : content).toString(), 2000);
                    Preconditions2.checkNotNullAt(truncated, 0);
                    text = StringUtils.trimTrailing(SequenceUtils.joinToString("\n", null,
                            SequenceUtils.take(new LineSequence(truncated), 12))).toString();
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Falls through to an empty preview.
                }
            }
            mutableState = previewState;
        }
        mutableState.setValue(text);
        return Unit.INSTANCE;
    }

    /**
     * Asks the media repository in fifth to cache the files in list second using the Context in
     * first. A true result, or any failure, sets the MutableState in sixth to an empty list. A
     * false result sets the state in third to ItemSets.EMPTY with all items of second. On failure
     * it also logs and calls notifySaveFailed with fourth.
     */
    private Object invokeSuspendImpl7(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome = result;
        int i = label;
        // Starts as true, so the failure path, after logging and notifying, takes the same branch
        // as a successful save.
        boolean saved = true;
        handled: {
            Exception failure;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        HatchMediaRepository mediaFileCoordinator = (HatchMediaRepository) fifth;
                        Context context = (Context) first;
                        List list = (List) second;
                        label = 1;
                        outcome = mediaFileCoordinator.cacheMediaFiles(context, list, this);
                        if (outcome == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // The unboxing cast throws for a null or non-Boolean result, and the catch
                    // below handles that like any other failure.
                    saved = (Boolean) outcome;
                    break handled;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
            }
            HatchLog.log("HatchMessageAttachmentActions", "The host failed to save message attachments", failure);
            HatchChatViewModel.notifySaveFailed(fourth);
        }
        MutableState mutableState;
        Object value;
        if (saved) {
            mutableState = (MutableState) sixth;
            value = CollectionFactory.emptyList();
        } else {
            mutableState = (MutableState) third;
            value = ItemSets.EMPTY.withAll((Collection) second);
        }
        mutableState.setValue(value);
        return Unit.INSTANCE;
    }

    private Object invokeSuspendImpl8(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome = result;
        MutableState resultState;
        MutableState failureState;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            MutableState previewState = (MutableState) second;
            GenericListRow row = (GenericListRow) first;
            String url = row.url;
            if (!"link".equals(row.type) || url == null
                    || !(StdlibHelpers.startsWith("https://", url, true)
                            || StdlibHelpers.startsWith("http://", url, true))) {
                return Unit.INSTANCE;
            }
            LinkPreviewFetcher fetcher = (LinkPreviewFetcher) sixth;
            if (fetcher == null) {
                previewState.setValue(EmptyPreview.INSTANCE);
                return Unit.INSTANCE;
            }
            try {
                // second and third are cleared and the state is kept in fourth and fifth, which
                // the label 1 path reads back.
                second = null;
                third = null;
                fourth = previewState;
                fifth = previewState;
                label = 1;
                outcome = fetcher.fetchPreview(url, this);
                if (outcome == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                previewState.setValue(EmptyPreview.INSTANCE);
                return Unit.INSTANCE;
            }
            resultState = previewState;
            failureState = previewState;
        } else {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            // Label 1 resume: the state is restored under both names, so success and failure write
            // to the same MutableState.
            resultState = (MutableState) fifth;
            failureState = (MutableState) fourth;
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                failureState.setValue(EmptyPreview.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        Object preview;
        try {
            // Covers both a null LinkPreview and a preview with null content.
            LinkPreview linkPreview = (LinkPreview) outcome;
            preview = linkPreview != null ? linkPreview.content : null;
            if (preview == null) {
                preview = EmptyPreview.INSTANCE;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            failureState.setValue(EmptyPreview.INSTANCE);
            return Unit.INSTANCE;
        }
        resultState.setValue(preview);
        return Unit.INSTANCE;
    }

    /**
     * Lists files by running a FileListTask, built from the File in sixth and the lister in
     * fourth, under the CoroutineContext in first. It stores the resulting List in the
     * MutableState from third. Any non-cancellation failure, whether starting, resuming or
     * storing, marks second with A0X(second, true) and leaves the state unchanged.
     */
    private Object invokeSuspendImpl9(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome = result;
        MutableState mutableState;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            mutableState = (MutableState) fifth;
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                MutableStates.A0X(second, true);
                return Unit.INSTANCE;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
                mutableState = (MutableState) third;
                CoroutineContext context = (CoroutineContext) first;
                FileLister lister = (FileLister) fourth;
                FileListTask task = FileListTask.create((File) sixth, lister, null, 65);
                // The state is saved in fifth before the task can suspend, because the label 1
                // path reads it from there.
                fifth = mutableState;
                label = 1;
                // The listing runs under the CoroutineContext in first, built from the File in
                // sixth and the lister in fourth.
                outcome = CoroutineLauncher2.runWith(this, context, task);
                if (outcome == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                MutableStates.A0X(second, true);
                return Unit.INSTANCE;
            }
        }
        try {
            // A result that is not a List fails the cast here and goes to the same A0X path.
            mutableState.setValue((List) outcome);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            MutableStates.A0X(second, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs in one step without suspending. Unless the SheetNavigator in third currently shows a
     * HatchShakeToReportSheetKey, it launches a SuspendLambdaDispatcher2 with sixth, third, second
     * and first in the scope from fourth. The launched Job is stored in the ObjectRef in fifth.
     */
    private Object invokeSuspendImpl10(Object result) {
        if (label != 0) {
            throw CoroutineUtils.illegalState();
        }
        ResultUnwrapper2.throwOnFailure(result);
        if (!(((SheetNavigator) third).currentKey(true) instanceof HatchShakeToReportSheetKey)) {
            Job job = (Job) ((ObjectRef) fifth).element;
            // A launch happens only when no job is stored or the stored one is no longer active,
            // so repeated calls do not start a second job while one is running.
            if (job == null || !job.isActive()) {
                ObjectRef jobRef = (ObjectRef) fifth;
                CoroutineScope scope = (CoroutineScope) fourth;
                jobRef.element = CoroutineLauncher2.launchJob(
                        new SuspendLambdaDispatcher2(sixth, third, second, first, null, 45), scope);
            }
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
