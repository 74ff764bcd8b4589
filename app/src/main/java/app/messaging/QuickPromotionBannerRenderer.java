package app.messaging;

/**
 * Renders a quick promotion banner in the thread view; its callback is told once the banner has
 * been rendered (a QuickPromotionRenderTask posts that).
 */
public final class QuickPromotionBannerRenderer {
    /** Told once the banner has been rendered. */
    public interface Callback {
        void onRendered();
    }

    public Callback callback;
}
