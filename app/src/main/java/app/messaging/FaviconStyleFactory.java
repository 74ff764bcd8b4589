/*
 * Builds a FaviconStyle after checking both colors with Preconditions2, swapping them into the
 * constructor's circle-then-icon order; the icon may be null.
 */
package app.messaging;

public abstract class FaviconStyleFactory {
    public static final FaviconStyle create(IconType iconType, LegacyCounts iconColor, LegacyCounts circleColor) {
        Preconditions2.checkNotNullParameter(iconColor, 1);
        Preconditions2.checkNotNullParameter(circleColor, 2);
        return new FaviconStyle(iconType, circleColor, iconColor);
    }
}
