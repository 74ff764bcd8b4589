/*
 * Runs one settle of a drag-dismiss sheet as a resumable coroutine over a SheetState. A completing
 * settle with no held drag first suspends in b8Y.A01 on callbacks 148 and 149. It then picks a
 * destination progress and target offset and runs SuspendAnimationKt.A03 with a
 * SettleAnimationUpdate that receives both start and end values. Afterwards it writes the final
 * progress and suspends on callback 150. It then either cancels the dismiss requests and resets
 * the state, or finishes the DismissRequestController handoff, calls onDismissRequested and
 * returns the state to DismissPhase.IDLE.
 */
package com.meta.hatch.ui.navigation.media;

import X.G7p;
import X.GbM;
import X.Gdg;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.b8Y;

import app.messaging.ChatNavigator;
import app.messaging.CoroutineUtils;
import app.messaging.DismissPhase;
import app.messaging.DismissRequestController;
import app.messaging.HatchChatUtils;
import app.messaging.IntCallback;
import app.messaging.ResultWrapper;
import app.messaging.SettleAnimationUpdate;
import app.messaging.SheetState;
import app.messaging.UiHelpers2;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;
import app.messaging.MutableStates;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is one run; any value needed after a suspension lives in a field, because locals
 * do not survive a return of COROUTINE_SUSPENDED.
 */
