/*
 * Converts dimensions given in density-independent pixels to pixels for a context's display.
 */
package app.messaging;

import android.content.Context;
import android.util.TypedValue;

public final class DimensionConverter {
    private DimensionConverter() {
    }

    public static float toPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
