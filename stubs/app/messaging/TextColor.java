/*
 * Stand-in for the maker's design system (not available): the colour roles that text takes, each
 * with its colour on a light and on a dark background (ARGB).
 */
package app.messaging;

public enum TextColor implements LegacyCounts, MigColorMapping {
    PRIMARY(0xFF050505, 0xFFE4E6EB),
    SECONDARY(0xFF65676B, 0xFFB0B3B8),
    SECONDARY_EMPHASIZED(0xFF65676B, 0xFFB0B3B8),
    PRIMARY_TEXT(0xFF050505, 0xFFE4E6EB),
    BUTTON_PRIMARY_TEXT(0xFFFFFFFF, 0xFFFFFFFF),
    LINK(0xFF0064D1, 0xFF4599FF),
    WHITE(0xFFFFFFFF, 0xFFFFFFFF),
    BLACK(0xFF000000, 0xFF000000),
    PRIMARY_ON_MEDIA(0xFFFFFFFF, 0xFFFFFFFF),
    SECONDARY_ON_MEDIA(0xB3FFFFFF, 0xB3FFFFFF),
    PLACEHOLDER(0xFF8A8D91, 0xFF8A8D91),
    DISABLED(0xFFBCC0C4, 0xFF4E4F50),
    ERROR(0xFFE41E3F, 0xFFF3425F),
    DISABLED_TEXT(0xFFBCC0C4, 0xFF4E4F50),
    ACTIVE(0xFF0064D1, 0xFF4599FF),
    SEGMENTEDCONTROL_ACTIVE(0xFF050505, 0xFFE4E6EB),
    SEGMENTEDCONTROL_INACTIVE(0xFF65676B, 0xFFB0B3B8);

    private final int light;
    private final int dark;

    TextColor(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }

    public int lightColor() {
        return light;
    }

    public int darkColor() {
        return dark;
    }

    public int color(boolean darkMode) {
        return darkMode ? dark : light;
    }

    /** The colour that the dark colour schemes read (MigColorMapping). */
    @Override
    public int getLegacyWidth() {
        return dark;
    }

    /** The colour that the light colour schemes read (MigColorMapping). */
    @Override
    public int getLegacyHeight() {
        return light;
    }
}