public final class MediaViewerDragDismissState$settle$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * F$0, J$0 and Z$0 hold destinationProgress, offset and dragging across suspensions 3 through
     * 6 and are written just before each of them.
     */
    public float F$0;
    public long J$0;
    public boolean Z$0;
    public int label;
    /**
     * When true the settle ends in a dismissal attempt; when false it animates back to rest and
     * resets.
     */
    public final boolean $complete;
    public final SheetState this$0;
    public final long $startOffset;
    public final float $startRevealProgress;
    public final float $startDestinationProgress;

    public MediaViewerDragDismissState$settle$1(SheetState state, Continuation completion, final float startRevealProgress, final float startDestinationProgress, long startOffset, boolean complete) {
        super(2, completion);
        this.$complete = complete;
        this.this$0 = state;
        this.$startOffset = startOffset;
        this.$startRevealProgress = startRevealProgress;
        this.$startDestinationProgress = startDestinationProgress;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance starts at label 0 with the same captured start values, so reusing the
        // lambda never resumes an earlier run.
        return new MediaViewerDragDismissState$settle$1(this.this$0, completion, this.$startRevealProgress, this.$startDestinationProgress, this.$startOffset, this.$complete);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MediaViewerDragDismissState$settle$1) CoroutineUtils.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean dragging;
        float destinationProgress;
        long offset;
        awaitingTransition: {
            awaitingAnimation: {
                settling: {
                    // Label 1 resumes after the first pre-animation wait, 2 after the second, 3
                    // after the animation and 4 after the wait on callback 150; 5 and 6 only need
                    // their last step, and any other label is an invalid resume.
                    switch (label) {
                        case 0:
                            ResultKt.throwOnFailure(result);
                            // Only a completing settle without a held drag waits on callback 148;
                            // otherwise control jumps straight to choosing the target and skips
                            // both waits.
                            if (this.$complete && !MutableStates.A0Z(this.this$0.dragging)) {
                                IntCallback callback = IntCallback.create(148);
                                this.label = 1;
                                if (b8Y.A01(callback, this) == suspended) {
                                    return suspended;
                                }
                                break;
                            }
                            break settling;
                        case 1:
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            ResultKt.throwOnFailure(result);
                            break settling;
                        case 3:
                            offset = this.J$0;
                            destinationProgress = this.F$0;
                            dragging = this.Z$0;
                            ResultKt.throwOnFailure(result);
                            break awaitingAnimation;
                        case 4:
                            offset = this.J$0;
                            destinationProgress = this.F$0;
                            dragging = this.Z$0;
                            ResultKt.throwOnFailure(result);
                            break awaitingTransition;
                        case 5:
                            ResultKt.throwOnFailure(result);
                            this.this$0.mode.setValue(DismissPhase.IDLE);
                            return Unit.INSTANCE;
                        case 6:
                            ResultKt.throwOnFailure(result);
                            SheetState.reset(this.this$0);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineUtils.illegalResumeException();
                    }

                    // Dragging is read again after the first wait; if it is still off, a second
                    // wait on callback 149 runs before the target is chosen.
                    if (!MutableStates.A0Z(this.this$0.dragging)) {
                        IntCallback callback = IntCallback.create(149);
                        this.label = 2;
                        if (b8Y.A01(callback, this) == suspended) {
                            return suspended;
                        }
                    }
                }

                dragging = MutableStates.A0Z(this.this$0.dragging);
                // reveal turns on only when completing while a drag is held, and
                // destinationProgress follows it as 1 or 0.
                MutableStates.A0T(this.this$0.reveal, this.$complete && dragging);
                destinationProgress = HatchChatUtils.toFloat(MutableStates.A0Z(this.this$0.reveal) ? 1 : 0);
                boolean complete = this.$complete;
                // Offset target: 0 when not completing, the unchanged start offset when completing
                // under a held drag, otherwise the start offset pushed outward.
                if (complete) {
                    if (dragging) {
                        offset = this.$startOffset;
                    } else {
                        long start = this.$startOffset;
                        float distance = GbM.A00(start);
                        // Example: revealExitOffsetPx 100 gives exitDistance 200; a start distance
                        // of 50 scales the offset by 200 / 50 = 4, while a distance of 300 gives
                        // factor 1 and leaves it unchanged.
                        float exitDistance = this.this$0.revealExitOffsetPx * 2.0F;
                        if (distance > 0.0F) {
                            // Push the offset out to at least the exit distance along its current direction.
                            offset = GbM.A02(Math.max(distance, exitDistance) / distance, start);
                        } else {
                            // A zero start distance gives no direction to scale along, so the
                            // target is the pair (0, exitDistance).
                            offset = UiHelpers2.packFloatPair(0.0F, exitDistance);
                        }
                    }
                } else {
                    offset = 0L;
                }

                Gdg animationSpec = Gdg.A03(G7p.A01, 240);
                SettleAnimationUpdate onFrame = new SettleAnimationUpdate(this.this$0, this.$startRevealProgress, this.$startDestinationProgress, destinationProgress, this.$startOffset, offset, complete, dragging);
                this.Z$0 = dragging;
                this.F$0 = destinationProgress;
                this.J$0 = offset;
                this.label = 3;
                if (SuspendAnimationKt.A03(animationSpec, this, onFrame, 0.0f, 1.0f, 0.0f) == suspended) {
                    return suspended;
                }
            }

            // After the animation, the final destination progress is written directly and passed
            // to the dismiss requests, so both match the target whatever the last frame wrote.
            this.this$0.destinationProgress.Ext(destinationProgress);
            this.this$0.dismissRequests.updateProgress(destinationProgress);
            IntCallback callback = IntCallback.create(150);
            this.Z$0 = dragging;
            this.F$0 = destinationProgress;
            this.J$0 = offset;
            this.label = 4;
            if (b8Y.A01(callback, this) == suspended) {
                return suspended;
            }
        }

        // Not completing: pending dismiss requests are cancelled first, then the state is reset
        // after callback 152; case 6 performs the same reset when that wait suspended.
        if (!this.$complete) {
            this.this$0.dismissRequests.cancel();
            IntCallback callback = IntCallback.create(152);
            this.Z$0 = dragging;
            this.F$0 = destinationProgress;
            this.J$0 = offset;
            this.label = 6;
            if (b8Y.A01(callback, this) == suspended) {
                return suspended;
            }
            SheetState.reset(this.this$0);
            return Unit.INSTANCE;
        }

        // With reveal on, the offset is zeroed and reveal progress is pinned at 1 before the
        // dismissal is handed on.
        if (MutableStates.A0Z(this.this$0.reveal)) {
            MutableState.A0S(this.this$0.offset, 0L);
            this.this$0.revealProgress.Ext(1.0f);
        }

        DismissRequestController requests = this.this$0.dismissRequests;
        // Without an active request there is nothing to hand off, so the state resets and
        // onDismissRequested is not called.
        if (!requests.active) {
            SheetState.reset(this.this$0);
            return Unit.INSTANCE;
        }

        // If the navigator's current entry is no longer the expected one, the request is cancelled
        // and the state reset instead of dismissing.
        if (!Intrinsics.areEqual(ChatNavigator.currentEntry(requests.navigator), requests.expectedEntry)) {
            requests.cancel();
            SheetState.reset(this.this$0);
            return Unit.INSTANCE;
        }

        // active is cleared before the handoff, so a later settle finds no active request and
        // resets early; with a pendingEntry its completion is completed, otherwise the
        // callbackState value goes to ResultWrapper.unwrap.
        requests.active = false;
        if (requests.pendingEntry != null) {
            requests.completion.complete();
        } else {
            ResultWrapper.unwrap(requests.callbackState.getValue());
        }

        // onDismissRequested runs before the wait on callback 151; case 5 sets IDLE when that wait
        // suspended, and the lines below do it when it did not.
        this.this$0.onDismissRequested.invoke();
        IntCallback callback = IntCallback.create(151);
        this.Z$0 = dragging;
        this.F$0 = destinationProgress;
        this.J$0 = offset;
        this.label = 5;
        if (b8Y.A01(callback, this) == suspended) {
            return suspended;
        }

        this.this$0.mode.setValue(DismissPhase.IDLE);
        return Unit.INSTANCE;
    }
}
