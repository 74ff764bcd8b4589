/*
 * Builds a BlendModeColorFilter from a color and a BlendMode passed as Object; any other argument
 * type throws ClassCastException.
 */
package app.messaging;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public abstract class BlendModeFilters {
    public static ColorFilter createBlendColorFilter(Object blendMode, int color) {
        BlendMode mode = (BlendMode) blendMode;
        return new BlendModeColorFilter(color, mode);
    }
}
