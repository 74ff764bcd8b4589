package app.messaging;

/**
 * Static helpers that the app's files share: the clock, and sizes in dips packed the way the
 * components hand them on (Component2.dp), the spacings from the design system's scale
 * (SpacingFactory).
 */
public final class Clock4 {
    private Clock4() {
    }

    public static long now() { return System.currentTimeMillis(); }
    public static long currentMillis() { return System.currentTimeMillis(); }
    public static long uptimeMillis() { return android.os.SystemClock.uptimeMillis(); }

    public static long dp(int dips) { return Component2.dp(dips); }
    public static long dp(float dips) { return Component2.dp(dips); }
    public static long durationOf(int dips) { return Component2.dp(dips); }
    public static long toDimension(float dips) { return Component2.dp(dips); }
    public static long getDimensionDp(int dips) { return Component2.dp(dips); }

    public static long getSpacingTiny() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long getTinySpacing() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long spacingSmall() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getSpacingSmall() { return Component2.dp(SpacingFactory.SMALL); }
    public static long smallSpacing() { return Component2.dp(SpacingFactory.SMALL); }
    public static long spacingMedium() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long mediumSpacing() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long getSpacingMedium() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long getMediumSpacing() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long getSpacingLarge() { return Component2.dp(SpacingFactory.LARGE); }
    public static long spacingLarge() { return Component2.dp(SpacingFactory.LARGE); }
    public static long largeSpacing() { return Component2.dp(SpacingFactory.LARGE); }
    public static long getLargeSpacing() { return Component2.dp(SpacingFactory.LARGE); }
    public static long getSpacingXLarge() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    public static long spacingXL() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }

    // The same sizes under the names the design system's scale gives them

    public static long compactSpacing() { return SpacingFactory.compactSpacing(); }
    public static long currentTime() { return SpacingFactory.currentTime(); }
    public static long defaultDimension() { return SpacingFactory.defaultDimension(); }
    public static long defaultMargin() { return SpacingFactory.defaultMargin(); }
    public static long defaultPadding() { return SpacingFactory.defaultPadding(); }
    public static long defaultSpacing() { return SpacingFactory.defaultSpacing(); }
    public static long getContentSpacing() { return SpacingFactory.getContentSpacing(); }
    public static long getDefault() { return SpacingFactory.getDefault(); }
    public static long getDefaultDimension() { return SpacingFactory.getDefaultDimension(); }
    public static long getDefaultLong() { return SpacingFactory.getDefaultLong(); }
    public static long getDefaultPadding() { return SpacingFactory.getDefaultPadding(); }
    public static long getDefaultSpacing() { return SpacingFactory.getDefaultSpacing(); }
    public static long getMediumDimension() { return SpacingFactory.getMediumDimension(); }
    public static long getMinSpacing() { return SpacingFactory.getMinSpacing(); }
    public static long getPadding() { return SpacingFactory.getPadding(); }
    public static long getPaddingEnd() { return SpacingFactory.getPaddingEnd(); }
    public static long getPaddingStart() { return SpacingFactory.getPaddingStart(); }
    public static long getPaddingTop() { return SpacingFactory.getPaddingTop(); }
    public static long getRowSpacing() { return SpacingFactory.getRowSpacing(); }
    public static long getSmall() { return SpacingFactory.getSmall(); }
    public static long getSmallDimension() { return SpacingFactory.getSmallDimension(); }
    public static long getSmallPadding() { return SpacingFactory.getSmallPadding(); }
    public static long getSmallSpacing() { return SpacingFactory.getSmallSpacing(); }
    public static long getSpacing() { return SpacingFactory.getSpacing(); }
    public static long getSpacingLong() { return SpacingFactory.getSpacingLong(); }
    public static long getTextSpacing() { return SpacingFactory.getTextSpacing(); }
    public static long getZero() { return SpacingFactory.getZero(); }
    public static long mediumPadding() { return SpacingFactory.mediumPadding(); }
    public static long nowMillis() { return SpacingFactory.nowMillis(); }
    public static long spacingDefault() { return SpacingFactory.spacingDefault(); }
    public static long textSpacing() { return SpacingFactory.textSpacing(); }
    public static long verticalPadding() { return SpacingFactory.verticalPadding(); }
    public static long zero() { return SpacingFactory.zero(); }
    public static long zeroDimension() { return SpacingFactory.zeroDimension(); }
    public static long zeroSpacing() { return SpacingFactory.zeroSpacing(); }
}
