package app.messaging;

import android.content.Context;

/**
 * Converts density-independent pixels to whole pixels for a context's display.
 */
public final class DisplayUtils2 {
    private DisplayUtils2() {
    }

    /** dp times the display density, rounded: 2dp at density 3.0 gives 6px (DimenUtils does the work). */
    public static int dpToPx(Context context, float dp) {
        return DimenUtils.dpToPx(context, dp);
    }
}
