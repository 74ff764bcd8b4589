/*
 * The largest size a shown bitmap needs: the screen's width and height in pixels. Bitmaps within
 * both limits are shown as they are; larger ones are scaled down to them.
 */
package app.messaging;

import android.content.res.Resources;

public final class ScreenMetricsProvider {
    public int getMaxWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int getMaxHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
