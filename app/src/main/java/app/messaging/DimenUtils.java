/*
 * Converts sizes given in density-independent pixels (dp) or scaled pixels (sp) to whole pixels for
 * a context's, resources' or given density's display, rounded to the nearest pixel, and makes the
 * sizes (Dimension2) that the style helpers take.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DimenUtils {
    private DimenUtils() {
    }

    // dp to pixels

    public static int dpToPx(Resources resources, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPx(context.getResources(), dp);
    }

    public static int dpToPx(float density, float dp) {
        return Math.round(dp * density);
    }

    public static int dpToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPixels(Resources resources, float dp) {
        return dpToPx(resources, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Resources resources, float dp) {
        return dpToPx(resources, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Resources resources, float dp) {
        return dpToPx(resources, dp);
    }

    public static int toDimension(Context context, float dp) {
        return dpToPx(context, dp);
    }

    // Sizes for the style helpers (Dimension2): a packed size, dips, a size step

    public static Dimension2 dimensionFromBits(long packed) {
        return Dimension2.of(packed);
    }

    public static Dimension2 dimensionFromFloat(float dips) {
        return Dimension2.of(dips);
    }

    public static Dimension2 dimensionFromSize(SizeEnum size) {
        return Dimension2.of(size);
    }

    // sp to pixels (follows the user's font scale)

    public static int spToPx(Resources resources, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics()));
    }

    public static int spToPx(Context context, float sp) {
        return spToPx(context.getResources(), sp);
    }
}
