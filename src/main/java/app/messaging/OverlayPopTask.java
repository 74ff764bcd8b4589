/*
 * Starts a spring pop on an overlay image, or cleans up at once if the overlay is not attached to
 * a window. On the detached path, the overlay is removed, the anchor is reset and onEnd is called
 * directly; on the animated path, the anchor, overlay and onEnd are handed to an
 * OverlayPopListener added as the animation's end listener.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import androidx.dynamicanimation.animation.SpringForce;

public final class OverlayPopTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapAnimationUtil$overlayPop$2";
    public final View anchorView;
    public final ImageView overlayImage;
    public final Function0 onEnd;

    public OverlayPopTask(View anchor, ImageView overlay, Function0 onEnd) {
        this.overlayImage = overlay;
        this.anchorView = anchor;
        this.onEnd = onEnd;
    }

    @Override
    public final void run() {
        ImageView overlay = this.overlayImage;
        // A detached overlay cannot animate, so it is removed from a ViewGroup parent, the
        // anchor's tag is cleared, its alpha is set fully opaque and onEnd, if any, is called at
        // once.
        if (!overlay.isAttachedToWindow()) {
            ViewParent parent = overlay.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parent;
                if (vg != null) {
                    vg.removeView(overlay);
                }
            }
            View anchor = this.anchorView;
            ViewConfig2 property = ViewConstants2.scaleProperty;
            anchor.setTag(1305900772, null);
            anchor.setAlpha(1.0f);
            Function0 onEnd = this.onEnd;
            // onEnd is optional, so a null callback is skipped.
            if (onEnd != null) {
                onEnd.invoke();
            }
            return;
        }
        ViewConfig2 property = ViewConstants2.scaleProperty;
        // The animation drives the overlay's scale property toward 1.0.
        AnimationHandle2 anim = new AnimationHandle2(property, overlay, 1.0f);
        View anchor = this.anchorView;
        Function0 onEnd = this.onEnd;

        // Stiffness 150 with damping ratio 0.5 is an underdamped spring, so the scale overshoots
        // 1.0 before it settles.
        SpringForce forceX = new SpringForce(1.0f);
        forceX.setStiffness(150.0f);
        forceX.setDampingRatio(0.5f);
        anim.spring = forceX;
        ((BaseAnimation) anim).minVisibleChange = 0.5f;
        ((BaseAnimation) anim).startVelocity = 2.0f;
        anim.overshoot = 1.3f;
        anim.finishOnCancel = true;

        OverlayPopListener listener = new OverlayPopListener(anchor, overlay, onEnd);
        anim.addEndListener(listener);
        // The animation is stored as a tag on the overlay before it starts.
        overlay.setTag(1814047993, anim);
        anim.start();
    }
}
