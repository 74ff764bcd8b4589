/*
 * Holds four coroutine bodies that move or animate values, chosen by variant. Variant 0 packs two
 * floats into one long and passes it with a ScrollableNode's scrolling logic to ScrollableKt.A00.
 * Variant 1 emits the float pair as a FloatPairEvent on a view model's update flow. Variant 2
 * cancels an AnimationHolder's previous animator and animates from the first float to the second
 * over 500 ms. Variant 3 is a loop that sleeps for random intervals and moves the holder's
 * progress toward elapsed time over expected duration. Whenever that progress grows, it runs
 * variant 2 on the main dispatcher.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollingLogic;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import androidx.core.math.MathUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProgressAnimationRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    public final Object target;
    /**
     * Variants 0 to 2 use these as their fixed float pair; variant 3 uses them to save the old and
     * new progress across suspensions.
     */
    public float first;
    public float second;

    @NeverInline
    public ProgressAnimationRunner(AnimationHolder holder, Continuation continuation) {
        super(2, continuation);
        // Only this constructor produces variant 3, the progress loop.
        this.variant = 3;
        this.target = holder;
    }

    public ProgressAnimationRunner(Object obj, Continuation continuation, float f, float f2, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
        this.first = f;
        this.second = f2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2;
        float f;
        float f2;
        int i;
        switch (this.variant) {
            case 0:
                obj2 = this.target;
                f = this.first;
                f2 = this.second;
                i = 0;
                break;
            case 1:
                obj2 = this.target;
                f = this.first;
                f2 = this.second;
                i = 1;
                break;
            case 2:
                obj2 = this.target;
                f = this.first;
                f2 = this.second;
                i = 2;
                break;
            default:
                {
                    AnimationHolder holder = (AnimationHolder) this.target;
                    return new ProgressAnimationRunner(holder, continuation);
                }
        }
        return new ProgressAnimationRunner(obj2, continuation, f, f2, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProgressAnimationRunner progressAnimationRunner;
        // Any variant other than 3 is rebuilt through createContinuation; variant 3 is rebuilt
        // from its holder alone.
        if (3 - this.variant != 0) {
            progressAnimationRunner = (ProgressAnimationRunner) CoroutineUtils.createContinuation(obj2, obj, this);
        } else {
            Continuation continuation = (Continuation) obj2;
            AnimationHolder holder = (AnimationHolder) this.target;
            progressAnimationRunner = new ProgressAnimationRunner(holder, continuation);
        }
        return progressAnimationRunner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        finished: {
            CoroutineSingletons coroutineSingletons;
            Object result;
            switch (this.variant) {
                case 0:
                    {
                        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int i = this.label;
                        if (i != 0) {
                            // Labels other than 0 and 1 are rejected, since variant 0 suspends
                            // only once.
                            if (i != 1) {
                                throw CoroutineUtils.newUnexpectedStateException();
                            }
                            ResultUnwrapper2.throwOnFailure(obj);
                            break finished;
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        ScrollingLogic logic = ((ScrollableNode) this.target).scrollingLogic;
                        float f = this.first;
                        float f2 = this.second;
                        // Packs both floats into one long, the first in the high bits
                        long packed = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
                        this.label = 1;
                        // The result is checked against COROUTINE_SUSPENDED after the switch, and
                        // a resume with label 1 finishes with Unit.
                        result = ScrollableKt.A00(logic, this, packed);
                        break;
                    }
                case 1:
                    {
                        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int i = this.label;
                        if (i != 0) {
                            if (i != 1) {
                                throw CoroutineUtils.newUnexpectedStateException();
                            }
                            ResultUnwrapper2.throwOnFailure(obj);
                            break finished;
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        VoiceSessionViewModel viewModel = (VoiceSessionViewModel) this.target;
                        long referenceTime = VoiceSessionViewModel.REFERENCE_TIME;
                        InvalidationObserver invalidationObserver = viewModel.updateFlow;
                        float f = this.first;
                        float f2 = this.second;
                        FloatPairEvent event = new FloatPairEvent();
                        event.first = f;
                        event.second = f2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.label = 1;
                        // A suspended emit returns COROUTINE_SUSPENDED through the shared check
                        // after the switch.
                        result = invalidationObserver.emit(event, this);
                        break;
                    }
                case 2:
                    {
                        if (this.label != 0) {
                            throw CoroutineUtils.newUnexpectedStateException();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        AnimationHolder holder = (AnimationHolder) this.target;
                        Animator animator = holder.animator;
                        // Any running animator is cancelled first so that two animators never
                        // drive the same holder.
                        if (animator != null) {
                            animator.cancel();
                        }
                        float f = this.first;
                        float f2 = this.second;
                        float[] values = ArrayHelpers.newFloatPair(f);
                        // The animation runs from the first value to the second, set into slot 1
                        // of the pair array.
                        values[1] = f2;
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(values);
                        valueAnimator.setDuration(500L);
                        valueAnimator.setInterpolator(new DecelerateInterpolator());
                        AnimatorHelpers.addUpdateListener(valueAnimator, holder, 21);
                        AnimatorStarter.start(valueAnimator);
                        // The new animator is kept so the next run of this variant can cancel it.
                        holder.animator = valueAnimator;
                        break finished;
                    }
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int i = this.label;
                        resumed: {
                            long delayMillis;
                            if (i != 0) {
                                // Labels 1 and 3 mean a delay has just finished, so control jumps
                                // to the loop; label 2 means the main-thread animation step has
                                // returned.
                                if (i == 1 || i != 2) {
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    break resumed;
                                }
                                float savedSecond = this.second;
                                float savedFirst = this.first;
                                ResultUnwrapper2.throwOnFailure(obj);
                                // nextInt(1251) yields 0 to 1250, so each pause lasts 250 to 1500
                                // ms.
                                delayMillis = ((AnimationHolder) this.target).random.nextInt(1251) + 250L;
                                this.first = savedFirst;
                                this.second = savedSecond;
                                this.label = 3;
                            } else {
                                ResultUnwrapper2.throwOnFailure(obj);
                                delayMillis = ((AnimationHolder) this.target).random.nextInt(1251) + 250L;
                                this.label = 1;
                            }
                            if (DelayHelper.delay(this, delayMillis) == suspended) {
                                return suspended;
                            }
                        }
                        long delayMillis;
                        // Advances the shown progress after random pauses until cancelled or near completion
                        do {
                            AnimationHolder holder = (AnimationHolder) this.target;
                            // The loop stops once the holder is cancelled or the shown progress
                            // reaches 99.
                            if (holder.cancelled) {
                                break finished;
                            }
                            ThreadState3 progressState = holder.state;
                            float progress = progressState.progress;
                            if (!(progress < 99.0F)) {
                                break finished;
                            }
                            long startTime = progressState.startTime;
                            long expectedDuration = holder.duration;
                            float elapsed;
                            float duration;
                            // When the expected duration or start time is missing, 60000 ms is
                            // used as the duration.
                            if (expectedDuration > 0L && startTime != 0L) {
                                elapsed = System.currentTimeMillis() - startTime;
                                duration = expectedDuration;
                            } else {
                                elapsed = System.currentTimeMillis() - startTime;
                                duration = 60000.0F;
                            }
                            // The percentage is clamped to 0..99: 15000 ms elapsed of 60000 gives
                            // 25, and 70000 ms elapsed gives 99.
                            float newProgress = MathUtils.clamp(elapsed / duration * 100.0F, 0.0F, 99.0F);
                            // Progress only moves forward; a computed value at or below the
                            // current one skips the animation and waits again.
                            if (newProgress > progress) {
                                WorkDispatcher workDispatcher = WorkDispatchers.DEFAULT;
                                MainThreadDispatcher mainDispatcher = MainThreadDispatchers.MAIN;
                                // A variant-2 runner from the old to the new progress runs through
                                // withContext on the main dispatcher, which keeps the animator on
                                // the main thread.
                                ProgressAnimationRunner animationStep = new ProgressAnimationRunner(holder, null, progress, newProgress, 2);
                                // The progress pair is saved and label 2 is set so a resume after
                                // the main-thread step goes on to schedule the next pause.
                                this.first = progress;
                                this.second = newProgress;
                                this.label = 2;
                                if (CoroutineLauncher2.withContext(this, mainDispatcher, animationStep) == suspended) {
                                    return suspended;
                                }
                            }
                            delayMillis = ((AnimationHolder) this.target).random.nextInt(1251) + 250L;
                            this.first = progress;
                            this.second = newProgress;
                            // Label 3 makes a resume after this pause go straight back into the
                            // loop.
                            this.label = 3;
                        } while (DelayHelper.delay(this, delayMillis) != suspended);
                        return suspended;
                    }
            }
            // Shared exit for variants 0 and 1: a suspended call returns the marker; otherwise the
            // coroutine finishes with Unit.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
