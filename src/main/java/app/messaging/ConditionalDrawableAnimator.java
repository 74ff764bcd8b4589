/*
 * Drives a spinner drawable in slot 3 of a drawable host on each animation update, but only while
 * the supplied boolean provider returns true. The static helper finds or installs that spinner: it
 * reuses one already in the slot, takes it out of an existing layer wrapper, or creates a new one
 * and, when the slot already holds another drawable, layers the new spinner over it. On each
 * enabled update the spinner is reset and given a fresh callback, and then the subclass draws the
 * frame in drawAnimated.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import redex.$StoreFenceHelper;

public abstract class ConditionalDrawableAnimator implements AnimationListener {
    public final BooleanProvider enabled;

    public static final AnimatedSpinnerDrawable getOrAttachDrawable(DrawableHost drawableHost) {
        Drawable drawable = drawableHost.getDrawable(3);
        if (drawable instanceof AnimatedSpinnerDrawable) {
            return (AnimatedSpinnerDrawable) drawable;
        }
        // A layer built on an earlier call keeps a direct reference to its spinner, so repeated
        // lookups return that same spinner instead of stacking new ones.
        if (drawable instanceof LayerDrawableWrapper) {
            return ((LayerDrawableWrapper) drawable).animated;
        }
        AnimatedSpinnerDrawable newDrawable = new AnimatedSpinnerDrawable("v2");
        if (drawable != null) {
            // The existing drawable goes at index 0 and the spinner at index 1, so the spinner is
            // layered above it rather than replacing it.
            Drawable[] drawableArr = new Drawable[2];
            drawableArr[0] = drawable;
            drawableArr[1] = newDrawable;
            LayerDrawableWrapper layerDrawableWrapper = new LayerDrawableWrapper(drawableArr);
            layerDrawableWrapper.animated = newDrawable;
            // The volatile write comes after the animated field is set, giving that store release
            // ordering before the layer is handed to the host.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            drawableHost.setPlaceholder(layerDrawableWrapper);
        } else {
            drawableHost.setPlaceholder(newDrawable);
        }
        return newDrawable;
    }

    public ConditionalDrawableAnimator(BooleanProvider booleanProvider) {
        this.enabled = booleanProvider;
    }

    public abstract void drawAnimated(AnimationContext context, AiBotViewModel drawableHost, AnimatedSpinnerDrawable spinner);

    @Override
    public void onAnimationUpdate(AnimationContext animationContext, DrawableHost drawableHost) {
        Preconditions2.checkState(drawableHost, 0);
        // When the provider returns false, nothing is looked up, created or reset.
        if (((Boolean) this.enabled.get()).booleanValue()) {
            AnimatedSpinnerDrawable orAttachDrawable = getOrAttachDrawable(drawableHost);
            // Resets the spinner, clearing its pending entries, setting state 4 and dropping the
            // old listener, and requests a redraw before attaching a new callback bound to this
            // host, context and animator; drawAnimated then produces the frame and a second
            // invalidate requests drawing it.
            orAttachDrawable.pending.clear();
            orAttachDrawable.state = 4;
            orAttachDrawable.listener = null;
            orAttachDrawable.invalidateSelf();
            orAttachDrawable.listener = new AnimationCallback(7, drawableHost, animationContext, this);
            drawAnimated(animationContext, drawableHost, orAttachDrawable);
            orAttachDrawable.invalidateSelf();
        }
    }
}
