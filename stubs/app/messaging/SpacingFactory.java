/*
 * Stand-in for the maker's UI component framework (not available): the spacing scale of the
 * design system as packed sizes (dips, see Component2.dp), style helpers that put a spacing on a
 * component, the builders' required-prop check, and the clock that the components read.
 */
package app.messaging;

import java.util.BitSet;

public final class SpacingFactory {
    /** The spacing scale, in dips. */
    static final float ZERO = 0f;
    static final float EXTRA_SMALL = 4f;
    static final float HALF = 6f;
    static final float SMALL = 8f;
    static final float DEFAULT = 12f;
    static final float MEDIUM = 16f;
    static final float LARGE = 24f;
    static final float EXTRA_LARGE = 32f;

    private SpacingFactory() {
    }

    private static long dp(float dips) {
        return Component2.dp(dips);
    }

    public static long getZeroSpacing() { return dp(ZERO); }
    public static long getZeroDimension() { return dp(ZERO); }
    public static long noSpacing() { return dp(ZERO); }
    public static long getDimensionZero() { return dp(ZERO); }
    public static long zeroDimension() { return dp(ZERO); }
    public static long zero() { return dp(ZERO); }
    public static long getZero() { return dp(ZERO); }
    public static long zeroSpacing() { return dp(ZERO); }
    public static long createZero() { return dp(ZERO); }

    public static long getExtraSmall() { return dp(EXTRA_SMALL); }
    public static long getTextSpacing() { return dp(EXTRA_SMALL); }
    public static long textSpacing() { return dp(EXTRA_SMALL); }
    public static long getTextMargin() { return dp(EXTRA_SMALL); }
    public static long getMinSpacing() { return dp(EXTRA_SMALL); }
    public static long getSmallInset() { return dp(EXTRA_SMALL); }
    public static long getHalfSpacing() { return dp(HALF); }

    public static long getSmallSpacing() { return dp(SMALL); }
    public static long getSmall() { return dp(SMALL); }
    public static long getSmallDimension() { return dp(SMALL); }
    public static long smallMargin() { return dp(SMALL); }
    public static long smallPadding() { return dp(SMALL); }
    public static long getSmallPadding() { return dp(SMALL); }
    public static long compactSpacing() { return dp(SMALL); }
    public static long getRowSpacing() { return dp(SMALL); }
    public static long itemSpacing() { return dp(SMALL); }

    public static long getDefaultSpacing() { return dp(DEFAULT); }
    public static long defaultSpacing() { return dp(DEFAULT); }
    public static long getDefaultDimension() { return dp(DEFAULT); }
    public static long getDefault() { return dp(DEFAULT); }
    public static long defaultPadding() { return dp(DEFAULT); }
    public static long getSpacing() { return dp(DEFAULT); }
    public static long spacingDefault() { return dp(DEFAULT); }
    public static long getSpacingLong() { return dp(DEFAULT); }
    public static long getDefaultPadding() { return dp(DEFAULT); }
    public static long defaultDimension() { return dp(DEFAULT); }
    public static long getSpacingValue() { return dp(DEFAULT); }
    public static long defaultLong() { return dp(DEFAULT); }
    public static long getSpacingDefault() { return dp(DEFAULT); }
    public static long getDefaultLong() { return dp(DEFAULT); }
    public static long baseSpacing() { return dp(DEFAULT); }
    public static long getBaseSpacing() { return dp(DEFAULT); }
    public static long standardSpacing() { return dp(DEFAULT); }
    public static long getPadding() { return dp(DEFAULT); }
    public static long getInset() { return dp(DEFAULT); }
    public static long getDefaultInsets() { return dp(DEFAULT); }
    public static long getCurrentSpacing() { return dp(DEFAULT); }
    public static long getSpacingBits() { return dp(DEFAULT); }
    public static long getHorizontalSpacing() { return dp(DEFAULT); }
    public static long horizontalPadding() { return dp(DEFAULT); }
    public static long verticalPadding() { return dp(DEFAULT); }
    public static long getPaddingStart() { return dp(DEFAULT); }
    public static long getPaddingEnd() { return dp(DEFAULT); }
    public static long getPaddingTop() { return dp(DEFAULT); }
    public static long defaultMargin() { return dp(DEFAULT); }
    public static long defaultHorizontalPadding() { return dp(DEFAULT); }
    public static long defaultVerticalPadding() { return dp(DEFAULT); }
    public static long getDefaultSpacingValue() { return dp(DEFAULT); }
    public static long getContentSpacing() { return dp(DEFAULT); }
    public static long innerSpacing() { return dp(DEFAULT); }
    public static long getEdgeSpacing() { return dp(DEFAULT); }
    public static long getFallbackSpacing() { return dp(DEFAULT); }
    public static long getSectionPadding() { return dp(DEFAULT); }
    public static long defaultLongValue() { return dp(DEFAULT); }
    public static long paddingTop() { return dp(DEFAULT); }
    public static long paddingBottom() { return dp(DEFAULT); }
    public static long paddingHorizontal() { return dp(DEFAULT); }
    public static long startSpacing() { return dp(DEFAULT); }
    public static long endSpacing() { return dp(DEFAULT); }
    public static long bottomSpacing() { return dp(DEFAULT); }
    public static long lastSpacing() { return dp(DEFAULT); }
    public static long getSpacingFor(ComponentContext2 c) { return dp(DEFAULT); }

