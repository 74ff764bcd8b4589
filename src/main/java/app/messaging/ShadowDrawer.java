package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class ShadowDrawer {
    /** Gradient colours, from half-transparent black fading out to fully transparent. */
    public static final int[] shadowAlphas = {
            0x80000000, 0x60000000, 0x40000000, 0x20000000, 0x0D000000, 0x00000000,
    };

    /** Fills the rect with the vertical shadow gradient; does nothing for an empty rect. */
    public static final void drawShadow(final Canvas canvas, final Rect rect) {
        // Rect.isEmpty is true when left >= right or top >= bottom. Such rects skip the paint
        // allocation and the draw.
        if (!rect.isEmpty()) {
            final Paint paint = ViewUtils2.newPaint();
            float bottom = rect.bottom;
            float top = rect.top;
            UiHelpers.setLinearGradientShader(paint, null, shadowAlphas, bottom, top);
            canvas.drawRect(rect, paint);
        }
    }
}
