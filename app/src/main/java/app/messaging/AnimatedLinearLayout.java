/*
 * A LinearLayout that holds an optional AnimatorSet and ties its running to window attachment:
 * attaching starts the set if one is stored and not yet started, and detaching cancels it and
 * drops the reference. Because of that reset, a later attach starts nothing until a new set is
 * assigned to the field. Two static helpers serve callers: one looks up a child view and throws
 * when the id is missing, and the other recolours a view's background when it is a shape or
 * gradient drawable. Both lifecycle callbacks run inside trace sections.
 */
package app.messaging;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import dalvik.annotation.optimization.NeverInline;

public final class AnimatedLinearLayout extends LinearLayout {
    /**
     * Assigned from outside this class; cleared on detach, so it must be set again before each
     * attach that should animate.
     */
    public AnimatorSet animatorSet;
    public TranslationAnimatorFactory animatorFactory;

    @NeverInline
    public static final View findRequiredViewById(AnimatedLinearLayout layout, int i) {
        View findViewById = layout.findViewById(i);
        if (findViewById != null) {
            return findViewById;
        }
        throw CollectionFactory.throwNotFound(Strings2.concatStringInt("findViewById:", i));
    }

    public static final void tintBackground(View view, int i) {
        // Any other drawable type, or a null background, is left unchanged.
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable) {
            DrawableFactory.setShapeColor((ShapeDrawable) background, i);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(i);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The token returned here is passed to endSection so the begin and end of the section pair
        // up.
        int traceToken = TraceLogger2.beginSection(-327638327);
        super.onAttachedToWindow();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet == null || !animatorSet.isStarted()) {
            AnimatorSet animatorSet2 = this.animatorSet;
            if (animatorSet2 != null) {
                AnimatorUtil.start(animatorSet2);
            }
        }
        TraceLogger2.endSection(-1882049637, traceToken);
    }

    @Override
    public void onDetachedFromWindow() {
        int traceToken = TraceLogger2.beginSection(1586378804);
        super.onDetachedFromWindow();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Nulling after the cancel means a later reattach does not restart the old set.
        this.animatorSet = null;
        TraceLogger2.endSection(1359596737, traceToken);
    }

    public AnimatedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
