/*
 * Bundles thirty-three coroutine bodies into one SuspendLambda and picks one by caseIndex: pager
 * scrolling, compose view waits, a live-data timeout, stream and ping handling, loading, emoji
 * search counting, session checks, auto-scrolling, flow collection and link-switching jobs.
 * launchTask builds a task with a null continuation and hands it to CoroutineLauncher2 on the
 * default dispatcher. The coroutine machinery calls create or invoke, and both copy the task with
 * a new continuation and the same caseIndex. invokeSuspend then runs the chosen body, writes state
 * before each suspending call and passes COROUTINE_SUSPENDED back when that call parks. receiver
 * holds each body's target and is read by casting, so caseIndex and receiver type must agree.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.view.View;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.WrappedComposition;
import androidx.lifecycle.BlockRunner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.catchup.queue.CatchUpQueueBuilder;
import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.hatchkit.HatchKitFragment;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession$Companion;
import com.facebook.messaging.hatchkit.MessengerMuseActivity;
import com.facebook.messaging.hatchkit.MuseNotificationTap;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.avatarpowerup.AvatarPowerUpSuggestedRow;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.stickerhint.StickerHintSuggestedRow;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.CoroutineContext.Element;

/**
 * Implements Function2 so the library can start it with (scope or value, continuation); the arity
 * 2 passed to super in both constructors matches that two-argument shape.
 */
