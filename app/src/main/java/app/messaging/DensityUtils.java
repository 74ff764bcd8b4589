package app.messaging;

import android.content.res.Resources;

/**
 * Converts density-independent sizes to pixels.
 */
public abstract class DensityUtils {
    /** Density-independent pixels to pixels at the screen's density. */
    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
