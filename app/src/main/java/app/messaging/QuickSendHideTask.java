/*
 * Finishes hiding the quick send layout. The view is taken out of layout, and its scale and alpha
 * are put back to 1 so that a later show starts from normal size and full opacity.
 */
package app.messaging;

import android.view.View;
import android.widget.RelativeLayout;

import dalvik.annotation.optimization.NeverInline;

// Hides the quick send view, resets its scale and alpha, and clears the hiding flag.
public final class QuickSendHideTask implements Runnable {
    public static final String __redex_internal_original_name = "QuickSendRenderer$hideQuickSendView$2";
    public final RelativeLayout layout;
    public final ImageOverlayRenderer renderer;

    @NeverInline
    public QuickSendHideTask(RelativeLayout relativeLayout, ImageOverlayRenderer imageOverlayRenderer) {
        this.layout = relativeLayout;
        this.renderer = imageOverlayRenderer;
    }

    @Override
    public final void run() {
        final View view = this.layout;
        // 8 is View.GONE, so the hidden view takes no space.
        view.setVisibility(8);
        final ImageOverlayRenderer renderer = this.renderer;
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        view.setAlpha(1.0F);
        // The hiding flag is cleared last, after the view reset is done.
        renderer.isHiding.set(false);
    }
}
