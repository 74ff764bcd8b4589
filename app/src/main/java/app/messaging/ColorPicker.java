/*
 * Picks the dark or the light color from a ColorData, depending on whether the given picker
 * reports a dark theme. For example, isDarkTheme true returns darkColor.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public interface ColorPicker
{
    boolean isDarkTheme();

    static int pickColor(ColorData colorData, ColorPicker colorPicker)
    {
        return colorPicker.isDarkTheme()
                ? colorData.darkColor
                : colorData.lightColor;
    }
}
