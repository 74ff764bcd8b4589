/*
 * Resolves a color as a long from a target object, using the int type given to the constructor to
 * pick how. Types 0 and 2 read a wrapped color source. When that source yields 16L, they try an
 * override looked up for the brush and then a default looked up by key. Type 1 and every other
 * type read a color field straight from the target.
 */
package app.messaging;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorSupplier implements ColorProvider3 {
    /**
     * Selects the branch in getColorValue; the target must be of the class that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ColorSupplier(Object o, int i) {
        type = i;
        target = o;
    }

    @Override
    public final long getColorValue() {
        long value;
        switch (type) {
            case 0:
                {
                    BrushWrapper brush = (BrushWrapper) target;
                    value = brush.colorSource.getColorValue();
                    // 16L starts the fallback chain: an override whose color is not 16L wins,
                    // otherwise the color of the default entry looked up with
                    // ColorDefaultKey.DEFAULT is returned.
                    if (value == 16L) {
                        ColorOverride override = (ColorOverride) OverrideLookup.lookup(BrushOverrideKey.OVERRIDE, brush);
                        if (override != null) {
                            long overrideValue = override.color;
                            if (overrideValue != 16L) {
                                return overrideValue;
                            }
                        }
                        return ((ColorValue) OverrideLookup.lookup(ColorDefaultKey.DEFAULT, brush)).color;
                    }
                    // Any other source value leaves the switch and is returned unchanged at the
                    // end.
                    break;
                }
            case 1:
                return ((FixedColor) target).color;
            case 2:
                {
                    GradientBrushWrapper brush = (GradientBrushWrapper) target;
                    value = brush.colorSource.getColorValue();
                    // This uses the same fallback as type 0 with the gradient keys. The default
                    // value is also passed to ColorKt.luminance before it is returned.
                    if (value == 16L) {
                        GradientOverride override = (GradientOverride) OverrideLookup.lookup(GradientKeys.OVERRIDE, brush);
                        if (override != null) {
                            long overrideValue = override.color;
                            if (overrideValue != 16L) {
                                return overrideValue;
                            }
                        }
                        long overrideValue = ((ColorValue) OverrideLookup.lookup(GradientKeys.DEFAULT, brush)).color;
                        ComposeValues.luminance(overrideValue);
                        return overrideValue;
                    }
                    break;
                }
            // Covers every type other than 0, 1 and 2, so any unlisted type reads
            // DefaultColor.color from the target.
            default:
                value = ((DefaultColor) target).color;
                break;
        }
        return value;
    }
}
