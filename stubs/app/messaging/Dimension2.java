/*
 * Stand-in for the maker's UI component framework (not available): a size handed to the style
 * helpers, a packed size in a box, so that a helper can tell a given size from none (null). The
 * packed forms are the first commit's (see ComponentContext2.SP_TAG): Component2.dp (dips),
 * ComponentContext2.px (pixels), an ordinary double (dips), and the stand-ins' own
 * ComponentContext2.sp (scaled pixels). Factories that take a number say which unit it is in;
 * those that take a long take a size that is already packed.
 */
package app.messaging;

import android.content.res.Resources;
import android.util.TypedValue;

public final class Dimension2 {
    /** The packed size. */
    public final long value;

    public Dimension2(long value) {
        this.value = value;
    }

    // An already packed size

    public static Dimension2 of(long packed) { return new Dimension2(packed); }
    public static Dimension2 box(long packed) { return of(packed); }
    public static Dimension2 dimensionOfLong(long packed) { return of(packed); }
    public static Dimension2 fromBits(long packed) { return of(packed); }
    public static Dimension2 fromLong(long packed) { return of(packed); }
    public static Dimension2 fromLongBits(long packed) { return of(packed); }
    public static Dimension2 fromPacked(long packed) { return of(packed); }
    public static Dimension2 fromPixels(long packed) { return of(packed); }
    public static Dimension2 fromRaw(long packed) { return of(packed); }
    public static Dimension2 fromValue(long packed) { return of(packed); }
    public static Dimension2 ofDimension(long packed) { return of(packed); }
    public static Dimension2 ofLong(long packed) { return of(packed); }
    public static Dimension2 ofPacked(long packed) { return of(packed); }
    public static Dimension2 ofPixels(long packed) { return of(packed); }
    public static Dimension2 ofPx(long packed) { return of(packed); }
    public static Dimension2 ofValue(long packed) { return of(packed); }

    // Dips

    public static Dimension2 of(float dips) { return of(Component2.dp(dips)); }
    public static Dimension2 of(int dips) { return of((float) dips); }
    public static Dimension2 asDefault(int dips) { return of((float) dips); }
    public static Dimension2 dimensionOf(int dips) { return of((float) dips); }
    public static Dimension2 dp(int dips) { return of((float) dips); }
    public static Dimension2 fromDip(long dips) { return of((float) dips); }
    public static Dimension2 fromDp(int dips) { return of((float) dips); }
    public static Dimension2 fromFloat(float dips) { return of(dips); }
    public static Dimension2 fromInt(int dips) { return of((float) dips); }
    public static Dimension2 ofDp(int dips) { return of((float) dips); }
    public static Dimension2 ofFloat(float dips) { return of(dips); }
    public static Dimension2 ofInt(int dips) { return of((float) dips); }
    public static Dimension2 ofValue(int dips) { return of((float) dips); }

    // A step of the size scale

    public static Dimension2 of(SizeEnum size) { return of(size.getValue()); }
    public static Dimension2 ofSize(SizeEnum size) { return of(size); }
    public static Dimension2 fromSize(SizeEnum size) { return of(size); }
    public static Dimension2 fromSizeEnum(SizeEnum size) { return of(size); }

    // A step of the spacing scale, in dips

    public static Dimension2 of(SheetKey2 step) { return of(step.sizeDp); }

    // Pixels

    public static Dimension2 fromPx(float pixels) { return of(ComponentContext2.px(pixels)); }
    public static Dimension2 ofPixels(int pixels) { return of(ComponentContext2.px(pixels)); }

    /**
     * A packed size in whole pixels for these resources, read as DimensionUtils.toPixels reads the
     * first commit's forms (pixels as they are, dips at the resources' density as
     * FontRegistry.toPxFromFloat, an ordinary double as dips as FontRegistry.toPx), and the
     * stand-ins' scaled pixels at the resources' font scale.
     */
    public static int resolve(Resources resources, long packed) {
        if (ComponentContext2.isPixels(packed)) {
            return (int) packed;
        }
        if (ComponentContext2.isDips(packed)) {
            return Math.round(ComponentContext2.payload(packed) * resources.getDisplayMetrics().density);
        }
        if (ComponentContext2.isScaledPixels(packed)) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ComponentContext2.payload(packed), resources.getDisplayMetrics()));
        }
        return Math.round((float) Double.longBitsToDouble(packed) * resources.getDisplayMetrics().density);
    }

    /** A packed size as text, such as "12.0dp", "3px" or "14.0sp". */
    public static String toText(long packed) {
        return toText(packed, "");
    }

    /** The size, the separator, then the unit; an ordinary double is in dips (see resolve). */
    static String toText(long packed, String separator) {
        if (ComponentContext2.isPixels(packed)) {
            return (int) packed + separator + "px";
        }
        if (ComponentContext2.isDips(packed)) {
            return ComponentContext2.payload(packed) + separator + "dp";
        }
        if (ComponentContext2.isScaledPixels(packed)) {
            return ComponentContext2.payload(packed) + separator + "sp";
        }
        return (float) Double.longBitsToDouble(packed) + separator + "dp";
    }

    /** A style item: a background of the ARGB colour whose corners are rounded by the packed radius. */
    public static StyleItem withColor(long cornerRadius, int color) {
        return new StyleItem(StyleItem.Kind.ROUNDED_BACKGROUND, cornerRadius, 0, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension2 && ((Dimension2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toText(value);
    }
}
