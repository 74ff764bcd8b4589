/*
 * The swatch kinds a ColorPalette3 maps to colors; callers look a target's color up with
 * ColorPalette3.getColorForTarget.
 */
package app.messaging;

public enum PaletteTarget {
    VIBRANT,
    LIGHT_VIBRANT,
    DARK_VIBRANT,
    MUTED,
    LIGHT_MUTED,
    DARK_MUTED
}
