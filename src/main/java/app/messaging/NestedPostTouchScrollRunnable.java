/*
 * Polls a nested scroll container after touch, posting itself again on the animation timeline
 * every 20 ms. A touch since the previous tick resets the idle count. Otherwise scrolling is
 * tracked, a fling is started at most once per instance, and the finish branch ends the loop.
 */
package app.messaging;


public final class NestedPostTouchScrollRunnable implements Runnable {
    public final NestedScrollContainer scrollView;
    public int idleTicks;
    public boolean scrollStarted;
    public static final String __redex_internal_original_name = "ReactNestedScrollView$handlePostTouchScrolling$1";

    public NestedPostTouchScrollRunnable(NestedScrollContainer view) {
        this.scrollView = view;
    }

    @Override
    public void run() {
        NestedScrollContainer view = this.scrollView;
        if (view.pendingTouch) {
            view.pendingTouch = false;
            // Any touch restarts the count, so the idle ticks must come back to back.
            this.idleTicks = 0;
        } else {
            ConfigCache.trackScroll(view);
            // Scrolling counts as finished after three idle ticks.
            if (++this.idleTicks >= 3) {
                view.idleRunnable = null;
                if (view.hasEndEvent) {
                    ConfigCache.dispatchScrollEvent(view, LazyMode.SCROLL_END, 0.0f, 0.0f, false);
                }
                ConfigCache.finishScroll(view);
                return;
            }
            // scrollStarted stops fling from being called again on later ticks.
            if (view.needsFling && !this.scrollStarted) {
                this.scrollStarted = true;
                NestedScrollContainer.fling(view, 0);
            }
        }
        // This repost keeps the loop going. Only the finish branch returns before it.
        view.postOnAnimationDelayed(this, 20L);
    }
}
