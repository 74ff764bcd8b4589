/*
 * Animates two sections of a collapsible layout in opposite directions of one flag. The static
 * method reads the expanded and collapsed heights from an instance, puts one height animator per
 * view into the caller's AnimatorSet so both play together, and starts a fade on each view. The
 * caller owns the AnimatorSet and must start it.
 */
package app.messaging;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ExpandCollapseAnimator {
    public float startScale;
    public float endScale;
    public int collapsedHeight;
    public TextView titleLabel;
    public int expandedHeight;
    public TextView subtitleLabel;
    public View dividerView;
    public View primaryView;
    public View secondaryView;

    public static final AnimatorSet.Builder animateSectionHeights(AnimatorSet animatorSet, View view, View view2, ExpandCollapseAnimator animator, boolean collapse) {
        int firstEnd = animator.expandedHeight;
        int secondEnd = animator.collapsedHeight;
        // Worked example: with expandedHeight 300 and collapsedHeight 120, expanding animates the
        // first view from 0 to 300 and the second from 0 to 120, while collapsing runs 300 to 0
        // and 120 to 0.
        int firstStart = collapse ? firstEnd : 0;
        int secondStart = collapse ? secondEnd : 0;
        if (collapse) {
            firstEnd = 0;
        }
        if (collapse) {
            secondEnd = 0;
        }
        // Writing the start height into the layout params before the animator runs means the view
        // begins at the animation's first value rather than at whatever height it had before.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = firstStart;
        ValueAnimator val = ValueAnimator.ofInt(firstStart, firstEnd);
        // Both animators use the same 500 ms duration, so the two sections finish together.
        val.setDuration(500L);
        val.addUpdateListener(new HeightUpdateListener(layoutParams, view, 2));
        AnimatorSet.Builder firstBuilder = animatorSet.play(val);
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        layoutParams2.height = secondStart;
        ValueAnimator val2 = ValueAnimator.ofInt(secondStart, secondEnd);
        val2.setDuration(500L);
        val2.addUpdateListener(new HeightUpdateListener(layoutParams2, view2, 2));
        // with() ties the second animator to the first, so they start at the same time. The
        // returned builder lets the caller chain more animators.
        AnimatorSet.Builder builder = firstBuilder.with(val2);
        // The same flag drives the fade direction, so the heights and the fades always move the
        // same way.
        boolean expanding = !collapse;
        view.startAnimation(FadeAnimationFactory.createFade(expanding));
        view2.startAnimation(FadeAnimationFactory.createFade(expanding));

        NullChecks.checkBuilder(builder);
        return builder;
    }
}
