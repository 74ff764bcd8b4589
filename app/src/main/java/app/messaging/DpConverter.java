package app.messaging;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels with the display's density. */
public final class DpConverter {
    private DpConverter() {
    }

    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