    public static long getMediumSpacing() { return dp(MEDIUM); }
    public static long getMedium() { return dp(MEDIUM); }
    public static long mediumSpacing() { return dp(MEDIUM); }
    public static long mediumPadding() { return dp(MEDIUM); }
    public static long medium() { return dp(MEDIUM); }
    public static long getMediumDimension() { return dp(MEDIUM); }
    public static long standardMargin() { return dp(MEDIUM); }
    public static long cardMargin() { return dp(MEDIUM); }

    public static long getLargeSpacing() { return dp(LARGE); }
    public static long largePadding() { return dp(LARGE); }
    public static long large() { return dp(LARGE); }
    public static long largeSpacing() { return dp(LARGE); }
    public static long largeMargin() { return dp(LARGE); }
    public static long getLarge() { return dp(LARGE); }
    public static long getExtraLargeSpacing() { return dp(EXTRA_LARGE); }

    /** A packed size of the given dips. */
    public static long dimensionOf(float dips) { return dp(dips); }
    public static long createSpacing(float dips) { return dp(dips); }

    // Spacing on a style

    /** Padding on every side. */
    public static ComponentBox withSpacing(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_ALL, size));
    }

    public static ComponentBox withPadding(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox spacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applySpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox paddingWith(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applyInnerSpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applyLongSpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox padding(ComponentBox s, long size) { return withSpacing(s, size); }

    public static ComponentBox fromStyle(ComponentBox style) { return style; }

    /** Space after the component. */
    public static ComponentBox marginEnd(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_END, size));
    }

    /** Space below the component. */
    public static ComponentBox withBottomSpacing(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_BOTTOM, size));
    }

    /** A fixed height in dips. */
    public static ComponentBox withHeight(ComponentBox style, float dips) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, dp(dips)));
    }

    public static ComponentBox height(ComponentBox style, float dips) { return withHeight(style, dips); }

    /** Colours the whole text with the span. */
    public static void applyToAll(android.text.SpannableString text, android.text.style.ForegroundColorSpan span) {
        text.setSpan(span, 0, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // Builders

    /** Checks a builder's required props and marks it built. */
    public static void setFlagsAndBuild(ComponentBuilder4 builder, BitSet set, String... names) {
        ComponentBuilder4.checkSet(set, names, -1);
        builder.finishBuild();
    }

    /** Checks required props for a builder of any kind. */
    public static void checkAndBuild(Object builder, BitSet set, String... names) {
        ComponentBuilder4.checkSet(set, names, -1);
        if (builder instanceof ComponentBuilder4) {
            ((ComponentBuilder4) builder).finishBuild();
        }
    }

    // Positions in a list

    public static boolean isLastIndex(int index, int size) { return index == size - 1; }
    public static boolean isLast(int index, int size) { return index == size - 1; }
    public static boolean isAtLeast(int value, int minimum) { return value >= minimum; }
    public static boolean isLess(int value, int bound) { return value < bound; }
    public static boolean countsDiffer(int count, int otherCount) { return count != otherCount; }

    // Clock

    /** The locale's date pattern for a skeleton such as "yMMMd". */
    public static String bestDateFormat(String skeleton, java.util.Locale locale) {
        return android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
    }

    public static long currentTime() { return System.currentTimeMillis(); }
    /** A gradient from the colour to transparent in the given direction, with rounded corners. */
    public static android.graphics.drawable.GradientDrawable newGradient(android.graphics.drawable.GradientDrawable.Orientation orientation, int color, int cornerRadius) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable(orientation, new int[] {color, color & 0x00FFFFFF});
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static long nowMillis() { return System.currentTimeMillis(); }
    public static long getTimestamp() { return System.currentTimeMillis(); }
    public static long getNowMillis() { return System.currentTimeMillis(); }
    public static long getNow() { return System.currentTimeMillis(); }
    public static long now() { return System.currentTimeMillis(); }
    public static long getCurrentTimeMillis() { return System.currentTimeMillis(); }

    // Ints of a pair (a range, an offset and an inset, an id and its item)

    /** A color set on a non-null target (a drawable), given boxed: its int value. */
    public static int resolveColor(Object color, Object target) { java.util.Objects.requireNonNull(target); return ((Number) color).intValue(); }
    public static int firstInt(android.util.Pair pair) { return ((Number) pair.first).intValue(); }
    public static int secondInt(android.util.Pair pair) { return ((Number) pair.second).intValue(); }
    public static int startOf(android.util.Pair pair) { return firstInt(pair); }
    public static int endOf(android.util.Pair pair) { return secondInt(pair); }
    public static int keyOf(android.util.Pair pair) { return firstInt(pair); }
}
