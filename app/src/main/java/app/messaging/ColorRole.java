/*
 * The colour roles of the design system's surfaces and overlays, each with its colour on a light
 * and on a dark background (ARGB). A scheme resolves one with getColor (resolveColor); the button
 * backgrounds take PRESSED_OVERLAY as the colour of their ripple; SURFACE, CARD and WASH are the
 * backgrounds of sheets, cards and pages, LINE and FILL dividers and filled controls, the *_TEXT and
 * *_ICON roles the foreground of text and glyphs; PRIMARY to TERTIARY, INACTIVE, DISABLED, DESTRUCTIVE
 * and the DECORATIVE_* roles colour text and glyphs too.
 */
package app.messaging;

public enum ColorRole implements LegacyCounts, MigColorMapping {
    ACCENT(0xFF0084FF, 0xFF2D88FF),
    ALWAYS_TRANSPARENT(0x00000000, 0x00000000),
    ALWAYS_WHITE(0xFFFFFFFF, 0xFFFFFFFF),
    BANNER(0xFFE7F3FF, 0xFF263951),
    BLUE_LINK(0xFF216FDB, 0xFF4599FF),
    BOTTOM_SHEET_BACKGROUND_DEEMPHASIZED(0xFFF0F2F5, 0xFF18191A),
    CARD(0xFFFFFFFF, 0xFF242526),
    CARD_BACKGROUND(0xFFFFFFFF, 0xFF242526),
    DECORATIVE_GREEN(0xFF31A24C, 0xFF45BD62),
    DECORATIVE_YELLOW(0xFFF7B928, 0xFFF7B928),
    DESTRUCTIVE(0xFFF02849, 0xFFF3425F),
    DISABLED(0xFFBCC0C4, 0xFF4E4F50),
    ELEVATION(0xFFFFFFFF, 0xFF3A3B3C),
    FILL(0xFFE4E6EB, 0xFF3A3B3C),
    HANDLE(0xFFCED0D4, 0xFF4E4F50),
    HOVER_OVERLAY(0x0D000000, 0x0DFFFFFF),
    INACTIVE(0xFFBCC0C4, 0xFF3E4042),
    LINE(0xFFCED0D4, 0xFF3E4042),
    MESSAGE_BUBBLE(0xFFE4E6EB, 0xFF3E4042),
    NON_MEDIA_PRESSED(0x33000000, 0x33FFFFFF),
    PRESSED_OVERLAY(0x1A000000, 0x1AFFFFFF),
    PRIMARY(0xFF050505, 0xFFE4E6EB),
    PRIMARY_ICON(0xFF050505, 0xFFE4E6EB),
    PRIMARY_TEXT(0xFF050505, 0xFFE4E6EB),
    PRIMARY_UI(0xFF0084FF, 0xFF0084FF),
    REPLY_BUBBLE(0xFFF0F2F5, 0xFF303031),
    SCRIM(0x66000000, 0x99000000),
    SECONDARY(0xFF65676B, 0xFFB0B3B8),
    SECONDARY_ICON(0xFF65676B, 0xFFB0B3B8),
    SELECTED(0xFFE7F3FF, 0xFF263951),
    SURFACE(0xFFFFFFFF, 0xFF242526),
    TERTIARY(0xFF8A8D91, 0xFF8A8D91),
    TERTIARY_ICON(0xFF8A8D91, 0xFF8A8D91),
    WASH(0xFFF0F2F5, 0xFF18191A);

    private final int light;
    private final int dark;

    ColorRole(int light, int dark) {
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
