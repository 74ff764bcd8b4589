/*
 * Holds a paint, a bounds rectangle and integer font metrics, each created once per instance and
 * kept in final fields, so callers reuse the same objects.
 */
package app.messaging;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextMeasureCache {
    public final Paint paint;
    public final Rect bounds;
    public final Paint.FontMetricsInt fontMetrics;

    public TextMeasureCache() {
        Paint newPaint = ViewUtils2.newPaint();
        this.paint = newPaint;
        Rect createRect = RectFactory.createRect();
        this.bounds = createRect;
        this.fontMetrics = new Paint.FontMetricsInt();
    }
}
