/*
 * Drives a countdown ring for the current snap. Each invoke first compares a key built from the
 * snap index and source id with the stored key, and resets the stored fraction when the key
 * changed. If the timer is running and the ring is not paused, it starts a ValueAnimator from the
 * stored fraction down to 0, with updates and end wired to the controller, fraction ref and
 * advance function. It then stores the animator in the timer ref and returns a disposable built on
 * that ref. Otherwise it only pushes the stored fraction to the controller and its listener, and
 * returns null.
 */
package app.messaging;

import androidx.compose.runtime.State;
import android.animation.ValueAnimator;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RingSnapAdvanceAction extends LambdaBase implements Function0 {
    public final SnapRingComponent this$0;
    public final State $snapIndex;
    public final ValueRef $ringSnapKeyRef;
    public final ValueRef $ringFractionRef;
    public final boolean $timerRunning;
    public final State $ringPaused;
    public final RingController $ringController;
    public final SnapPile $pile;
    public final int $snapCount;
    public final ValueRef $ringTimerRef;
    public final Function1 $advanceToNext;

    public RingSnapAdvanceAction(ValueRef snapKeyRef, ValueRef fractionRef, ValueRef timerRef, State snapIndex,
            State ringPaused, SnapRingComponent owner, SnapPile pile, RingController controller,
            Function1 advanceToNext, int snapCount, boolean timerRunning) {
        super(0);
        this$0 = owner;
        $snapIndex = snapIndex;
        $ringSnapKeyRef = snapKeyRef;
        $ringFractionRef = fractionRef;
        $timerRunning = timerRunning;
        $ringPaused = ringPaused;
        $ringController = controller;
        $pile = pile;
        $snapCount = snapCount;
        $ringTimerRef = timerRef;
        $advanceToNext = advanceToNext;
    }

    @Override
    public Object invoke() {
        String sourceId = this$0.source.id;
        // The key joins index and source id with a colon; for example, index 2 and source id abc
        // give 2:abc, so a change to either one counts as a new snap.
        String snapKey = StringConcat.concat($snapIndex.getValue(), ":", StringHelpers.toText(sourceId));
        // A new snap or source restarts the ring from its default fraction.
        if (!Checks.areEqual(ComposeHelpers.refValue($ringSnapKeyRef), snapKey)) {
            $ringSnapKeyRef.set(snapKey);
            $ringFractionRef.set(KotlinHelpers.defaultFraction());
        }
        if ($timerRunning && !ConnectorStateHolder.isTrue($ringPaused)) {
            float fraction = CoroutineUtils.toFloat(ComposeHelpers.refValue($ringFractionRef));
            RingController controller = $ringController;
            controller.fraction = fraction;
            FractionListener listener = controller.listener;
            if (listener != null) {
                listener.onFractionChanged(fraction);
            }
            SnapItem snap = (SnapItem) ListHelpers.getOrNull($pile.snaps,
                    RangeHelpers.coerceIn(StateHelpers.intValue($snapIndex), 0, $snapCount - 1));
            long durationMs;
            // The duration comes from the snap only when it has a non-blank media URI that parses
            // and a durationMs. Values under 1000 ms are raised to 1000, and every other case uses
            // 10000 ms.
            if (snap != null) {
                String mediaUri = snap.mediaUri;
                if (mediaUri != null && !StringUtils.isBlank(mediaUri)) {
                    Uri uri = null;
                    try {
                        uri = UriParser.parse(mediaUri);
                    } catch (SecurityException | UnsupportedOperationException e) {}
                    if (uri != null) {
                        Number number = snap.durationMs;
                        if (number != null) {
                            durationMs = number.intValue();
                            if (durationMs < 1000L) {
                                durationMs = 1000L;
                            }
                        } else {
                            durationMs = 10000L;
                        }
                    } else {
                        durationMs = 10000L;
                    }
                } else {
                    durationMs = 10000L;
                }
            } else {
                durationMs = 10000L;
            }
            // The animation covers only the remaining part of the duration: 5000 ms at fraction
            // 0.5 gives 2500 ms, while a fraction of 0 would give 0, which is raised to 1 ms.
            long remainingMs = (long) (durationMs * fraction);
            long animationMs = remainingMs < 1L ? 1L : remainingMs;
            CancelFlag cancelFlag = FlagFactory.newCancelFlag();
            ValueRef timerRef = $ringTimerRef;
            float[] values = ArrayFactory.newFloatPair();
            values[0] = fraction;
            values[1] = 0.0F;
            ValueAnimator animator = ValueAnimator.ofFloat(values);
            RingController ringController = $ringController;
            ValueRef fractionRef = $ringFractionRef;
            Function1 advanceToNext = $advanceToNext;
            animator.setDuration(animationMs);
            AnimatorHelpers.applyInterpolator(animator);
            FractionUpdateListener.attach(animator, ringController, fractionRef, 0);
            // The cancel flag goes to the end listener, and the animator is stored in the timer
            // ref only after it has been started.
            AnimationEndListener.attach(animator, advanceToNext, cancelFlag, 4);
            AnimatorStarter.start(animator);
            timerRef.set(animator);
            return ComposeHelpers.disposableOf(TimerCancelAction.create($ringTimerRef, 7));
        }
        RingController controller = $ringController;
        float fraction = controller.fraction = CoroutineUtils.toFloat(ComposeHelpers.refValue($ringFractionRef));
        FractionListener listener = controller.listener;
        if (listener != null) {
            listener.onFractionChanged(fraction);
        }
        return null;
    }
}
