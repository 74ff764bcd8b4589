package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.Toast;

import java.util.BitSet;
import java.util.Date;
import java.util.List;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings("unchecked")
public final class UiHelpers {
    private UiHelpers() {
    }

    // Drawables and paints

    public static GradientDrawable createTopBottomGradient() {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null);
    }

    public static ShapeDrawable createOvalDrawable() { return new ShapeDrawable(new OvalShape()); }

    public static void applyTintColor(Drawable drawable, int color) { drawable.setTint(color); }

    /** A vertical gradient of colors from y0 to y1 (positions null: evenly spaced). */
    public static void setLinearGradientShader(Paint paint, float[] positions, int[] colors, float y0, float y1) {
        paint.setShader(new LinearGradient(0f, y0, 0f, y1, colors, positions, Shader.TileMode.CLAMP));
    }

    /** Tap feedback: the view dims at once and the returned animator brings it back. */
    public static ViewPropertyAnimator createFeedbackAnimator(View view) {
        view.setAlpha(0.5f);
        return view.animate().alpha(1f);
    }

    // Views

    public static DisplayMetrics getDisplayMetrics3(ComponentContext2 context) { return context.getResources().getDisplayMetrics(); }
    public static Configuration getConfiguration2(ComponentContext2 context) { return context.getResources().getConfiguration(); }

    public static void requestDisallowIntercept(View view, boolean disallow) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public static void showToast(Context context, String text) { Toast.makeText(context, text, Toast.LENGTH_SHORT).show(); }
    public static void showToast(Context context, String text, int duration) { Toast.makeText(context, text, duration).show(); }
    public static void showToast(Context context, int resId, int duration) { Toast.makeText(context, resId, duration).show(); }

    // Component builders and sizes (dips, packed as Component2.dp does)

    public static void setFlagsAndBuild(ComponentBuilder4 builder, BitSet set, String... names) {
        SpacingFactory.setFlagsAndBuild(builder, set, names);
    }

    public static long toLongDimension(float dips) { return Component2.dp(dips); }
    public static long toLongDimensionInt(int dips) { return Component2.dp(dips); }
    public static long dpDimension(float dips) { return Component2.dp(dips); }

    // Values

    /** Checks that both lambda arguments are numbers, as the function's int parameters need. */
    public static void validateIntPair(Object first, Object second) {
        ((Number) first).intValue();
        ((Number) second).intValue();
    }

    /** The first argument as an int, once both are checked to be numbers. */
    public static int firstInt(Object first, Object second) {
        ((Number) second).intValue();
        return ((Number) first).intValue();
    }

    public static Long parseLongOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean exceeds(int value, int limit) { return value > limit; }

    public static Date dateFromSeconds(long seconds) { return new Date(seconds * 1000L); }

    public static <T> T getListItem(List list, int index) { return (T) list.get(index); }

    public static long dpOf(float dips) { return Component2.dp(dips); }
    public static long dimensionOf(int dips) { return Component2.dp(dips); }

    public static GradientDrawable newGradientDrawable(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    public static void setOvalShapeColor(GradientDrawable drawable, int color) {
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
    }

    public static Object entryValue(Object entry) { return ((java.util.Map.Entry) entry).getValue(); }
}
