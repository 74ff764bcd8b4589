/*
 * Builds a Resources subclass from another Resources object's assets, display metrics and
 * configuration, and offers static readers that take a ComponentContext2. The readers return that
 * context's strings, styled text, drawables, integers and pixel sizes. They go through
 * context.getString, getText, getAndroidContext or getResources, so each result reflects the
 * resources and configuration the context holds at the time of the call.
 */
package app.messaging;

import android.content.res.Resources;

import android.graphics.drawable.Drawable;

/**
 * The app's resources: the context's own, kept in step with the configuration the activity
 * applies (dark mode). The statics read resources through a component's context: strings,
 * drawables and sizes (packed, see ComponentContext2.px).
 */
@SuppressWarnings("deprecation")
public class StringResources2 extends Resources {
    public StringResources2(Resources base) {
        // The three-argument Resources constructor is deprecated, and the class-level
        // SuppressWarnings covers it. The configuration is taken from base when this constructor
        // runs.
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }

    public static String getString(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String resolveString(ComponentContext2 context, int resId) { return context.getString(resId); }
    /**
     * arg becomes the only format argument of the string; getFormatted and the other
     * String-argument readers below work the same way.
     */
    public static String getStringWithArg(ComponentContext2 context, Object arg, int resId) { return context.getString(resId, arg); }
    public static String getFormatted(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }

    /**
     * Context.getDrawable resolves theme attributes with the Android context's theme. An unknown
     * id throws Resources.NotFoundException.
     */
    public static Drawable getDrawable(ComponentContext2 context, int resId) { return context.getAndroidContext().getDrawable(resId); }
    public static long getDimension(ComponentContext2 context, int resId) {
        // getDimensionPixelSize rounds to whole pixels and raises any nonzero size below one pixel
        // to 1; for example 0.4px gives 1 and 10.6px gives 11. That int is then passed to px.
        return ComponentContext2.px(context.getResources().getDimensionPixelSize(resId));
    }

    /**
     * An id that is unknown or not an integer resource throws Resources.NotFoundException; getInt
     * behaves the same.
     */
    public static int getIntResource(ComponentContext2 context, int resId) { return context.getResources().getInteger(resId); }
    public static int getInt(ComponentContext2 context, int resId) { return context.getResources().getInteger(resId); }
    /** The size in whole pixels. */
    public static int dimenPixels(ComponentContext2 context, int resId) { return context.getResources().getDimensionPixelSize(resId); }
    /**
     * getText keeps the resource's styling spans, such as bold or links, which the String readers
     * drop.
     */
    public static CharSequence getText(ComponentContext2 context, int resId) { return context.getText(resId); }
    public static String resolveStringRes(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String formatResource(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String resolveStepUpText(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    /**
     * The array is spread as the varargs of getString(int, Object...), so {"a", "b"} fills %1$s
     * with "a" and %2$s with "b".
     */
    public static String getFormattedText(ComponentContext2 context, Object[] args, int resId) { return context.getResources().getString(resId, args); }
    public static String resolveResource(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String getTitle(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String resolveFormat(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String getStringWithDefault(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String formatString(ComponentContext2 context, Object[] args, int resId) { return context.getResources().getString(resId, args); }
}
