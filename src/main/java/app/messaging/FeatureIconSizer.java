/*
 * Builds an IconSize, the type that FeatureFinder.isPointInIcon takes, from a feature's icon_width
 * and icon_height number properties.
 */
package app.messaging;

import com.mapbox.geojson.Feature;

/**
 * Reads the icon size of a map feature from its properties.
 */
public final class FeatureIconSizer {

    public final IconSizeProvider iconSizeProvider;

    public FeatureIconSizer(final IconSizeProvider iconSizeProvider) {
        this.iconSizeProvider = iconSizeProvider;
    }

    public IconSize getIconSize(final Feature feature) {
        Number numberProperty = feature.getNumberProperty("icon_width");
        // A missing property becomes 0 and intValue drops any fraction, so 24.7 becomes 24; a zero
        // size gives an empty box that contains no point.
        final int width = numberProperty == null ? 0 : numberProperty.intValue();
        Number numberProperty2 = feature.getNumberProperty("icon_height");
        final int height = numberProperty2 == null ? 0 : numberProperty2.intValue();
        final IconSize iconSize = new IconSize();

        iconSize.width = width;
        iconSize.height = height;

        return iconSize;
    }
}
