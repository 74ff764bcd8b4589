/*
 * Rounds a view's outline with a fixed radius, starting at (1,1) when RuntimeHelpers.shouldInset
 * returns true. Variants 0 and 1 always set the outline. Other variants leave it untouched for a
 * view with zero width or height.
 */
package app.messaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RadiusOutlineProvider extends ViewOutlineProvider {
    public final int variant;
    public final float radius;

    public RadiusOutlineProvider(float radius, int i) {
        this.variant = i;
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int shouldInset = RuntimeHelpers.shouldInset(view, outline) ? 1 : 0;
        int width = view.getWidth();
        int height = view.getHeight();
        switch (variant) {
            case 0:
            case 1:
                outline.setRoundRect(shouldInset, shouldInset, width, height, radius);
                return;
            default:
                if (width == 0 || height == 0) {
                    return;
                }
                outline.setRoundRect(shouldInset, shouldInset, width, height, radius);
                return;
        }
    }
}
