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

    public static long dp(int dips) { return Component2.dp(dips); }
    public static long dp(float dips) { return Component2.dp(dips); }
    public static long durationOf(int dips) { return Component2.dp(dips); }
    public static long toDimension(float dips) { return Component2.dp(dips); }
    public static long getDimensionDp(int dips) { return Component2.dp(dips); }

    public static long getSpacingTiny() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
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
}
