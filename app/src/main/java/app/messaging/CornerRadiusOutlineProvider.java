/*
 * Gives a view a rounded-rectangle outline over its full size using the mutable cornerRadius,
 * starting at (1,1) rather than (0,0) when RuntimeHelpers.shouldInset returns true.
 */
package app.messaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CornerRadiusOutlineProvider extends ViewOutlineProvider {
    public float cornerRadius;

    @Override
    public final void getOutline(View view, Outline outline) {
        int z;
        if (((RuntimeHelpers.shouldInset(view, outline) ? 1 : 0) != 0)) {
            z = 1;
        } else {
            z = 0;
        }
        outline.setRoundRect(z, z, view.getWidth(), view.getHeight(), this.cornerRadius);
    }
}
