/*
 * Reusable Rect, Matrix and RectF, plus a nine-float array, the size Matrix.getValues and
 * setValues use.
 */
package app.messaging;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public final class RenderBuffers {
    public final Rect bounds = RectFactory.newRect();
    public final Matrix matrix = MontageUtils.newMatrix();
    public final RectF rectBuffer = ViewUtils2.newRectF();
    public final float[] valueArray = new float[9];
}
