/*
 * Resolves Android resources for components through the ComponentContext2 the caller passes in:
 * plain and formatted strings, plurals, texts, colours, drawables and pixel sizes. It also holds a
 * few small helpers: writing a float state, parsing a long, a null check, a lifecycle scope,
 * colouring a drawable from the colour scheme and calling a callback with an index. The class
 * holds no state, so its methods can be called in any order. Many names share one body, so the
 * choice between them does not change the result.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** Resources read through a component's context: strings, drawables and sizes (packed, see ComponentContext2.px). */
public final class StringResolver {
    /**
     * The private constructor keeps the class from being built, so every member is reached
     * statically.
     */
    private StringResolver() {
    }

    /**
     * This method and the next four are the same call, so a caller may use any of them for the
     * same resource.
     */
    public static String getString(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String resolveString(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String resolve(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String getStringRes(ComponentContext2 context, int resId) { return context.getString(resId); }
    public static String getString2(ComponentContext2 context, int resId) { return context.getString(resId); }
    /**
     * The one argument fills the resource's format placeholder. The resource id comes last here,
     * unlike the unformatted getString above.
     */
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
    public static long getDimension(ComponentContext2 context, int resId) {
        // getDimensionPixelSize rounds the size to whole pixels and turns any nonzero size into at
        // least one pixel before px packs it. resolveDimension below gives that same rounded int
        // without packing.
        return ComponentContext2.px(context.getResources().getDimensionPixelSize(resId));
    }
    /** The size in whole pixels. */
    public static int resolveDimension(ComponentContext2 context, int resId) { return context.getResources().getDimensionPixelSize(resId); }
    /**
     * The value is written straight into the state's field, with no check and no other step.
     */
    public static void setFloatValue(FloatState state, float value) { state.value = value; }

    /**
     * Text that is null, empty or not a number in range throws NumberFormatException.
     */
    public static long parseLongOrThrow(String text) { return Long.parseLong(text); }

    /**
     * A null value throws NullPointerException here; any other value comes back as it was.
     */
    public static <T> T ensureNotNull(T value) { return java.util.Objects.requireNonNull(value); }

    // Colors, sizes, drawables and texts by resource id

    public static int resolveInt(ComponentContext2 context, int colorRes) { return context.getAndroidContext().getColor(colorRes); }
    /**
     * The colour comes from the Android context as a resolved ARGB int, the same as resolveInt
     * above.
     */
    public static int resolveColor(ComponentContext2 context, int colorRes) { return context.getAndroidContext().getColor(colorRes); }
    public static CharSequence getText(ComponentContext2 context, int resId) { return context.getText(resId); }

    /** The resources of a component's context or of an Android context. */
    public static Resources getResourcesOf(Object context) {
        // A null context fails the instanceof test, casts to Context and then throws
        // NullPointerException. Any other type throws ClassCastException.
        return context instanceof ComponentContext2 ? ((ComponentContext2) context).getResources() : ((android.content.Context) context).getResources();
    }

    public static String getStringFormat(ComponentContext2 context, Object arg, int resId) { return context.getString(resId, arg); }
    public static String getStringWith(ComponentContext2 context, CharSequence arg, int resId) { return context.getString(resId, arg); }
    public static String getFormatted(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String getStringArg(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    public static String resolveFormattedString(ComponentContext2 context, String arg, int resId) { return context.getString(resId, arg); }
    /**
     * The array's elements fill the format placeholders in order.
     */
    public static String getStringArgs(ComponentContext2 context, Object[] args, int resId) { return context.getResources().getString(resId, args); }

    /** The plural form for count, formatted with args. */
    public static String getQuantityString(ComponentContext2 context, Object[] args, int pluralRes, int count) {
        // The count only picks the plural form under the locale's rules. If the text shows the
        // number, the number must also be in args.
        return context.getResources().getQuantityString(pluralRes, count, args);
    }

    /** The plural form for count, formatted with the one value. */
    public static String formatResource(ComponentContext2 context, Object arg, int pluralRes, int count) {
        // The single value becomes the only format argument, and the count picks the form.
        return context.getResources().getQuantityString(pluralRes, count, arg);
    }

    // The design system's spacings (dips, packed)

    public static long smallSpacing(ComponentContext2 context) { return Component2.dp(SpacingFactory.SMALL); }
    /**
     * Only the small, medium and large names use their own constants. The seven names from
     * horizontalSpacing onward all return the DEFAULT spacing.
     */
    public static long mediumSpacing(ComponentContext2 context) { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long largeSpacing(ComponentContext2 context) { return Component2.dp(SpacingFactory.LARGE); }
    public static long horizontalSpacing(ComponentContext2 context) { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long innerSpacing(ComponentContext2 context) { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long bottomSpacing(ComponentContext2 context) { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long defaultPadding(ComponentContext2 context) { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getPadding(ComponentContext2 context) { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getSpacing(ComponentContext2 context) { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDefaultLong(ComponentContext2 context) { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * The icon size is a fixed 24 dips, packed by dp in the same way as the spacings.
     */
    public static long defaultIconSize(ComponentContext2 context) { return Component2.dp(24f); }

    /** The coroutine scope of the owner's lifecycle (a fragment's own). */
    public static LifecycleCoroutineScope getLifecycleScopeOf(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    /** Fills the drawable with the role's colour in the scheme. */
    public static void applySchemeDrawableColor(GradientDrawable drawable, ColorRole role, MigColorScheme scheme) {
        // setColor gives the drawable a solid fill of the role's colour in the given scheme, in
        // place of any gradient colours.
        drawable.setColor(scheme.getColor(role));
    }

    /** Calls the callback with the value and its index. */
    public static Object invokeWithIndex(Object value, SuspendFunction2 callback, int index) {
        // The index is boxed to an Integer for the callback, and whatever the callback returns is
        // passed back as it is.
        return callback.invoke(value, Integer.valueOf(index));
    }
}
