/*
 * Shows or hides a view by fading it in or out: a shown view becomes visible before its fade in,
 * a hidden one is gone once its fade out ends.
 */
package app.messaging;

import android.view.View;
import android.view.animation.PathInterpolator;

public final class VisibilityAnimator {
    /** The standard ease of the platform's motion: quick at first, slow at the end. */
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    public final View anchorView;

    public VisibilityAnimator(View anchorView) {
        this.anchorView = anchorView;
    }

    public void animateVisibility(boolean visible, long durationMs) {
        final View view = this.anchorView;
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(durationMs).setInterpolator(INTERPOLATOR).start();
        } else {
            view.animate().alpha(0.0f).setDuration(durationMs).setInterpolator(INTERPOLATOR)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }
}
