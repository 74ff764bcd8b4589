/*
 * Moves a decoration's inset toward a target height: the captured height when showing, 0
 * otherwise. Any animator already running is first detached and cancelled. If the target differs
 * from the current inset and the RecyclerView is laid out, a 300 ms int animator runs from the
 * current inset to the target. Otherwise the height is stored at once and the inset reapplied if
 * the view is reachable. Every path returns a lazy wrapper around a new WindowFocusAction for the
 * same decoration.
 */
package app.messaging;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function0;

public final class InsetAnimationFunction0 extends LambdaBase implements Function0 {
    public final InsetDecoration insetDecoration;
    public final boolean isShowing;
    public final float heightPx;

    public InsetAnimationFunction0(InsetDecoration insetDecoration, float heightPx, boolean isShowing) {
        super(0);
        this.insetDecoration = insetDecoration;
        this.isShowing = isShowing;
        this.heightPx = heightPx;
    }

    @Override
    public Object invoke() {
        InsetDecoration self = insetDecoration;
        boolean animating = isShowing;
        float animHeight = heightPx;

        // The float height is truncated to an int, so 120.7 gives a target of 120.
        int targetHeight = animating ? (int) animHeight : 0;
        ValueAnimator existingAnimator = self.animator;
        boolean hadSpring = existingAnimator != null;
        RecyclerView recyclerView;
        if (hadSpring) {
            self.animator = null;
            // Listeners are removed before cancel, so the cancelled animator's cancel and end
            // callbacks never reach the decoration.
            existingAnimator.removeAllListeners();
            existingAnimator.removeAllUpdateListeners();
            existingAnimator.cancel();
            recyclerView = null;
        } else {
            recyclerView = null;
        }

        // When the inset already equals the target, it is reapplied only if an animator was just
        // cancelled and the RecyclerView is still reachable. With no cancelled animator there is
        // nothing to redo.
        if (targetHeight == self.insetHeight) {
            if (!hadSpring) {
                return DrawableFactory.lazyOf(new WindowFocusAction(self, 132));
            }
            Reference<RecyclerView> ref = self.recyclerViewRef;
            if (ref == null) {
                return DrawableFactory.lazyOf(new WindowFocusAction(self, 132));
            }
            recyclerView = ref.get();
        } else {
            Reference<RecyclerView> ref = self.recyclerViewRef;
            recyclerView = ref == null ? null : ref.get();
            // animate from the current inset when the view is already laid out
            if (recyclerView != null && recyclerView.isLaidOut()) {
                // The animator runs from the stored inset to the target; for example, 0 to 120
                // over 300 ms when showing.
                int toViewHeight = targetHeight;
                int fromViewHeight = self.insetHeight;
                ValueAnimator animator = ViewHelpers3.createIntAnimator(fromViewHeight, toViewHeight);
                AnimationFinisher.setDuration(animator, 300L);
                animator.addUpdateListener(new InsetUpdateListener(recyclerView, self, 2));
                animator.addListener(new InsetAnimatorListener(toViewHeight, 0, recyclerView, self));
                self.animator = animator;
                AnimatorStarter.start(animator);
                return DrawableFactory.lazyOf(new WindowFocusAction(self, 132));
            }
            // With no laid-out view there is nothing to animate, so the new height is stored right
            // away and applied below if the view exists.
            self.insetHeight = targetHeight;
        }

        if (recyclerView != null) {
            InsetDecoration.applyInset(recyclerView);
        }
        return DrawableFactory.lazyOf(new WindowFocusAction(self, 132));
    }
}
