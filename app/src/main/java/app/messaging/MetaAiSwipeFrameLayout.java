/*
 * The frame layout of the AI thread history that is swiped in and out; it fades itself in when
 * shown. While it is swiped or animated, the swipe NUX badge keeps its shadow as it is.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MetaAiSwipeFrameLayout extends FrameLayout {
    /** True while a swipe gesture moves the layout. */
    public boolean isSwiping;
    /** True while the layout animates to its rest position. */
    public boolean isAnimating;
    /** The shadow drawn under the swipe NUX badge, or null while the layout shows no badge. */
    public View badgeShadowView;

    public MetaAiSwipeFrameLayout(Context context) {
        super(context);
    }

    /** Animates layout's alpha to alpha over durationMs, replacing an animation still running. */
    public static void fadeIn(MetaAiSwipeFrameLayout layout, float alpha, long durationMs) {
        layout.animate().cancel();
        layout.animate().alpha(alpha).setDuration(durationMs).start();
    }

    /**
     * Animates the badge shadow's alpha to alpha over durationMs (0 sets it at once). A shadow
     * that is not to be visible is hidden once the animation ends.
     */
    public static void setBadgeShadow(MetaAiSwipeFrameLayout layout, float alpha, long durationMs, boolean visible) {
        View shadow = layout.badgeShadowView;
        if (shadow == null) {
            return;
        }
        shadow.animate().cancel();
        if (visible) {
            shadow.setVisibility(View.VISIBLE);
        }
        if (durationMs <= 0L) {
            shadow.setAlpha(alpha);
            if (!visible) {
                shadow.setVisibility(View.GONE);
            }
            return;
        }
        shadow.animate().alpha(alpha).setDuration(durationMs).withEndAction(() -> {
            if (!visible) {
                shadow.setVisibility(View.GONE);
            }
        }).start();
    }
}
