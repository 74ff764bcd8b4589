/*
 * Stores a double corner radius as its raw bits in a long. fromCornerRadius fetches that radius
 * from the theme for the wrapper's component context.
 */
package app.messaging;

public final class CornerRadiusBits implements Marker112 {
    public final long radiusBits;

    public CornerRadiusBits(long radiusBits) {
        this.radiusBits = radiusBits;
    }

    public static CornerRadiusBits fromCornerRadius(ResolvedTheme resolvedTheme, BubbleWrapper bubbleWrapper) {
        ComponentContext componentContext = bubbleWrapper.getComponentContext();
        double radius = resolvedTheme.getCornerRadiusForView(CornerRadiusKey.SUB_NAV_ACTION_CORNER_RADIUS, componentContext);
        // doubleToRawLongBits keeps every bit, NaN payloads included, so Double.longBitsToDouble
        // recovers the exact radius.
        return new CornerRadiusBits(Double.doubleToRawLongBits(radius));
    }
}
