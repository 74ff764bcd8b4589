package app.messaging;

import android.graphics.drawable.Drawable;

/** Resources read through a component's context: strings, drawables and sizes (packed, see ComponentContext2.px). */
public final class StringResources2 {
    private StringResources2() {
    }

    public static String getString(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String resolveString(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String getStringWithArg(ComponentContext2 context, Object arg, int resId) { return context.getString(resId, arg); }
    public static String getFormatted(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }

    public static Drawable getDrawable(ComponentContext2 context, int resId) { return context.getAndroidContext().getDrawable(resId); }
    public static Drawable resolveDrawable(ComponentContext2 context, int resId) { return getDrawable(context, resId); }

    public static long getDimension(ComponentContext2 context, int resId) {
        return ComponentContext2.px(context.getResources().getDimensionPixelSize(resId));
    }

    public static long resolveDimension(ComponentContext2 context, int resId) { return getDimension(context, resId); }

    public static int getIntResource(ComponentContext2 context, int resId) { return context.getResources().getInteger(resId); }
    public static int getInt(ComponentContext2 context, int resId) { return context.getResources().getInteger(resId); }
}
