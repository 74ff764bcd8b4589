package app.messaging;

import android.content.res.Resources;

/**
 * The system display density, read once when the class loads (MarkerBitmaps scales its pins by it).
 */
public final class DisplayDensity {
    public static final float scale = Resources.getSystem().getDisplayMetrics().density;

    private DisplayDensity() {
    }
}
