/*
 * Clears the controller's pending animation handle, then starts the back card animator toward a
 * stored transform at a stored float offset.
 */
package app.messaging;

import java.util.HashMap;

// Clears the pending animation and animates the back card to the given position.
public final class CornerPeekBackCardAnimationTask implements Runnable {
    public final LayoutChangeTarget controller;
    public final float offset;
    public final TransformSpec position;
    public static final String __redex_internal_original_name = "CornerPeekPositionController$animateBoundPosition$animateBackCard$1";

    /**
     * The constructor takes the transform first, then the target and the offset, unlike the field
     * order.
     */
    public CornerPeekBackCardAnimationTask(TransformSpec transformSpec, LayoutChangeTarget target, float f) {
        this.controller = target;
        this.offset = f;
        this.position = transformSpec;
    }

    @Override
    public final void run() {
        LayoutChangeTarget target = this.controller;
        // Cleared before animateTo, so pendingAnimation is already null when the animation starts.
        target.pendingAnimation = null;
        CardPositionAnimator animator = target.backCardAnimator;
        float f = this.offset;
        TransformSpec transformSpec = this.position;
        HashMap map = CardPositionAnimator.animationCache;
        animator.animateTo(transformSpec, f);
    }
}
