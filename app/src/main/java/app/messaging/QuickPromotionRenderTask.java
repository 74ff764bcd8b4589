/*
 * Runnable that tells the renderer's callback that rendering is done by calling onRendered. The
 * callback is not null-checked, so it must be set before this runs.
 */
package app.messaging;

public final class QuickPromotionRenderTask implements Runnable {
    public static final String __redex_internal_original_name = "ThreadViewQuickPromotionBannerGarvoriaRenderer$render$1";
    public final QuickPromotionBannerRenderer renderer;

    public QuickPromotionRenderTask(QuickPromotionBannerRenderer quickPromotionBannerRenderer) {
        this.renderer = quickPromotionBannerRenderer;
    }

    @Override
    public final void run() {
        this.renderer.callback.onRendered();
    }
}
