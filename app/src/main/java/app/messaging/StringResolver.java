package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Resources read through a component's context: strings, drawables and sizes (packed, see ComponentContext2.px). */
public final class StringResolver {
    private StringResolver() {
    }

    public static String getString(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String resolveString(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String resolve(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String getStringRes(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String getString2(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String getStringWithArgs(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String resolveFormat(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }

    public static String getString(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String getStringWithArg(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String formatString(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String resolveFormatted(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String getFormattedString(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }

    public static Resources getResources(ComponentContext2 context) { return context.getResources(); }
    public static Resources resourcesOf(ComponentContext2 context) { return context.getResources(); }

    public static Drawable getDrawable(ComponentContext2 context, int resId) { return context.getAndroidContext().getDrawable(resId); }
    public static Drawable resolveDrawable(ComponentContext2 context, int resId) { return getDrawable(context, resId); }
    public static Drawable getDrawableRes(ComponentContext2 context, int resId) { return getDrawable(context, resId); }

    public static long getDimension(ComponentContext2 context, int resId) {
        return ComponentContext2.px(context.getResources().getDimensionPixelSize(resId));
    }

    public static long getDimensionLong(ComponentContext2 context, int resId) { return getDimension(context, resId); }
    public static long resolveDimensionLong(ComponentContext2 context, int resId) { return getDimension(context, resId); }
    /** The size in whole pixels. */
    public static int resolveDimension(ComponentContext2 context, int resId) { return context.getResources().getDimensionPixelSize(resId); }
    public static long dimen(ComponentContext2 context, int resId) { return getDimension(context, resId); }

    public static void setFloatValue(FloatState state, float value) { state.value = value; }

    public static long parseLongOrThrow(String text) { return Long.parseLong(text); }

    public static <T> T ensureNotNull(T value) { return java.util.Objects.requireNonNull(value); }
}
