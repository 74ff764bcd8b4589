/*
 * Holds a list of color swatches and a list of targets, picks the swatch with the largest
 * population as dominant when built, and answers per-target color lookups from a target-to-swatch
 * map, with a fallback chosen by the caller.
 */
package app.messaging;

import android.util.SparseBooleanArray;

import java.util.List;
import java.util.Map;

public final class ColorPalette3 {
    public static final PaletteFactory DEFAULT_FACTORY = new DefaultPaletteFactory();
    public final List swatches;
    public final List targets;
    public final SparseBooleanArray usedColors;
    public final Map targetSwatches;
    public final ColorSwatch dominantSwatch;

    public ColorPalette3(List list, List list2) {
        this.swatches = list;
        this.targets = list2;
        this.usedColors = new SparseBooleanArray();
        this.targetSwatches = new SynchronizedMap(0);
        int size = list.size();
        ColorSwatch dominant = null;
        int i = Integer.MIN_VALUE;
        for (int i2 = 0; i2 < size; i2++) {
            ColorSwatch swatch = (ColorSwatch) list.get(i2);
            int population = swatch.population;
            // The strict comparison keeps the first of tied swatches, so populations 5, 9, 9 pick
            // index 1; an empty list leaves the dominant swatch null.
            if (population > i) {
                i = population;
                dominant = swatch;
            }
        }
        this.dominantSwatch = dominant;
    }

    public static int getColorForTarget(ColorPalette3 colorPalette3, PaletteTarget target, int i) {
        ColorSwatch swatch = (ColorSwatch) colorPalette3.targetSwatches.get(target);
        return swatch != null ? swatch.rgb : i;
    }
}
