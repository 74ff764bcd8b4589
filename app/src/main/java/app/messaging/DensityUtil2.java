/*
 * Converts density-independent sizes to pixels using the system display metrics, which are read
 * once when the class loads.
 */
package app.messaging;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DensityUtil2 {
    public static final DisplayMetrics displayMetrics;

    static {
        DisplayMetrics m = ArgumentValidator.getSystemDisplayMetrics();
        Preconditions.checkNotNullResult(m);
        displayMetrics = m;
    }

    /** Converts dp to pixels so that positive sub-pixel sizes never become 0. */
    public static final int dpToPx(final float dp) {
        if (dp == 0.0f) {
            return 0;
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so at density 2.0 a dp of 0.3 gives 0.6 px, and
        // the next check turns that into 1.
        final float px = TypedValue.applyDimension(1, dp, displayMetrics);
        if (px > 0.0f && px < 1.0f) {
            return 1;
        }
        return MathUtils.roundToInt(px);
    }
}
