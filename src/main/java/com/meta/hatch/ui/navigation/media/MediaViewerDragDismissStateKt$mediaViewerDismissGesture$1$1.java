/*
 * Watches pointer input on the media viewer and turns a mostly vertical swipe into a dismiss
 * gesture. After the change it treats as the down, it asks $mode for a DismissMode and stops if
 * there is none. It then reads each event in the Initial pass, follows only the change with the
 * down's id, adds its delta to totalDrag and feeds the velocity tracker. Past the threshold from
 * ZZI.A03(node).A0G.CoZ(), a vertical drag starts: INTERACTIVE_SHARED_ELEMENT drives SheetState
 * through drag and settle, while STATIC_SWIPE_DOWN checks distance and velocity on release. If the
 * handler ends or throws while an interactive drag is still in DRAGGING, the drag is settled
 * without completing.
 */
package com.meta.hatch.ui.navigation.media;

import X.FFp;
import androidx.compose.ui.input.pointer.PointerEventPass;
import X.G8h;
import androidx.compose.ui.input.pointer.PointerEvent;
import X.GO3;
import X.GYl;
import X.GbM;
import X.Hba;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import X.ZZI;
import app.messaging.ExceptionFactory;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import app.messaging.BrowserHelpers;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.DismissMode;
import app.messaging.DismissPhase;
import app.messaging.SheetState;
import app.messaging.UiHelpers2;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Locals that outlive a suspension are kept in fields: L$0 the pointer scope, L$1 the down change,
 * L$2 the mode, L$3 the velocity tracker, J$0 totalDrag and I$0 whether a drag has started.
 */
