/*
 * Immutable value holding an optional icon type plus circle and icon colors, with equality and
 * hashing over those three fields.
 */
package app.messaging;

public final class FaviconStyle {
    public final LegacyCounts circleColor;
    public final IconType icon;
    public final LegacyCounts iconColor;

    public FaviconStyle(IconType iconType, LegacyCounts legacyCounts, LegacyCounts legacyCounts2) {
        this.circleColor = legacyCounts;
        this.icon = iconType;
        this.iconColor = legacyCounts2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FaviconStyle) {
                FaviconStyle faviconStyle = (FaviconStyle) obj;
                // The icon is compared by reference, which also matches two null icons; the colors
                // use equals, so circleColor must be non-null here.
                if (this.circleColor.equals(faviconStyle.circleColor) && this.icon == faviconStyle.icon && this.iconColor.equals(faviconStyle.iconColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ArgChecks.addHash(this.iconColor, (ArgChecks.hashOf(this.circleColor) * 31) + MiscUtils.hashOrZero(this.icon));
    }
}
