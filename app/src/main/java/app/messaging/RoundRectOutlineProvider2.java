/*
 * Supplies a view's outline as a rounded rectangle from (0, 0) to the view's current width and
 * height, using the fixed radius given at construction.
 */
package app.messaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider2 extends ViewOutlineProvider {
    public final int radius;

    public RoundRectOutlineProvider2(int i) {
        this.radius = i;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        Preconditions2.checkParameter(view, 0);
        Preconditions2.checkParameter(outline, 1);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
