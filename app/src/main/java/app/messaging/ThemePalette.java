/*
 * Builds a six-color palette once, in a static block, and publishes it through a final static
 * field.
 */
package app.messaging;

import android.graphics.Color;

import redex.$StoreFenceHelper;

public abstract class ThemePalette {
    public static final ThemePaletteColors themePalette;

    static {
        // All six colors are fully opaque; Color.argb(255, 21, 37, 65) packs to 0xFF152541, and
        // the three dark shades pair with three light ones.
        int darkBlue = Color.argb(255, 21, 37, 65);
        int darkPurple = Color.argb(255, 39, 31, 62);
        int darkPink = Color.argb(255, 41, 29, 50);
        int lightBlue = Color.argb(255, 236, 245, 255);
        int lightPurple = Color.argb(255, 247, 242, 255);
        int lightPink = Color.argb(255, 255, 240, 250);
        ThemePaletteColors colors = new ThemePaletteColors();
        colors.darkBlue = darkBlue;
        colors.darkPurple = darkPurple;
        colors.darkPink = darkPink;
        colors.lightBlue = lightBlue;
        colors.lightPurple = lightPurple;
        colors.lightPink = lightPink;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        themePalette = colors;
    }
}
