/*
 * Releases a RecyclerView's claim on a shared RevealGestureConfig when run, so the config no
 * longer treats that view as the active one.
 */
package app.messaging;

import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class CloseFriendsOverscrollSpringBackTask implements Runnable {
    public static final String __redex_internal_original_name = "CloseFriendsFeedUpdatesOverscrollTouchListener$springContentBack$1";
    public final RevealGestureConfig listener;
    public final RecyclerView view;

    public CloseFriendsOverscrollSpringBackTask(RecyclerView recyclerView, RevealGestureConfig revealGestureConfig) {
        this.listener = revealGestureConfig;
        this.view = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RevealGestureConfig revealGestureConfig = this.listener;
        RecyclerView recyclerView = this.view;
        DecelerateInterpolator decelerateInterpolator = RevealGestureConfig.INTERPOLATOR;
        // Identity check: if another RecyclerView became active between posting and running this
        // task, its claim stays in place and only this view's own claim is dropped.
        if (revealGestureConfig.activeRecyclerView == recyclerView) {
            revealGestureConfig.activeRecyclerView = null;
        }
    }
}