public final class MediaViewerDragDismissStateKt$mediaViewerDismissGesture$1$1 extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * 0 before the down is awaited, 1 while waiting for it, 2 while waiting for any later event.
     */
    public int label;
    public final Function0 $mode;
    public final SheetState $state;
    /**
     * Static-mode release thresholds: reaching dismissDistancePx is enough on its own, while
     * dismissFlingDistancePx only counts together with a vertical velocity of at least
     * dismissFlingVelocityPx.
     */
    public final float $dismissDistancePx;
    public final float $dismissFlingDistancePx;
    public final float $dismissFlingVelocityPx;
    public final Function0 $onStaticSwipeDownDismiss;

    public MediaViewerDragDismissStateKt$mediaViewerDismissGesture$1$1(final SheetState state, Continuation completion, Function0 mode, final Function0 onStaticSwipeDownDismiss, final float dismissDistancePx, final float dismissFlingDistancePx, final float dismissFlingVelocityPx) {
        super(2, completion);
        this.$mode = mode;
        this.$state = state;
        this.$dismissDistancePx = dismissDistancePx;
        this.$dismissFlingDistancePx = dismissFlingDistancePx;
        this.$dismissFlingVelocityPx = dismissFlingVelocityPx;
        this.$onStaticSwipeDownDismiss = onStaticSwipeDownDismiss;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The pointer scope arrives as the lambda's receiver and is kept in L$0 for invokeSuspend
        // to read.
        final MediaViewerDragDismissStateKt$mediaViewerDismissGesture$1$1 gesture = new MediaViewerDragDismissStateKt$mediaViewerDismissGesture$1$1(this.$state, completion, this.$mode, this.$onStaticSwipeDownDismiss, this.$dismissDistancePx, this.$dismissFlingDistancePx, this.$dismissFlingVelocityPx);
        gesture.L$0 = scope;
        return gesture;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MediaViewerDragDismissStateKt$mediaViewerDismissGesture$1$1) CoroutineUtils.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outer try rethrows through sneakyThrow, so checked throwables leave invokeSuspend
        // without a throws clause.
        try {
            Object current = result;
            AwaitPointerEventScope pointerScope = (AwaitPointerEventScope) this.L$0;
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            int dragStarted;
            Object mode;
            Throwable failure;
            failed: {
                suspendedOnEvent: {
                    long totalDrag;
                    G8h velocityTracker;
                    GO3 down;
                    resumed: {
                        // Label 2 restores every saved local and rejoins the event loop with the
                        // resumed event; label 1 takes the resumed value as the down; label 0
                        // starts the wait for it.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    throw CoroutineUtils.illegalResumeException();
                                }
                                dragStarted = this.I$0;
                                totalDrag = this.J$0;
                                velocityTracker = (G8h) this.L$3;
                                mode = this.L$2;
                                down = (GO3) this.L$1;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break resumed;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            PointerEventPass pass = PointerEventPass.Initial;
                            this.L$0 = pointerScope;
                            this.label = 1;
                            // Waits in the Initial pass via TapGestureDetectorKt.A03; if it
                            // returns a value without suspending, that value is used at once as
                            // the down.
                            current = TapGestureDetectorKt.A03(pointerScope, pass, this, false);
                            if (current == suspended) {
                                return suspended;
                            }
                        }

                        down = (GO3) current;
                        mode = this.$mode.invoke();
                        // The mode is read once per gesture; a null mode ends the handler before
                        // any tracking starts.
                        if (mode == null) {
                            return Unit.INSTANCE;
                        }
                        velocityTracker = new G8h();
                        // Seeds the tracker with the down's uptime and position, so the release
                        // velocity includes the first sample.
                        velocityTracker.A00.A8G(down.A08, down.A04);
                        // dragStarted is 0 until the threshold is crossed and 1 while a drag is
                        // under way; totalDrag starts from zero at the down.
                        dragStarted = 0;
                        totalDrag = 0L;
                        try {
                            PointerEventPass pass = PointerEventPass.Initial;
                            this.L$0 = pointerScope;
                            this.L$1 = down;
                            this.L$2 = mode;
                            this.L$3 = velocityTracker;
                            this.J$0 = totalDrag;
                            this.I$0 = dragStarted;
                            this.label = 2;
                            // Every await stores the locals first; a suspension leaves to return
                            // COROUTINE_SUSPENDED and later resumes through label 2.
                            current = pointerScope.awaitPointerEvent(pass, this);
                            if (current == suspended) {
                                break suspendedOnEvent;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }

                    awaitNext: while (true) {
                        List changes;
                        Iterator iterator;
                        try {
                            changes = ((PointerEvent) current).getChanges();
                            iterator = changes.iterator();
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }

                        while (true) {
                            Object candidate;
                            found: {
                                long candidateId;
                                long downId;
                                try {
                                    // If no change in the event carries the down's id, candidate
                                    // is null and the handler ends, settling an interactive drag
                                    // that is still in DRAGGING.
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break found;
                                    }
                                    candidate = iterator.next();
                                    candidateId = ((GO3) candidate).A02;
                                    downId = down.A02;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                // Only follow the change that belongs to the initial down pointer.
                                if (!CollectionFactory.isZero(candidateId < downId ? -1 : candidateId == downId ? 0 : 1)) {
                                    continue;
                                }
                            }

                            finished: {
                                try {
                                    GO3 change = (GO3) candidate;
                                    if (change != null) {
                                        long delta = GYl.A00(change);
                                        long uptime = change.A08;
                                        long position = change.A04;
                                        Hba tracker = velocityTracker.A00;
                                        tracker.A8G(uptime, position);
                                        // totalDrag keeps accumulating after the drag starts, so
                                        // the static-mode release check sees the whole movement
                                        // since the down.
                                        totalDrag = GbM.A04(totalDrag, delta);
                                        if (dragStarted == 0) {
                                            // Before a drag starts, the handler ends on a change
                                            // without A0D set, and also when change.A02() returns
                                            // true.
                                            if (!change.A0D) {
                                                break finished;
                                            }
                                            if (change.A02()) {
                                                return Unit.INSTANCE;
                                            }
                                            // Give up when more than one pointer is pressed.
                                            int pressedCount;
                                            // Counts the changes with A0D set, like a Kotlin
                                            // count, and throws if the int count overflows.
                                            if (changes instanceof Collection && changes.isEmpty()) {
                                                pressedCount = 0;
                                            } else {
                                                Iterator pressedIterator = changes.iterator();
                                                pressedCount = 0;
                                                while (pressedIterator.hasNext()) {
                                                    if (((GO3) pressedIterator.next()).A0D && ++pressedCount < 0) {
                                                        CollectionsKt.throwCountOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                }
                                            }
                                            if (pressedCount > 1) {
                                                return Unit.INSTANCE;
                                            }
                                            float dragX = ComposeHelpers.longHighBitsToFloat(totalDrag);
                                            float absX = Math.abs(dragX);
                                            float dragY = ComposeHelpers.floatFromLongMask(totalDrag, 4294967295L);
                                            float absY = Math.abs(dragY);
                                            FFp node;
                                            // While the larger axis stays within the threshold,
                                            // nothing starts and the next event is awaited.
                                            // Example with threshold 8: totalDrag (3, 12) passes
                                            // and is vertical, so a drag starts; (12, 3) is
                                            // horizontal and ends the handler.
                                            if (!(Math.max(absX, absY)
                                                    <= ZZI.A03(node = ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) pointerScope).A04).A0G
                                                    .CoZ())) {
                                                // In STATIC_SWIPE_DOWN an upward or zero vertical
                                                // drag also ends the handler, matching the release
                                                // check, which only accepts positive dragY.
                                                if (absX >= absY || mode == DismissMode.STATIC_SWIPE_DOWN && dragY <= 0.0F) {
                                                    return Unit.INSTANCE;
                                                }
                                                DismissMode interactive = DismissMode.INTERACTIVE_SHARED_ELEMENT;
                                                if (mode == interactive) {
                                                    SheetState state = this.$state;
                                                    int started;
                                                    // An interactive drag starts only from
                                                    // DismissPhase.IDLE, where the state is reset and
                                                    // moved to DRAGGING; in any other phase the handler
                                                    // ends without touching the state.
                                                    if ((DismissPhase) state.mode.getValue() != DismissPhase.IDLE) {
                                                        started = 0;
                                                    } else {
                                                        SheetState.reset(state);
                                                        state.mode.setValue(DismissPhase.DRAGGING);
                                                        started = 1;
                                                    }
                                                    if (started == 0) {
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                                dragStarted = 1;
                                                // Once a drag is under way, change.A01() is called
                                                // on every followed change, here and on each later
                                                // event.
                                                change.A01();
                                                if (mode == interactive) {
                                                    // The first drag subtracts the threshold along the
                                                    // sign of dragY: with dragY 20 and threshold 8 the
                                                    // sheet moves by 12, starting from where the
                                                    // threshold was crossed; dragX passes unchanged.
                                                    this.$state.drag(UiHelpers2.packFloatPair(dragX, dragY - Math.signum(dragY) * ZZI.A03(node).A0G.CoZ()));
                                                }
                                                dragStarted = 1;
                                            }
                                        } else {
                                            change.A01();
                                            DismissMode interactive = DismissMode.INTERACTIVE_SHARED_ELEMENT;
                                            if (mode == interactive) {
                                                // After the start, each event's own delta moves the
                                                // sheet, not the running totalDrag.
                                                this.$state.drag(delta);
                                            }
                                            // On release dragStarted drops to 0 before leaving, so
                                            // the end-of-gesture cleanup does not settle a second
                                            // time.
                                            if (!change.A0D) {
                                                dragStarted = 0;
                                                long velocity = tracker.AP2(UiHelpers2.packFloatPair(Float.MAX_VALUE, Float.MAX_VALUE));
                                                if (mode == interactive) {
                                                    SheetState state = this.$state;
                                                    // Only a state still in DRAGGING is settled;
                                                    // otherwise the release changes nothing in the
                                                    // sheet.
                                                    if ((DismissPhase) state.mode.getValue() == DismissPhase.DRAGGING) {
                                                        float distance = GbM.A00(MutableState.A08(state.offset));
                                                        // Release velocity projected onto the direction of the current offset.
                                                        float projectedVelocity = 0.0F;
                                                        if (distance > 0.0F) {
                                                            // Example: offset (0, 120) with distance 120 and
                                                            // velocity (50, 900) gives (50 * 0 + 900 * 120) /
                                                            // 120 = 900; a zero distance leaves the projection
                                                            // at 0.
                                                            projectedVelocity = (ComposeHelpers.longHighBitsToFloat(velocity) * ComposeHelpers.longHighBitsToFloat(MutableState.A08(state.offset))
                                                                    + BrowserHelpers.velocityY(velocity)
                                                                    * ComposeHelpers.floatFromLongMask(MutableState.A08(state.offset), 4294967295L))
                                                                    / distance;
                                                        }
                                                        int fling;
                                                        // A fling needs both a distance of at least
                                                        // flingDistanceThresholdPx and a projected velocity
                                                        // of at least velocityThreshold; reaching
                                                        // completeThresholdPx completes on distance alone.
                                                        if (distance >= state.flingDistanceThresholdPx) {
                                                            float velocityThreshold = state.velocityThreshold;
                                                            fling = 1;
                                                            if (!(projectedVelocity >= velocityThreshold)) {
                                                                fling = 0;
                                                            }
                                                        } else {
                                                            fling = 0;
                                                        }
                                                        SheetState.settle(state, distance >= state.completeThresholdPx || fling != 0);
                                                    }
                                                } else {
                                                    float dragY = ComposeHelpers.floatFromLongMask(totalDrag, 4294967295L);
                                                    // Example with dismissDistancePx 300,
                                                    // dismissFlingDistancePx 50 and
                                                    // dismissFlingVelocityPx 1000: dragY 320 dismisses
                                                    // at any speed, dragY 80 needs a vertical velocity
                                                    // of at least 1000, and dragY 40 never dismisses.
                                                    if (dragY >= this.$dismissDistancePx || dragY >= this.$dismissFlingDistancePx
                                                            && BrowserHelpers.velocityY(velocity) >= this.$dismissFlingVelocityPx) {
                                                        this.$onStaticSwipeDownDismiss.invoke();
                                                    }
                                                }
                                                dragStarted = 0;
                                                break finished;
                                            }
                                        }
                                        PointerEventPass pass = PointerEventPass.Initial;
                                        this.L$0 = pointerScope;
                                        this.L$1 = down;
                                        this.L$2 = mode;
                                        this.L$3 = velocityTracker;
                                        this.J$0 = totalDrag;
                                        this.I$0 = dragStarted;
                                        this.label = 2;
                                        // Awaits the next event. A suspension leaves through the
                                        // outer label and returns COROUTINE_SUSPENDED; otherwise
                                        // the plain break hands the new event straight back to the
                                        // outer loop.
                                        current = pointerScope.awaitPointerEvent(pass, this);
                                        if (current == suspended) {
                                            break awaitNext;
                                        }
                                        break;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }

                            // Normal end of the gesture: an interactive drag still in DRAGGING
                            // settles back with complete false.
                            if (dragStarted != 0 && mode == DismissMode.INTERACTIVE_SHARED_ELEMENT) {
                                SheetState state = this.$state;
                                if (state.mode.getValue() == DismissPhase.DRAGGING) {
                                    SheetState.settle(state, false);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                }

                try {
                    return suspended;
                } catch (Throwable t) {
                    failure = t;
                }
            }

            // Failure path: the same settle runs before the throwable is rethrown, so a failed or
            // cancelled gesture still asks the sheet to settle back.
            if (dragStarted != 0 && mode == DismissMode.INTERACTIVE_SHARED_ELEMENT) {
                SheetState state = this.$state;
                if (state.mode.getValue() == DismissPhase.DRAGGING) {
                    SheetState.settle(state, false);
                }
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
