/*
 * The colour roles that icons (glyphs) take in the colour schemes, each with its colour on a
 * light and on a dark background (ARGB). A scheme resolves one with getColor. The colour-blind
 * schemes pick the accent by its ordinal (1).
 */
package app.messaging;

public enum AlignmentDefaults implements MigColorMapping {
    PRIMARY(0xFF050505, 0xFFE4E6EB),
    ACCENT(0xFF0A7CFF, 0xFF0A7CFF),
    SECONDARY(0xFF65676B, 0xFFB0B3B8),
    TERTIARY(0xFF8A8D91, 0xFF8A8D91),
    ACTIVE(0xFF0064D1, 0xFF4599FF),
    INACTIVE(0xFF8A8D91, 0xFF8A8D91),
    UNSELECTED(0xFF65676B, 0xFFB0B3B8),
    DISABLED(0xFFBCC0C4, 0xFF4E4F50),
    DESTRUCTIVE(0xFFE41E3F, 0xFFF3425F),
    NUX(0xFF0A7CFF, 0xFF0A7CFF),
    ALWAYS_WHITE(0xFFFFFFFF, 0xFFFFFFFF),
    BLACK(0xFF000000, 0xFF000000),
    SEGMENTEDCONTROL_ACTIVE(0xFF050505, 0xFFE4E6EB),
    SEGMENTEDCONTROL_INACTIVE(0xFF65676B, 0xFFB0B3B8),
    DECORATIVE(0xFF0A7CFF, 0xFF0A7CFF),
    DECORATIVE_BLUE(0xFF1877F2, 0xFF2D88FF),
    DECORATIVE_CHAT_BLUE(0xFF0A7CFF, 0xFF0A7CFF),
    DECORATIVE_GREEN(0xFF31A24C, 0xFF45BD62),
    DECORATIVE_PINK(0xFFFF66BF, 0xFFFF66BF),
    DECORATIVE_PURPLE(0xFF9360F7, 0xFFA47BF8),
    DECORATIVE_RED(0xFFE41E3F, 0xFFF3425F),
    DECORATIVE_TEAL(0xFF2ABBA7, 0xFF2ABBA7),
    DECORATIVE_YELLOW(0xFFF7B928, 0xFFF7B928);

    private final int light;
    private final int dark;

    AlignmentDefaults(int light, int dark) {
        this.light = light;
        this.dark = dark;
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
