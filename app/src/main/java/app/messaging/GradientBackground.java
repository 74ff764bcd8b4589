/*
 * A gradient drawable made for one view's background (GradientViewFactory), or with an orientation
 * and colours (null for none yet) that callers then fill and round.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

public class GradientBackground extends GradientDrawable {
    public GradientBackground() {
        super();
    }

    public GradientBackground(GradientDrawable.Orientation orientation, int[] colors) {
        super(orientation, colors);
    }
}
