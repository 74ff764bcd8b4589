/*
 * Static helpers that change an android Rect in place, with nothing stored between calls: one fits
 * a 3:4 (width:height) rectangle centred in a width-by-height area, one doubles a rect about its
 * centre, and one pushes its edges out by fractions of its own size.
 */
package app.messaging;

import android.graphics.Rect;

public abstract class RectUtils {
    public static final void computeCenteredRect(Rect rect, int i, int i2) {
        float w;
        float h;
        // Here i is the area width and i2 its height. A tall area takes 70% of the width, with
        // height at 4/3 of that; for 100x200, w = 70 and h ≈ 93.33.
        if (i < i2) {
            w = ((float) i) * 0.7f;
            h = (w * 4.0f) / 3.0f;
        } else if (i > i2) {
            h = ((float) i2) * 0.9f;
            w = (h * 3.0f) / 4.0f;
        } else {
            w = ((float) i) * 0.66f;
            h = (w * 4.0f) / 3.0f;
        }
        int i3 = i / 2;
        int i4 = i2 / 2;
        Rect rect2 = rect;
        // The float-to-int casts truncate, so edges can lose a pixel. For 100x200 the centre is
        // (50,100) and the rect becomes (15, 53, 85, 146).
        rect2.set((int) (((float) i3) - (w / 2.0f)), (int) (((float) i4) - (h / 2.0f)), (int) (((float) i3) + (w / 2.0f)), (int) (((float) i4) + (h / 2.0f)));
    }

    public static final void growRectHalfSize(Rect rect) {
        // Integer halves, so an odd size loses one pixel: width 11 grows by 5 on each side to 21.
        int width = rect.width() / 2;
        int height = rect.height() / 2;
        rect.left -= width;
        rect.top -= height;
        rect.right += width;
        rect.bottom += height;
    }

    public static final void padRect(Rect rect, float f, float f2, float f3) {
        int i = rect.left;
        int i2 = rect.top;
        int width = rect.width();
        int height = rect.height();
        // f3 pads each side, f pads the top and f2 pads the bottom, all as fractions of the
        // original size. Right is rebuilt from the new left, so the result equals the old right
        // plus width*f3. For width 100 and f3 0.1, each side moves out by 10.
        int i3 = (int) (((float) i) - (((float) width) * f3));
        rect.left = i3;
        i = (int) (((float) i2) - (((float) height) * f));
        rect.top = i;
        rect.right = (int) ((((float) i3) + ((float) width)) + ((((float) width) * f3) * 2.0f));
        rect.bottom = (int) ((((float) i) + ((float) height)) + (((float) height) * (f + f2)));
    }
}
