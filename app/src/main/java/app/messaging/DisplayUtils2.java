package app.messaging;

import android.content.Context;

/**
 * Converts density-independent pixels to whole pixels for a context's display.
 */
public final class DisplayUtils2 {
    private DisplayUtils2() {
    }

    /** dp times the display density, rounded half away from zero: 2dp at density 3.0 gives 6px. */
    public static int dpToPx(Context context, float dp) {
        float px = dp * ProviderFactory.getDensity(context);
        return px < 0.0F ? -(int) (-px + 0.5F) : (int) (px + 0.5F);
    }
}
