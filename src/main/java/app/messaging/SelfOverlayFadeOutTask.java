/*
 * Runnable that starts a fade-out on SelfOverlayContentView's instruction view and attaches a
 * FadeOutAnimatorListener to the animator.
 */
package app.messaging;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.facebook.rtc.views.self.SelfOverlayContentView;

/**
 * Fades out the instruction view.
 */
public final class SelfOverlayFadeOutTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "SelfOverlayContentView$fadeOutInstructionAnimationRunnable$1";

    public final SelfOverlayContentView view;

    public SelfOverlayFadeOutTask(SelfOverlayContentView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        SelfOverlayContentView view = this.view;
        // The holder may yield no view; then nothing is animated.
        View instructionView = view.instructionViewHolder.get();
        if (instructionView != null) {
            ViewPropertyAnimator animate = instructionView.animate();
            if (animate != null) {
                ViewPropertyAnimator alpha = RectFactory.configureAnimator(animate);
                if (alpha != null) {
                    // ViewPropertyAnimator keeps one listener per view, so this replaces any
                    // earlier listener. The listener is built with the content view and 4.
                    alpha.setListener(new FadeOutAnimatorListener(view, 4));
                }
            }
        }
    }
}
