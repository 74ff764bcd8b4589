/*
 * Runnable that restores the badge shadow on the held swipe layout by calling setBadgeShadow with
 * 1.0F, 0L and true.
 */
package app.messaging;

public final class SwipeNuxBadgeRestoreRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MetaAiThreadHistorySwipeFrameLayout$restoreSwipeNuxBadgeShadowRunnable$1";
    public final MetaAiSwipeFrameLayout layout;

    public SwipeNuxBadgeRestoreRunnable(MetaAiSwipeFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        MetaAiSwipeFrameLayout swipeLayout = layout;
        // Does nothing while the layout is swiping or animating, and nothing here schedules a
        // retry.
        if (!swipeLayout.isSwiping) {
            if (!swipeLayout.isAnimating) {
                MetaAiSwipeFrameLayout.setBadgeShadow(swipeLayout, 1.0F, 0L, true);
            }
        }
    }
}
