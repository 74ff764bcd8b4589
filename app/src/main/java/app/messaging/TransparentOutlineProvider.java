/*
 * Variants 0 to 2 give the view a full-size rectangular outline with alpha 0, so it casts no
 * visible shadow. Other variants defer to the standard background-based outline.
 */
package app.messaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class TransparentOutlineProvider extends ViewOutlineProvider {
    public final int variant;

    public TransparentOutlineProvider(int i) {
        this.variant = i;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            default:
                ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                return;
        }
    }
}
