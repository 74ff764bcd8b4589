/*
 * Theme node with color, font family, icon set, spacing preset, border and shadow styles and name
 * as strings, a dark flag, double opacity, and integer corner radius and z-index.
 */
package app.messaging;

public interface ItemTheme extends GraphQlNodeMarker {
    String getPrimaryColor();

    int getCornerRadius();

    String getFontFamily();

    String getIconSet();

    boolean isDark();

    String getSpacingPreset();

    String getBorderStyle();

    String getShadowStyle();

    double getOpacity();

    int getZIndex();

    String getName();
}
