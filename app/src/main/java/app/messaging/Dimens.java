/*
 * The design system's dimensions as packed sizes in dips (see Component2.dp): a size of the given
 * dips, and the steps of the spacing scale (SpacingFactory) under the names the screens use.
 */
package app.messaging;

public final class Dimens {
    private Dimens() {
    }

    public static long dp(int dips) { return Component2.dp(dips); }
    public static long dp(float dips) { return Component2.dp(dips); }

    public static long zero() { return dp(SpacingFactory.ZERO); }
    public static long tiny() { return dp(SpacingFactory.EXTRA_SMALL); }
    public static long small() { return dp(SpacingFactory.SMALL); }
    public static long compact() { return SpacingFactory.compactSpacing(); }
    public static long standard() { return dp(SpacingFactory.DEFAULT); }
    public static long medium() { return dp(SpacingFactory.MEDIUM); }
    public static long large() { return dp(SpacingFactory.LARGE); }
    public static long extraLarge() { return dp(SpacingFactory.EXTRA_LARGE); }

    /** The default spacing between items. */
    public static long defaultSpacing() { return SpacingFactory.defaultSpacing(); }
}