public final class TaskCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The object the selected body works on, cast to a different type in each case; a mismatch
     * shows up as a ClassCastException only when the body runs. For caseIndex 5, 29 and 31 it is
     * replaced by the first argument of create or invoke instead of being copied from the
     * launching instance.
     */
    public Object receiver;
    /**
     * Resume label read by invokeSuspend: 0 on a fresh run, otherwise the value written just
     * before the suspending call the body is waiting on. Most bodies accept 0 and 1 and throw
     * CoroutineErrors.invalidLabel for anything else; case 1 also uses 2, and case 24 writes 1 and
     * 2 but treats every non-zero value alike.
     */
    public int state;
    /**
     * Final, so every copy made by create or invoke runs the same body as the instance it was made
     * from.
     */
    public final int caseIndex;

    /**
     * Leaves receiver null; create and invoke use it for cases 5, 29 and 31 and then assign the
     * incoming argument as the receiver.
     */
    public TaskCoroutine2(int caseIndex, CoroutineFrame continuation) {
        super(2, continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * Copies the given receiver into a new frame; create and invoke use it for every case except
     * 5, 29 and 31, and launchTask and case 19 call it directly with a null continuation.
     */
    public TaskCoroutine2(Object receiver, CoroutineFrame continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Builds a task with no parent frame and starts it on Dispatchers.getDefault() inside scope.
     * caseIndex must match the receiver's type as described on the constructor.
     */
    @NeverInline
    public static void launchTask(Object receiver, CoroutineScope scope, int caseIndex) {
        TaskCoroutine2 task = new TaskCoroutine2(receiver, null, caseIndex);
        // Only builds the task and hands it over with the default dispatcher and the caller's
        // scope; the body itself runs when the launcher starts it, so a wrong receiver type is not
        // detected here.
        CoroutineLauncher2.launch(Dispatchers.getDefault(), task, scope);
    }

    /**
     * Makes a fresh frame bound to continuation, so each start begins at state 0 with its own
     * label and leaves this instance unchanged. value is ignored except by cases 5, 29 and 31,
     * which take it as their receiver.
     */
    @Override
    public final CoroutineFrame create(Object value, CoroutineFrame continuation) {
        TaskCoroutine2 task;
        switch (this.caseIndex) {
            case 0: task = new TaskCoroutine2(this.receiver, continuation, 0); return task;
            case 1: task = new TaskCoroutine2(this.receiver, continuation, 1); return task;
            case 2: task = new TaskCoroutine2(this.receiver, continuation, 2); return task;
            case 3: task = new TaskCoroutine2(this.receiver, continuation, 3); return task;
            case 4: task = new TaskCoroutine2(this.receiver, continuation, 4); return task;
            // The receiver comes from value rather than this.receiver, so the instance that was
            // launched does not need a receiver of its own for this case.
            case 5: task = new TaskCoroutine2(5, continuation); task.receiver = value; return task;
            case 6: task = new TaskCoroutine2(this.receiver, continuation, 6); return task;
            case 7: task = new TaskCoroutine2(this.receiver, continuation, 7); return task;
            case 8: task = new TaskCoroutine2(this.receiver, continuation, 8); return task;
            case 9: task = new TaskCoroutine2(this.receiver, continuation, 9); return task;
            case 10: task = new TaskCoroutine2(this.receiver, continuation, 10); return task;
            case 11: task = new TaskCoroutine2(this.receiver, continuation, 11); return task;
            case 12: task = new TaskCoroutine2(this.receiver, continuation, 12); return task;
            case 13: task = new TaskCoroutine2(this.receiver, continuation, 13); return task;
            case 14: task = new TaskCoroutine2(this.receiver, continuation, 14); return task;
            case 15: task = new TaskCoroutine2(this.receiver, continuation, 15); return task;
            case 16: task = new TaskCoroutine2(this.receiver, continuation, 16); return task;
            case 17: task = new TaskCoroutine2(this.receiver, continuation, 17); return task;
            case 18: task = new TaskCoroutine2(this.receiver, continuation, 18); return task;
            case 19: task = new TaskCoroutine2(this.receiver, continuation, 19); return task;
            case 20: task = new TaskCoroutine2(this.receiver, continuation, 20); return task;
            case 21: task = new TaskCoroutine2(this.receiver, continuation, 21); return task;
            case 22: task = new TaskCoroutine2(this.receiver, continuation, 22); return task;
            case 23: task = new TaskCoroutine2(this.receiver, continuation, 23); return task;
            case 24: task = new TaskCoroutine2(this.receiver, continuation, 24); return task;
            case 25: task = new TaskCoroutine2(this.receiver, continuation, 25); return task;
            case 26: task = new TaskCoroutine2(this.receiver, continuation, 26); return task;
            case 27: task = new TaskCoroutine2(this.receiver, continuation, 27); return task;
            case 28: task = new TaskCoroutine2(this.receiver, continuation, 28); return task;
            case 29: task = new TaskCoroutine2(29, continuation); task.receiver = value; return task;
            case 30: task = new TaskCoroutine2(this.receiver, continuation, 30); return task;
            case 31: task = new TaskCoroutine2(31, continuation); task.receiver = value; return task;
            // Indices below 0 or above 31 become 32 here; invokeSuspend sends 32 and every other
            // unlisted index to the same default body.
            default: task = new TaskCoroutine2(this.receiver, continuation, 32); return task;
        }
    }

    /**
     * Entry used when the lambda is called as a Function2: like create it makes a fresh copy at
     * state 0, then runs it at once instead of handing it back. Only cases 5, 29 and 31 read the
     * first argument.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        TaskCoroutine2 task;
        switch (this.caseIndex) {
            case 0: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 0); break;
            case 1: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 1); break;
            case 2: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 2); break;
            case 3: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 3); break;
            case 4: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 4); break;
            // Same substitution as in create: the caller of invoke decides what value case 5
            // compares with ServiceStatus.ShutDown.
            case 5: task = new TaskCoroutine2(5, (CoroutineFrame) continuation); task.receiver = scope; break;
            case 6: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 6); break;
            case 7: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 7); break;
            case 8: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 8); break;
            case 9: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 9); break;
            case 10: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 10); break;
            case 11: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 11); break;
            case 12: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 12); break;
            case 13: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 13); break;
            case 14: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 14); break;
            case 15: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 15); break;
            case 16: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 16); break;
            case 17: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 17); break;
            case 18: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 18); break;
            case 19: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 19); break;
            case 20: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 20); break;
            case 21: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 21); break;
            case 22: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 22); break;
            case 23: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 23); break;
            case 24: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 24); break;
            case 25: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 25); break;
            case 26: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 26); break;
            case 27: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 27); break;
            case 28: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 28); break;
            case 29: task = new TaskCoroutine2(29, (CoroutineFrame) continuation); task.receiver = scope; break;
            case 30: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 30); break;
            case 31: task = new TaskCoroutine2(31, (CoroutineFrame) continuation); task.receiver = scope; break;
            default: task = new TaskCoroutine2(this.receiver, (CoroutineFrame) continuation, 32); break;
        }
        // Unit.INSTANCE is the first input and passes each body's throwOnFailure check; the return
        // is either the body's value or COROUTINE_SUSPENDED, in which case the result arrives
        // later through the continuation.
        return task.invokeSuspend(Unit.INSTANCE);
    }

    // Each caseIndex is a separate coroutine body; state records where it resumes.
    @Override
    public final Object invokeSuspend(Object input) {
        Object result;
        Object suspend;
        switch (this.caseIndex) {
            // Treats the receiver as a CoroutineContext Element, waits for ElementObserver.observe
            // on it, and finishes with Unit once that call completes.
            case 0: {
                // Each suspending helper returns this marker when it parks, and the body hands it
                // back unchanged so that the caller knows no result is ready yet.
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        // On a resume this rethrows a failure carried by the input; on a fresh
                        // start the input is Unit.INSTANCE and passes.
                        ResultUnwrapper2.throwOnFailure(input);
                        Element element = (Element) this.receiver;
                        // Written before the call, so that if observe suspends the resume lands in
                        // state 1 and observe is not called a second time.
                        this.state = 1;
                        result = ElementObserver.observe(element, this, null);
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // On resume the delivered value stands for observe's result; it is not
                        // inspected, and the body finishes with Unit.
                        result = input;
                        break;
                    }
                    default:
                        // Any other label means the frame was resumed in a state this body never
                        // sets, so it stops at once rather than running a step twice.
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                return Unit.INSTANCE;
            }
            // Keeps pushing updates for the PeriodicUpdater: it waits on the signal, then, while
            // an update is pending, waits for a frame and pushes it; it never returns Unit and
            // ends only through an exception.
            case 1: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This body uses three labels: 0 for a fresh start, 1 while waiting on the signal
                // and 2 while waiting for a frame.
                int current = this.state;
                // The labelled block sorts resumes: state 1 breaks straight to the loop, state 2
                // first pushes the update the frame wait was for, and a fresh start falls through
                // to the first signal wait.
                resume: {
                    if (current != 0) {
                        ResultUnwrapper2.throwOnFailure(input);
                        if (current == 1) {
                            break resume;
                        }
                        // Reached on a resume from any label other than 0 or 1, which is the frame
                        // wait of state 2; the update is pushed only if a handle is still pending.
                        UpdateHandle handle = ((PeriodicUpdater) this.receiver).pendingUpdate;
                        if (handle != null) {
                            ((UpdateHandleImpl) handle).updater.update();
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(input);
                    }
                    // A null signal skips the wait and goes straight to the loop; the loop guards
                    // its own wait with the same null check.
                    UpdateSignal signal = ((PeriodicUpdater) this.receiver).signal;
                    if (signal != null) {
                        this.state = 1;
                        if (signal.awaitRecord(this) == suspend) {
                            return suspend;
                        }
                    }
                }
                // Alternates between waiting for a frame to push the update and waiting for the next signal.
                while (true) {
                    // The pending update is checked again on each pass and again after the frame
                    // arrives, because it can change while this coroutine is parked; only a handle
                    // that is non-null at push time is updated.
                    if (((PeriodicUpdater) this.receiver).pendingUpdate != null) {
                        // Builds a new FieldNumberHolder(0) on every pass and sets state 2 before
                        // FrameScheduler.runPhase, so a parked frame wait resumes into the push
                        // step at the top of the labelled block.
                        FieldNumberHolder frameCallback = new FieldNumberHolder(0);
                        this.state = 2;
                        if (FrameScheduler.runPhase(frameCallback, this) == suspend) {
                            return suspend;
                        }
                        UpdateHandle handle = ((PeriodicUpdater) this.receiver).pendingUpdate;
                        if (handle != null) {
                            ((UpdateHandleImpl) handle).updater.update();
                        }
                    }
                    // After any push the loop parks on the signal in state 1; a resume from there
                    // re-enters the top of this loop.
                    UpdateSignal signal = ((PeriodicUpdater) this.receiver).signal;
                    if (signal != null) {
                        this.state = 1;
                        if (signal.awaitRecord(this) == suspend) {
                            return suspend;
                        }
                    }
                }
            }
            case 2: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Moves back one page only when there is one: a getCurrentPage() of 3
                        // gives 2, which is at least 0, so the pager animates to page 2; a
                        // getCurrentPage() of 0 gives -1 and the body ends without scrolling.
                        PagerState pagerState = (PagerState) this.receiver;
                        // state is already 1 when no scroll starts; in that path the body returns
                        // Unit at once and the label is never read again.
                        this.state = 1;
                        AnimationSpecHolder spec = AnimationSpecs.DEFAULT;
                        if (pagerState.getCurrentPage() - 1 >= 0) {
                            int previousPage = pagerState.getCurrentPage() - 1;
                            // Animates with a page offset of 0f and SpringConfig.of(null); the
                            // resume in state 1 only checks for failure, so whatever the animation
                            // returns is discarded.
                            result = pagerState.animateScrollToPage(previousPage, 0f, SpringConfig.of(null), this);
                            if (result == suspend) {
                                return suspend;
                            }
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        PagerState pagerState2 = (PagerState) this.receiver;
                        this.state = 1;
                        AnimationSpecHolder spec2 = AnimationSpecs.DEFAULT;
                        // Moves forward only while getCurrentPage() + 1 is below getPageCount(). For example, getCurrentPage() of
                        // 4 and getPageCount() of 5 gives 5, which is not below 5, so nothing moves.
                        if (pagerState2.getCurrentPage() + 1 < pagerState2.getPageCount()) {
                            int nextPage = pagerState2.getCurrentPage() + 1;
                            // Same call shape as the backward move, with offset 0f and
                            // SpringConfig.of(null); a parked animation resumes into state 1,
                            // which only checks for failure.
                            result = pagerState2.animateScrollToPage(nextPage, 0f, SpringConfig.of(null), this);
                            if (result == suspend) {
                                return suspend;
                            }
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        PagerState pagerState3 = (PagerState) this.receiver;
                        this.state = 1;
                        // Passes ScrollPriority.Default, the pager, this frame and a new Step(0,
                        // null) to PagerState.A05; a suspended result comes back into state 1,
                        // where it is only checked for failure.
                        result = PagerState.A05(ScrollPriority.Default, pagerState3, this, new Step(0, null));
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        result = input;
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Never suspends, so only state 0 is valid. The result of CollectionUtils2.isSame
                // between the receiver, which is the first argument given to create or invoke, and
                // ServiceStatus.ShutDown becomes the coroutine's value.
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                return CollectionUtils2.isSame(this.receiver, ServiceStatus.ShutDown);
            }
            case 6: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Reads the view held by the composition and waits on its A0t member's A0c
                        // call; case 7 has the same shape but goes through A06 and A08.
                        AndroidComposeView view = ((WrappedComposition) this.receiver).A01;
                        this.state = 1;
                        result = view.A0t.A0c(this);
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        result = input;
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Same pattern as case 6: a single wait through the composition's view,
                        // then Unit.
                        AndroidComposeView view2 = ((WrappedComposition) this.receiver).A01;
                        this.state = 1;
                        result = view2.A06.A08(this);
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        result = input;
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        // Calls throwOnFailure only when the input is a kotlin.Result.Failure; the
                        // other bodies call it without the type check.
                        if (input instanceof kotlin.Result.Failure) {
                            ResultUnwrapper2.throwOnFailure(input);
                        }
                        // Waits timeoutInMs, read from the runner when the body first runs, before
                        // deciding whether to release the running job.
                        long timeoutInMs = ((BlockRunner) this.receiver).timeoutInMs;
                        this.state = 1;
                        if (DelayHelper.delay(this, timeoutInMs) == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                // After the wait, runningJob is replaced by what AppUtils.releaseListener returns,
                // but only if the live data has no active observers; if observers came back during
                // the delay, runningJob is left alone.
                BlockRunner runner = (BlockRunner) this.receiver;
                if (!runner.liveData.hasActiveObservers()) {
                    TaskJob job = AppUtils.releaseListener(runner.runningJob);
                    ((BlockRunner) this.receiver).runningJob = job;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                // Tears the subscription down in order: unregister the selection callback, cancel
                // and clear the data job, mark the client closed, then cancel the client's own
                // job.
                PollRenderState renderState = ((StreamClient) this.receiver).subscription;
                ListenerRegistry registry = renderState.second;
                Function1 function1 = renderState.onSelect;
                // onSelect must be non-null; checkNotNull fails before anything is removed or
                // cancelled.
                Preconditions2.checkNotNull(function1);
                List list = registry.items;
                // Removes while holding the list's monitor, which serialises this removal with any
                // other code that synchronises on the same list object.
                synchronized (list) {
                    list.remove(function1);
                }
                TaskJob job = renderState.data;
                if (job != null) {
                    job.cancel(null);
                }
                // data is cleared even when it was already null, so a later close finds no job to
                // cancel.
                renderState.data = null;
                // The client is marked closed with the reason "Client closed" before clientJob is
                // cancelled.
                StreamClient.markClosed((StreamClient) this.receiver, "Client closed");
                ((StreamClient) this.receiver).clientJob.cancel(null);
                return Unit.INSTANCE;
            }
            case 10: {
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                DefaultStreamGroup group = (DefaultStreamGroup) this.receiver;
                // Reports a transient failure with CloseReason.UNEXPECTED_CLOSURE, passes the same
                // message twice and true as the last flag; this and the next three bodies never
                // suspend, so they accept only state 0.
                DefaultStreamGroup.disconnect(FailureKind.TRANSIENT, CloseReason.UNEXPECTED_CLOSURE, group, "Transport completed unexpectedly", "Transport completed unexpectedly", true);
                return Unit.INSTANCE;
            }
            case 11: {
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                // Starts the group's connection from this coroutine; an exception thrown by
                // connect ends the coroutine with that exception.
                DefaultStreamGroup.connect((DefaultStreamGroup) this.receiver);
                return Unit.INSTANCE;
            }
            case 12: {
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                DefaultStreamGroup group2 = (DefaultStreamGroup) this.receiver;
                // Records the ping_timeout telemetry point before the shutdown call, so the point
                // is added even if shutdown throws.
                group2.telemetry.addPoint("ping_timeout");
                group2.shutdown("Ping timeout");
                return Unit.INSTANCE;
            }
            case 13: {
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                // Stops the outgoing ping scheduler only while the state machine is CONNECTED or
                // CONNECTED_AND_ACKED; in any other state the body does nothing.
                if (((DefaultStreamGroup) this.receiver).connectionStateMachine.isInAnyState(new ConnectionState[]{ConnectionState.CONNECTED, ConnectionState.CONNECTED_AND_ACKED})) {
                    PingScheduler timeoutFlag = ((DefaultStreamGroup) this.receiver).outgoingFlag;
                    // Clears active first, then cancels and nulls both job and timeoutJob; a case
                    // 14 or 15 body on this scheduler checks active after its wait and does
                    // nothing if it is false.
                    timeoutFlag.active = false;
                    TaskJob job2 = timeoutFlag.job;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    timeoutFlag.job = null;
                    TaskJob job3 = timeoutFlag.timeoutJob;
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                    timeoutFlag.timeoutJob = null;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Waits the scheduler's delay, then calls PingScheduler.onTimeout only if
                        // the scheduler is still active, so a deactivation during the wait makes
                        // the wake-up do nothing.
                        long delay = ((PingScheduler) this.receiver).delay;
                        this.state = 1;
                        if (DelayHelper.delay(this, delay) == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                PingScheduler scheduler = (PingScheduler) this.receiver;
                if (scheduler.active) {
                    PingScheduler.onTimeout(scheduler);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Waits retryDelayMs, then runs onRetry if the scheduler is still active
                        // and a callback is set; a null onRetry is skipped.
                        long retryDelayMs = ((PingScheduler) this.receiver).retryDelayMs;
                        this.state = 1;
                        if (DelayHelper.delay(this, retryDelayMs) == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                PingScheduler scheduler2 = (PingScheduler) this.receiver;
                if (scheduler2.active) {
                    Function0 onRetry = scheduler2.onRetry;
                    if (onRetry != null) {
                        onRetry.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        AiThreadLoader loader = (AiThreadLoader) this.receiver;
                        this.state = 1;
                        // Waits for the loader and finishes with Unit whatever it returns; case 23
                        // runs the same load but returns true.
                        result = loader.load(this);
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        result = input;
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Resolves the catch-up queue builder through ServiceLocator4, passing the
                        // fragment's user session value as an ExecutorContext together with the
                        // key 148334.
                        CatchUpQueueBuilder catchUpQueueBuilder = (CatchUpQueueBuilder) ServiceLocator4.resolve((ExecutorContext) ((CatchUpModalFragment) this.receiver).userSession.getValue(), 148334);
                        this.state = 1;
                        // input is reused to hold the built list, so the direct path and the
                        // resumed path reach the same cast with the same variable.
                        input = catchUpQueueBuilder.build(this);
                        if (input == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                List list = (List) input;
                // A null list skips loading; any non-null list, even an empty one, goes to
                // loadCatchUpData.
                if (list != null) {
                    CatchUpModalFragment.loadCatchUpData((CatchUpModalFragment) this.receiver, list);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                // Plain count used as the inner body of case 19: returns the repository's count
                // for the current searchQuery, boxed as an Integer.
                QuickEmojiPickerController controller = (QuickEmojiPickerController) this.receiver;
                List list2 = QuickEmojiPickerController.EMPTY;
                EmojiDataRepository dataRepository = controller.emojiDataRepository;
                if (dataRepository != null) {
                    return new Integer(dataRepository.count(controller.searchQuery));
                }
                // An unset emojiDataRepository fails through throwUninitializedProperty with the
                // property name, and the throw that follows ensures this branch never returns.
                Preconditions2.throwUninitializedProperty("emojiDataRepository");
                throw ExceptionFactory.createAndThrow();
            }
            case 19: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        CoroutineContext dispatcher = ExecutorDispatchers.forKind(DispatcherKind.NORMAL);
                        // Runs case 18 as a task with no parent frame on the NORMAL executor
                        // dispatcher, so the count is computed in that context and its value
                        // resumes here in state 1.
                        TaskCoroutine2 countTask = new TaskCoroutine2(this.receiver, null, 18);
                        this.state = 1;
                        result = CoroutineLauncher2.runWithContext(this, dispatcher, countTask);
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        result = input;
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                // The count decides the outcome: equal to pendingCount refreshes the results;
                // otherwise, when a warmup is pending, the flag is cleared, the session's
                // pendingQuery is dropped and onWarmupDone runs. For example, count 5 with
                // pendingCount 5 refreshes, while count 4 with pendingCount 5 and warmupPending
                // false does nothing.
                int count = CollectionUtils2.toIntValue(result);
                QuickEmojiPickerController controller2 = (QuickEmojiPickerController) this.receiver;
                List list3 = QuickEmojiPickerController.EMPTY;
                if (count == controller2.pendingCount) {
                    QuickEmojiPickerController.refreshResults(controller2);
                } else if (controller2.warmupPending) {
                    ((QuickEmojiPickerController) this.receiver).warmupPending = false;
                    QuickEmojiPickerController controller3 = (QuickEmojiPickerController) this.receiver;
                    SearchSession session = controller3.searchSession;
                    if (session != null) {
                        session.pendingQuery = null;
                    }
                    QuickEmojiPickerController.onWarmupDone(controller3);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        try {
                            // Runs a ViewModelSubscriber over the controller on the default
                            // executor dispatcher; its result is used only for the suspend check.
                            CoroutineContext dispatcher2 = ExecutorDispatchers.defaultDispatcher();
                            ViewModelSubscriber subscriber = new ViewModelSubscriber((QuickEmojiPickerController) this.receiver, null, 75);
                            this.state = 1;
                            result = CoroutineLauncher2.runWithContext(this, dispatcher2, subscriber);
                            break;
                        } catch (Exception e) {
                            // CancellationException is rethrown so that cancellation still reaches
                            // the coroutine; any other Exception is logged as a warmup failure and
                            // the body ends normally with Unit.
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                            Logger4.warn("QuickEmojiPickerCtrl", "Search warmup failed: %s", CollectionUtils2.asLogArg(e));
                            return Unit.INSTANCE;
                        }
                    }
                    case 1: {
                        try {
                            // A failure delivered on resume is treated the same way:
                            // throwOnFailure raises it inside the try, so it is logged unless it
                            // is a cancellation.
                            ResultUnwrapper2.throwOnFailure(input);
                            result = input;
                            break;
                        } catch (Exception e) {
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                            Logger4.warn("QuickEmojiPickerCtrl", "Search warmup failed: %s", CollectionUtils2.asLogArg(e));
                            return Unit.INSTANCE;
                        }
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                // z becomes pendingShow. It stays true only when FetchStatus.statusOf gives
                // IntConstants.ABSENT and either the result is non-null or the session companion
                // holds nothing for this account; every other outcome sets it to false.
                boolean z = true;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        HatchKitFragment fragment = (HatchKitFragment) this.receiver;
                        FbUserSession fbUserSession = fragment.userSession;
                        // The account must be set before this body runs; a null userSession fails
                        // through throwUninitializedProperty("account") before anything suspends.
                        if (fbUserSession != null) {
                            this.state = 1;
                            input = HatchKitFragment.loadSessionResult(fbUserSession, fragment, this);
                            if (input == suspend) {
                                return suspend;
                            }
                            break;
                        } else {
                            Preconditions2.throwUninitializedProperty("account");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                SessionResult sessionResult = (SessionResult) input;
                HatchKitFragment fragment2 = (HatchKitFragment) this.receiver;
                // For example, an ABSENT status with a null result while getOrNull returns a
                // session gives false, and the same status with getOrNull returning null gives
                // true.
                if (FetchStatus.statusOf(sessionResult) == IntConstants.ABSENT) {
                    if (sessionResult == null) {
                        FbUserSession fbUserSession2 = ((HatchKitFragment) this.receiver).userSession;
                        if (fbUserSession2 == null) {
                            Preconditions2.throwUninitializedProperty("account");
                            throw ExceptionFactory.createAndThrow();
                        }
                        if (MessengerHatchKitSession$Companion.getOrNull(fbUserSession2) != null) {
                            z = false;
                        }
                    }
                } else {
                    z = false;
                }
                // The flag is stored on the fragment first and then read back; the branches test
                // it with COUI.isTrueEquals and RuntimeHelpers.booleanOrDefault, and
                // showTabOrFallback also needs lifecycleTracker.started.
                fragment2.pendingShow = Boolean.valueOf(z);
                HatchKitFragment fragment3 = (HatchKitFragment) this.receiver;
                Boolean bool = fragment3.pendingShow;
                if (COUI.isTrueEquals(bool)) {
                    HatchKitFragment.maybeReloadSession(fragment3);
                } else if (RuntimeHelpers.booleanOrDefault(bool, false)) {
                    if (fragment3.lifecycleTracker.started) {
                        HatchKitFragment.showTabOrFallback(fragment3);
                    }
                } else if (bool != null) {
                    throw CoroutineErrors.noBranchMatched();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        MuseNotificationTap tap = ((MessengerMuseActivity) this.receiver).notificationTap;
                        this.state = 1;
                        // The tap handler's result is stored back into input, so the direct and
                        // resumed paths test the same value.
                        input = tap.handle(this);
                        if (input == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                // Any result that CollectionUtils2.isTrueValue rejects sets the startup tracker's
                // closing flag and then finishes the activity; the flag is set before finish() is
                // called.
                if (!CollectionUtils2.isTrueValue(input)) {
                    MessengerMuseActivity activity = (MessengerMuseActivity) this.receiver;
                    activity.startupTracker.closing = true;
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        AiThreadLoader loader2 = (AiThreadLoader) this.receiver;
                        this.state = 1;
                        if (loader2.load(this) == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                // Returns true once the load completes, whether it finished directly or after a
                // resume; the loader's own result is discarded.
                return true;
            }
            case 24: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        this.state = 1;
                        // Waits one second before the first scroll step; the body never returns
                        // normally and ends only through an exception.
                        if (DelayHelper.delay(this, 1000L) == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    // Every non-zero label lands here, 1 after the first wait and 2 inside the
                    // loop; after the failure check, control enters the loop and scrolls again.
                    default: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                }
                // Scrolls one pixel per frame; a non-positive frame rate falls back to 10 ms.
                while (true) {
                    ((View) this.receiver).scrollBy(1, 0);
                    // The receiver is used both as a View for scrolling and as an
                    // AutoScrollingView for its rate. The interval is 1000 / frameRate in whole
                    // milliseconds: 60 gives 16 ms, 1000 gives 1 ms, and any rate above 1000, such
                    // as 2000, gives 0.
                    long frameRate = ((AutoScrollingView) this.receiver).frameRate;
                    long effectiveFrameInterval = frameRate <= 0L ? 10L : 1000L / frameRate;
                    this.state = 2;
                    if (DelayHelper.delay(this, effectiveFrameInterval) == suspend) {
                        return suspend;
                    }
                }
            }
            case 25: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Looks up the row's ViewState3 by providerKey, takes the current value of
                        // its data as the flow, and collects it with a ConnectionEventCollector
                        // bound to the row; the body finishes only when the collection returns.
                        ObservableFlow flow = (ObservableFlow) ((ViewState3) ServiceLocator7.get(((AvatarPowerUpSuggestedRow) this.receiver).providerKey)).data.getValue();
                        ConnectionEventCollector collector = new ConnectionEventCollector(this.receiver, 6);
                        this.state = 1;
                        result = flow.collect(collector, this);
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        result = input;
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Uses the same providerKey lookup as case 25 but only awaits the view
                        // state; the awaited value is discarded.
                        ViewState3 viewState = (ViewState3) ServiceLocator7.get(((AvatarPowerUpSuggestedRow) this.receiver).providerKey);
                        this.state = 1;
                        result = viewState.await(this);
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        result = input;
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                if (result == suspend) {
                    return suspend;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Collects the suggestions flow of the StickerSuggestionsController found
                        // by controllerKey, staying parked in state 1 while the collector runs.
                        FlowHolder flow = ((StickerSuggestionsController) ServiceLocator7.get(((StickerHintSuggestedRow) this.receiver).controllerKey)).suggestionsFlow;
                        ConnectionEventCollector collector2 = new ConnectionEventCollector(this.receiver, 7);
                        this.state = 1;
                        if (flow.collect(collector2, this) == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                // If the collection returns, on the direct or the resumed path, the body throws
                // IllegalStateError(0) instead of returning a value.
                throw new IllegalStateError(0);
            }
            case 28: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Builds the inner task from the receiver with TaskFactory.create and
                        // wraps it in a ContinuationTask with no parent frame before dispatching
                        // it.
                        TaskFactory task = TaskFactory.create(this.receiver, 112);
                        this.state = 1;
                        // Runs the built task on Dispatchers.getDefault() and returns its result
                        // unchanged, both on a fresh run and on resume.
                        result = CoroutineLauncher2.runWithContext(this, Dispatchers.getDefault(), new ContinuationTask(null, task, 41));
                        if (result == suspend) {
                            return suspend;
                        }
                        return result;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        return input;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
            }
            case 29: {
                Object value = this.receiver;
                // Never suspends, so only state 0 is valid. The receiver, given as the first
                // argument of create or invoke, must be non-null; it is placed in a new
                // ValueHolder, and that holder becomes the coroutine's value.
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                Preconditions2.checkNotNull(value);
                ValueHolder holder = new ValueHolder();
                holder.value = value;
                // This write comes after holder.value is set and before the holder is returned;
                // keep that order when editing.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 30: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Logs the start under the controller's tag, then suspends until the run
                        // over the combined flows completes; the finish message is logged only on
                        // a normal return, not when an exception ends the job.
                        Logs.logger.d(((LinkSwitchingController) this.receiver).tag, "Starting link switching job");
                        LinkSwitchingController controller = (LinkSwitchingController) this.receiver;
                        // Thirteen flows and states are combined, and the same array is passed
                        // both to FlowCombiner.withTag and to SuspendRunner.run.
                        ObservableFlow[] flows = new ObservableFlow[]{controller.flowA, controller.flowB, controller.stateA, controller.stateB, controller.stateC, controller.flowC, controller.stateD, controller.stateE, controller.stateF, controller.stateG, controller.stateH, controller.stateI, controller.stateJ};
                        LinkStateReducer reducer = new LinkStateReducer();
                        ConnectionEventCollector collector3 = new ConnectionEventCollector(controller, 15);
                        this.state = 1;
                        // SuspendRunner.run gets this frame, the combined flow, an
                        // ImagineFlowCoroutine driving a new LinkStateReducer, the collector bound
                        // to the controller, and the flow array.
                        if (SuspendRunner.run(this, FlowCombiner.withTag(flows, 32), new ImagineFlowCoroutine(reducer, null, 3), collector3, flows) == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                Logs.logger.d(((LinkSwitchingController) this.receiver).tag, "Link switching job finished");
                return Unit.INSTANCE;
            }
            case 31: {
                Object value2 = this.receiver;
                if (this.state != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(input);
                // Returns the receiver wrapped by LayoutUtils.success without suspending; the
                // receiver is whatever first argument create or invoke was given.
                return LayoutUtils.success(value2);
            }
            // Same pattern as case 30 but for LinkSwitchingCoordinator: six flows, a
            // FeatureFlow(1) in place of the reducer, and a collector bound to the coordinator.
            // Any caseIndex not listed above, including 32, runs this body.
            default: {
                suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(input);
                        Logs.logger.d(((LinkSwitchingCoordinator) this.receiver).tag, "Starting link switching job");
                        LinkSwitchingCoordinator coordinator = (LinkSwitchingCoordinator) this.receiver;
                        ObservableFlow[] flows2 = new ObservableFlow[]{coordinator.flowA, coordinator.flowB, coordinator.flowC, coordinator.flowD, coordinator.flowE, coordinator.flowF};
                        FeatureFlow featureFlow = new FeatureFlow(1);
                        ConnectionEventCollector collector4 = new ConnectionEventCollector(coordinator, 17);
                        this.state = 1;
                        if (SuspendRunner.run(this, FlowCombiner.withTag(flows2, 33), new ImagineFlowCoroutine(featureFlow, null, 4), collector4, flows2) == suspend) {
                            return suspend;
                        }
                        break;
                    }
                    case 1: {
                        ResultUnwrapper2.throwOnFailure(input);
                        break;
                    }
                    default:
                        throw CoroutineErrors.invalidLabel();
                }
                // Logged only after SuspendRunner.run returns normally, either directly or through
                // the state 1 resume.
                Logs.logger.d(((LinkSwitchingCoordinator) this.receiver).tag, "Link switching job finished");
                return Unit.INSTANCE;
            }
        }
    }
}
