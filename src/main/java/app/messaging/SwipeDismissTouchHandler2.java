/*
 * Handles touch events for swiping a card upward to dismiss it. ACTION_DOWN records the start
 * point and resets all gesture state. ACTION_MOVE decides once, after the touch slop is crossed,
 * whether this is an upward swipe, and then drags and fades the card. ACTION_UP or ACTION_CANCEL
 * clears the state, then either calls dismissPill or returns the card to rest. State is kept
 * between events in the AnimatorController holders, so one gesture's events must reach the same
 * holders in order. The returned Boolean tells the caller whether the event was consumed.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeDismissTouchHandler2 extends LambdaBase implements Function1 {
    public final boolean canSwipeDismiss;
    public final SpringAnimatedValue dragTranslationY;
    public final SpringAnimatedValue dragAlpha;
    public final AnimatorController gestureStartX;
    public final AnimatorController gestureStartY;
    public final AnimatorController isTrackingSwipe;
    public final AnimatorController isSwipeRejected;
    public final AnimatorController dismissHapticFired;
    public final AnimatorController velocityTracker;
    public final float touchSlop;
    public final SwipeCardHost host;
    public final Function0 dismissPill;
    public final boolean reduceMotion;

    public SwipeDismissTouchHandler2(
            AnimatorController gestureStartX,
            AnimatorController gestureStartY,
            AnimatorController isTrackingSwipe,
            AnimatorController isSwipeRejected,
            AnimatorController dismissHapticFired,
            AnimatorController velocityTracker,
            SpringAnimatedValue dragTranslationY,
            SpringAnimatedValue dragAlpha,
            SwipeCardHost host,
            Function0 dismissPill,
            float touchSlop,
            boolean canSwipeDismiss,
            boolean reduceMotion
    ) {
        this.canSwipeDismiss = canSwipeDismiss;
        this.dragTranslationY = dragTranslationY;
        this.dragAlpha = dragAlpha;
        this.gestureStartX = gestureStartX;
        this.gestureStartY = gestureStartY;
        this.isTrackingSwipe = isTrackingSwipe;
        this.isSwipeRejected = isSwipeRejected;
        this.dismissHapticFired = dismissHapticFired;
        this.velocityTracker = velocityTracker;
        this.touchSlop = touchSlop;
        this.host = host;
        this.dismissPill = dismissPill;
        this.reduceMotion = reduceMotion;
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TouchEvent clickEvent = (TouchEvent) p1;
        boolean handled = false;
        Preconditions2.checkParameter(clickEvent, 0);
        // With swipe-dismiss off, every event is left unconsumed.
        if (!canSwipeDismiss) {
            return false;
        }
        MotionEvent event = clickEvent.getMotionEvent();
        int actionMasked = event.getActionMasked();
        // Android action codes: 0 is DOWN, 1 is UP, 2 is MOVE, 3 is CANCEL. Any other action
        // returns false.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // The tracker can be null if no DOWN was seen for this gesture; the movement
                    // is then simply not recorded.
                    VelocityTracker tracker = (VelocityTracker) DrawableFactory.unwrapValue(velocityTracker);
                    if (tracker != null) {
                        tracker.addMovement(event);
                    }
                    float deltaX = BundleReader.delta(gestureStartX, event.getRawX());
                    float deltaY = BundleReader.delta(gestureStartY, event.getRawY());
                    // Once past the touch slop, decide between an upward swipe and anything else
                    if (!ListUtils.isActive(isTrackingSwipe) && !ListUtils.isActive(isSwipeRejected)) {
                        float absX = Math.abs(deltaX);
                        float absY = Math.abs(deltaY);
                        if (Math.max(absX, absY) > touchSlop) {
                            // Only a mostly vertical, upward move is tracked. With a slop of 8, dx
                            // 5 and dy -20 starts tracking, while dx 20 and dy -10 rejects the
                            // gesture. Both flags stay set until the next UP, CANCEL or DOWN.
                            // requestDisallowIntercept is passed true here and false again when
                            // the gesture ends.
                            if (deltaY < 0.0F && absY > absX) {
                                isTrackingSwipe.setTrue();
                                UiHelpers.requestDisallowIntercept(clickEvent.getView(), true);
                            } else {
                                isSwipeRejected.setTrue();
                            }
                        }
                    }
                    if (ListUtils.isActive(isTrackingSwipe)) {
                        // The drag is damped to 40% and clamped at 0, so the card never moves
                        // below its start; dy -150 gives -60. Alpha falls linearly from 1 at dy 0
                        // to 0.1 at dy -225 and beyond, and stays 1 for downward moves.
                        float dampedY = 0.4F * deltaY;
                        dragTranslationY.setTarget(dampedY > 0.0F ? 0.0F : dampedY);
                        dragAlpha.setTarget(RangeUtils.coerceIn(deltaY / 250.0F + 1.0F, 0.1F, 1.0F));
                        PillType pillType = SwipeCardHost.PILL_TYPE;
                        if (host.dismissEnabled) {
                            // Hysteresis: the haptic fires once past -100 and re-arms only after
                            // the drag returns above -90. Jitter near the threshold therefore does
                            // not repeat it.
                            if (deltaY < -100.0F) {
                                if (!ListUtils.isActive(dismissHapticFired)) {
                                    dismissHapticFired.setTrue();
                                    FeedbackLogger.log(clickEvent.getView(), FeedbackType.DRAG_TO_DISMISS);
                                }
                            } else if (deltaY > -90.0F) {
                                dismissHapticFired.setValue(false);
                            }
                        }
                        return true;
                    }
                    // A rejected gesture keeps consuming moves. Before the slop is crossed neither
                    // flag is set, and false is returned.
                    return ListUtils.isActive(isSwipeRejected);
                }
                if (actionMasked != 3) {
                    return false;
                }
            }
            // The flags are read before the reset below clears them. UP and CANCEL share this
            // path.
            boolean wasTracking = ListUtils.isActive(isTrackingSwipe);
            boolean wasRejected = ListUtils.isActive(isSwipeRejected);
            boolean hapticFired = ListUtils.isActive(dismissHapticFired);
            float yVelocity = 0.0F;
            float deltaY = BundleReader.delta(gestureStartY, event.getRawY());
            VelocityTracker tracker = null;
            // Velocity is only measured on UP, in pixels per second because of the 1000 argument.
            // A CANCEL therefore never dismisses.
            if (wasTracking && event.getActionMasked() == 1) {
                tracker = (VelocityTracker) DrawableFactory.unwrapValue(velocityTracker);
                if (tracker != null) {
                    tracker.addMovement(event);
                    tracker.computeCurrentVelocity(1000);
                    yVelocity = tracker.getYVelocity();
                }
            }
            ViewHelpers2Kt.recycleVelocityTracker(velocityTracker);
            velocityTracker.getValue();
            isTrackingSwipe.setValue(false);
            isSwipeRejected.setValue(false);
            UiHelpers.requestDisallowIntercept(clickEvent.getView(), false);
            dismissHapticFired.setValue(false);
            if (wasTracking) {
                // An UP dismisses when the drag passed 100 upward or the fling was faster than
                // 1200 upward; for example, dy -60 with vy -1500 dismisses. The haptic is logged
                // here only if the drag did not already fire it.
                if (event.getActionMasked() == 1 && (deltaY < -100.0F || yVelocity < -1200.0F)) {
                    PillType pillType = SwipeCardHost.PILL_TYPE;
                    if (host.dismissEnabled) {
                        if (!hapticFired) {
                            FeedbackLogger.log(clickEvent.getView(), FeedbackType.DRAG_TO_DISMISS);
                        }
                    }
                    dismissPill.invoke();
                } else if (reduceMotion) {
                    dragTranslationY.setTarget(0.0F);
                    dragAlpha.setTarget(1.0F);
                } else {
                    // Otherwise translation and alpha both animate back to rest with the standard
                    // easing and the same 150 duration.
                    Float targetTranslation = 0.0F;
                    long translationDuration = TimeUnits.toDuration(150L);
                    EasingPresets presets = Easing.PRESETS;
                    Easing easing = EasingPresets.STANDARD;
                    SpringAnimatedValue.animate(dragTranslationY, AnimationBuilder.create(easing, translationDuration, 0L), targetTranslation);
                    Float targetAlpha = 1.0F;
                    SpringAnimatedValue.animate(dragAlpha, AnimationBuilder.create(easing, TimeUnits.toDuration(150L), 0L), targetAlpha);
                }
                handled = true;
            } else if (wasRejected) {
                // The UP or CANCEL of a rejected gesture is still consumed, matching its earlier
                // MOVE events.
                handled = true;
            }
        } else {
            // DOWN resets everything but leaves handled false, so the DOWN itself is never
            // consumed.
            dragTranslationY.setTarget(0.0F);
            dragAlpha.setTarget(1.0F);
            gestureStartX.setValue(event.getRawX());
            gestureStartY.setValue(event.getRawY());
            isTrackingSwipe.setValue(false);
            isSwipeRejected.setValue(false);
            dismissHapticFired.setValue(false);
            // Any tracker left from an earlier gesture is recycled before a fresh one is obtained
            // and seeded with this DOWN.
            ViewHelpers2Kt.recycleVelocityTracker(velocityTracker);
            VelocityTracker tracker = VelocityTracker.obtain();
            tracker.addMovement(event);
            velocityTracker.setValue(tracker);
        }
        return handled;
    }
}
