/*
 * Handles touch events for a draggable card and returns whether each event was consumed. On down,
 * it stops any settle animation, resets translation, scale, visibility and alpha, records the raw
 * start point and clears both direction flags. On move, it locks the gesture as horizontal or
 * rejected once movement passes the touch slop, and while horizontal it moves the card by a
 * quarter of the finger's offset. On up or cancel, it clears the flags and releases the parent
 * intercept. If the drag was horizontal, the card is dismissed (up only, with distance at least
 * the threshold) or settles back; reduced motion replaces the animations with immediate value
 * changes.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.animation.OvershootInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DragDismissTouchHandler extends MessagingRouterErrorType implements Function1 {
    /**
     * Holds the running settle or dismiss animator, so a new down can cancel it.
     */
    public final StateHolder $settleAnimator;
    public final ValueHolder $dragTranslationX;
    public final ValueHolder $dragTranslationY;
    public final ValueHolder $dragScale;
    public final ValueHolder $dragVisibility;
    public final ValueHolder $dragAlpha;
    public final StateHolder $isVisible;
    public final DriftAnimation $driftAnimator;
    public final StateHolder $downX;
    public final StateHolder $downY;
    public final StateHolder $horizontalDrag;
    /**
     * Once set, this blocks horizontal tracking until the gesture ends or a new down arrives.
     */
    public final StateHolder $rejectedVerticalDrag;
    public final float $touchSlop;
    /**
     * Compared with the straight-line distance from the down point at release.
     */
    public final float $dismissThresholdPx;
    public final boolean $reduceMotion;
    public final Function0 $completeDismissal;

    public DragDismissTouchHandler(ValueHolder dragTranslationX, ValueHolder dragTranslationY, ValueHolder dragScale, ValueHolder dragVisibility, ValueHolder dragAlpha, StateHolder settleAnimator, StateHolder isVisible, StateHolder downX, StateHolder downY, StateHolder horizontalDrag, StateHolder rejectedVerticalDrag, DriftAnimation driftAnimator, Function0 completeDismissal, float touchSlop, float dismissThresholdPx, boolean reduceMotion) {
        super(1);
        this.$settleAnimator = settleAnimator;
        this.$dragTranslationX = dragTranslationX;
        this.$dragTranslationY = dragTranslationY;
        this.$dragScale = dragScale;
        this.$dragVisibility = dragVisibility;
        this.$dragAlpha = dragAlpha;
        this.$isVisible = isVisible;
        this.$driftAnimator = driftAnimator;
        this.$downX = downX;
        this.$downY = downY;
        this.$horizontalDrag = horizontalDrag;
        this.$rejectedVerticalDrag = rejectedVerticalDrag;
        this.$touchSlop = touchSlop;
        this.$dismissThresholdPx = dismissThresholdPx;
        this.$reduceMotion = reduceMotion;
        this.$completeDismissal = completeDismissal;
    }

    @Override
    public Object invoke(Object obj) {
        TouchEvent clickEvent = (TouchEvent) obj;
        Checks.checkParameter(clickEvent, 0);
        MotionEvent event = clickEvent.getMotionEvent();
        int actionMasked = event.getActionMasked();
        // The result defaults to false, so actions this handler does not handle are reported as
        // not consumed.
        boolean z = false;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    float rawX = event.getRawX();
                    // Horizontal offset of the pointer from the recorded down coordinate.
                    float delta = BundleReader.computeDelta(this.$downX, rawX);
                    float rawY = event.getRawY();
                    float delta2 = BundleReader.computeDelta(this.$downY, rawY);
                    // Decide the drag direction once the pointer has moved past the touch slop.
                    if (!AnimationFinisher.isTrue(this.$horizontalDrag) && !AnimationFinisher.isTrue(this.$rejectedVerticalDrag)) {
                        float abs = Math.abs(delta);
                        float abs2 = Math.abs(delta2);
                        if (Math.max(abs, abs2) > this.$touchSlop) {
                            // A tie between the two offsets counts as vertical. A horizontal lock
                            // asks the parent view not to intercept later events.
                            if (abs > abs2) {
                                this.$horizontalDrag.begin();
                                UiHelpers.requestDisallowIntercept(clickEvent.getView(), true);
                            } else {
                                this.$rejectedVerticalDrag.begin();
                            }
                        }
                    }
                    if (AnimationFinisher.isTrue(this.$horizontalDrag)) {
                        // The card follows the finger with resistance.
                        ViewHelpers.setFloatValue(this.$dragTranslationX, delta * 0.25f);
                        ViewHelpers.setFloatValue(this.$dragTranslationY, delta2 * 0.25f);
                        // A move is consumed only while the drag is horizontal.
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                // Any other action returns false without touching the drag state.
                if (actionMasked != 3) {
                    return Boolean.valueOf(z);
                }
            }
            // Up and cancel both reach this point. The result is whether a horizontal drag was
            // active, read before the flags are reset below.
            z = AnimationFinisher.isTrue(this.$horizontalDrag);
            float rawX2 = event.getRawX();
            float delta3 = BundleReader.computeDelta(this.$downX, rawX2);
            float rawY2 = event.getRawY();
            float delta4 = BundleReader.computeDelta(this.$downY, rawY2);
            // The flags are cleared before the outcome is chosen, so the next gesture starts clean
            // whichever branch runs.
            this.$horizontalDrag.reset();
            this.$rejectedVerticalDrag.reset();
            UiHelpers.requestDisallowIntercept(clickEvent.getView(), false);
            if (z) {
                // Cancel always settles back. Up dismisses only when hypot(dx, dy) reaches the
                // threshold: offsets of 30 and 40 give 50, which dismisses if the threshold is 50
                // or less.
                if (event.getActionMasked() != 1 || ((float) Math.hypot(delta3, delta4)) < this.$dismissThresholdPx) {
                    // With reduced motion, the card jumps back to zero offset at once.
                    if (this.$reduceMotion) {
                        this.$dragTranslationX.setValue(Float.valueOf(0.0f));
                        this.$dragTranslationY.setValue(Float.valueOf(0.0f));
                    } else {
                        // Spring the card back to its resting position.
                        StateHolder settleAnimator = this.$settleAnimator;
                        ValueHolder fromTranslationX = this.$dragTranslationX;
                        ValueHolder fromTranslationY = this.$dragTranslationY;
                        Checks.checkParameter(fromTranslationX, 0);
                        Checks.checkParameter(fromTranslationY, 1);
                        // Start offsets are read before the animator starts, so the update
                        // listener works from the values at release.
                        float startX = UiHelpers.unboxFloatField(fromTranslationX);
                        float startY = UiHelpers.unboxFloatField(fromTranslationY);
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ofFloat.setDuration(300L);
                        // The fraction runs from 0 to 1 over 300 ms with an overshoot tension of
                        // 0.7.
                        ofFloat.setInterpolator(new OvershootInterpolator(0.7f));
                        ofFloat.addUpdateListener(new SnapBackUpdateListener(fromTranslationX, fromTranslationY, startX, startY, 0));
                        AnimatorStarter.start(ofFloat);
                        // Stored so a following down can cancel the spring-back.
                        settleAnimator.play(ofFloat);
                    }
                } else {
                    // The drift animation is stopped before the dismissal takes over the card's
                    // values.
                    this.$driftAnimator.cancel();
                    if (this.$reduceMotion) {
                        // Without animation, visibility is set and the completion callback runs at
                        // once.
                        UiFactory.postIntEvent(this.$dragVisibility, 4);
                        this.$completeDismissal.invoke();
                    } else {
                        StateHolder settleAnimator = this.$settleAnimator;
                        ValueHolder fromTranslationX = this.$dragTranslationX;
                        ValueHolder fromTranslationY = this.$dragTranslationY;
                        ValueHolder scale = this.$dragScale;
                        ValueHolder alpha = this.$dragAlpha;
                        ValueHolder fromVisibility = this.$dragVisibility;
                        SwitchedCallback endCallback = SwitchedCallback.of(settleAnimator, this.$completeDismissal, 116);
                        Checks.checkParameter(fromTranslationX, 0);
                        Checks.checkParameter(fromTranslationY, 1);
                        ArgChecks.checkAll(2, scale, alpha, fromVisibility);
                        float unboxFloatField = UiHelpers.unboxFloatField(fromTranslationX);
                        float unboxFloatField2 = UiHelpers.unboxFloatField(fromTranslationY);
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        AnimationFinisher.setDuration(ofFloat, 300L);
                        // The listener gets the current offsets, the gesture offsets at release,
                        // and the scale, visibility and alpha holders.
                        ofFloat.addUpdateListener(new DragSettleUpdateListener(fromTranslationX, fromTranslationY, scale, fromVisibility, alpha, unboxFloatField, delta3, unboxFloatField2, delta4));
                        // Completion is left to the animator's end listener instead of being
                        // called here, so it runs only after the animation ends.
                        ofFloat.addListener(new AnimatorEndListener(endCallback, 2));
                        AnimatorStarter.start(ofFloat);
                        settleAnimator.play(ofFloat);
                    }
                }
            }
        } else {
            // The settle animator is cancelled and stopped before the reset, so a running
            // animation cannot overwrite the values set below.
            ViewHelpers2.cancelAnimator(this.$settleAnimator);
            this.$settleAnimator.stop();
            this.$dragTranslationX.setValue(Float.valueOf(0.0f));
            this.$dragTranslationY.setValue(Float.valueOf(0.0f));
            // Scale and alpha are reset to the same default value.
            Float defaultFloat = ProviderFactory.getDefaultFloat();
            this.$dragScale.setValue(defaultFloat);
            UiFactory.postIntEvent(this.$dragVisibility, 0);
            this.$dragAlpha.setValue(defaultFloat);
            // Drift is restarted only while the card is visible.
            if (AnimationFinisher.isTrue(this.$isVisible)) {
                this.$driftAnimator.reset();
            }
            // Raw screen coordinates are recorded so later deltas do not depend on the view's own
            // movement.
            this.$downX.play(event.getRawX());
            this.$downY.play(event.getRawY());
            this.$horizontalDrag.reset();
            this.$rejectedVerticalDrag.reset();
        }
        // Down returns false here. Up and cancel return whether a horizontal drag was active.
        return Boolean.valueOf(z);
    }
}
