/*
 * Limits child size. A positive fixedSize gives an EXACTLY spec capped at the offered size;
 * otherwise a positive ratio shrinks an AT_MOST limit by both side margins, and failing both, the
 * offered size becomes the AT_MOST limit.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class ConstrainedLayoutManager extends LinearLayoutManagerBase {
    public float ratio;
    public int padding;
    public int fixedSize;

    @Override
    public int getChildMeasureSpec(ScrollDelta2 scrollDelta2, int i) {
        NullChecks.checkArgumentNotNull(scrollDelta2);
        int mode = View.MeasureSpec.getMode(i);
        // UNSPECIFIED parent specs fall back to the base class.
        if (mode != Integer.MIN_VALUE && mode != 1073741824) {
            return super.getChildMeasureSpec(scrollDelta2, i);
        }
        int size = View.MeasureSpec.getSize(i);
        int i2 = this.fixedSize;
        if (i2 > 0) {
            return View.MeasureSpec.makeMeasureSpec(Math.min(i2, size), 1073741824);
        }
        float f = this.ratio;
        if (f > 0.0f) {
            // For example, size 1000, ratio 0.1 and padding 20 give 1000 - 2*(100+20) = 760,
            // floored at 0.
            return View.MeasureSpec.makeMeasureSpec(Math.max(0, (int) (((float) size) - (((float) 2) * ((((float) size) * f) + ((float) this.padding))))), Integer.MIN_VALUE);
        }
        return View.MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE);
    }

    public ConstrainedLayoutManager(Context context, int i, boolean z, boolean z2) {
        super(context, i, z, z2);
    }
}
