/*
 * Caps the measured height at size, using a TwoViewLayout's end view instead of the layout itself.
 */
package app.messaging;

import android.view.View;

public final class MeasuredHeightClamp implements HeightPolicy {
    public static final MeasuredHeightClamp INSTANCE = new MeasuredHeightClamp();

    @Override
    public final int resolveHeight(View view, int size) {
        int measuredHeight1 = (view instanceof TwoViewLayout ? ((TwoViewLayout) view).endView : view).getMeasuredHeight();
        // A measured height of 900 with size 600 yields 600.
        if (measuredHeight1 > size) {
            return size;
        }
        return measuredHeight1;
    }
}
