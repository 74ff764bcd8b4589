/*
 * Converts sizes given in density-independent pixels (dp) or scaled pixels (sp) to whole pixels for
 * a context's, resources' or given density's display, rounded to the nearest pixel.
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

    // sp to pixels (follows the user's font scale)

    public static int spToPx(Resources resources, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics()));
    }

    public static int spToPx(Context context, float sp) {
        return spToPx(context.getResources(), sp);
    }
}
