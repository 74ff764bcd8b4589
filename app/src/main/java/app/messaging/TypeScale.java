/*
 * The design tokens of a theme, looked up by role: colour pairs, animation durations, light and
 * dark colour data, padding, icon sizes and text styles.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public interface TypeScale {
    ColorPair getColor(Integer role);

    int getDurationMs(Integer role);

    ColorData getColorData(ColorRole role);

    int getPadding(Integer role);

    float getIconSize(Integer role);

    TextStyle3 getTextStyle(Integer role);
}
