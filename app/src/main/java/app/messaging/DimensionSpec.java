/*
 * Describes a value that resolves either through a ColorKey or from a fixed light/dark pair,
 * picked at resolve time from the Context.
 */
package app.messaging;

import android.content.Context;

public final class DimensionSpec {
    public final ColorKey colorKey;
    public final int lightValue;
    public final int darkValue;

    public DimensionSpec(ColorKey colorKey) {
        this.colorKey = colorKey;
        this.lightValue = 0;
        this.darkValue = 0;
    }

    public DimensionSpec(int lightValue, int darkValue) {
        this.colorKey = null;
        this.lightValue = lightValue;
        this.darkValue = darkValue;
    }

    public static DimensionSpec of(ColorKey colorKey) {
        return new DimensionSpec(colorKey);
    }

    public final int resolve(Context context) {
        // Without a colorKey the pair is used: new DimensionSpec(8, 12) returns 8 in light mode
        // and 12 in dark mode.
        if (this.colorKey == null) {
            if (!ColorResolver.isDarkMode(context)) {
                return this.lightValue;
            }
            return this.darkValue;
        }
        return DrawableFactory.resolveColor(context, this.colorKey);
    }
}
