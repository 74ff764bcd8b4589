package app.messaging;

import android.graphics.Rect;

/**
 * Fetches a ScreenMetricsProvider by id and creates two all-zero Rects. The Rects are final
 * references, but their contents are mutable.
 */
public final class RectHolder4 {
    public final ScreenMetricsProvider service;
    public final Rect rectA;
    public final Rect rectB;

    public RectHolder4() {
        this.service = (ScreenMetricsProvider) ServiceLocator6.get(82818);
        this.rectA = new Rect(0, 0, 0, 0);
        this.rectB = new Rect(0, 0, 0, 0);
    }
}
