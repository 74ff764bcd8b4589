/*
 * Runnable that calls MetaAiSwipeFrameLayout.fadeIn on the held layout with 1.0F and 600L each
 * time it runs.
 */
package app.messaging;

public final class SwipeFrameFadeInRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MetaAiThreadHistorySwipeFrameLayout$fadeInRunnable$1";
    public final MetaAiSwipeFrameLayout layout;

    public SwipeFrameFadeInRunnable(MetaAiSwipeFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        MetaAiSwipeFrameLayout.fadeIn(layout, 1.0F, 600L);
    }
}
