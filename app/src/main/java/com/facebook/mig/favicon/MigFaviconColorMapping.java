/*
 * The colours that a favicon's icon and circle take, each with its colour on a light and on a
 * dark background (ARGB). BLACK_n is black at n percent opacity (white on dark backgrounds);
 * STATIC_WHITE keeps white in both, while WHITE turns dark on dark backgrounds.
 */
package com.facebook.mig.favicon;

import app.messaging.LegacyCounts;
import app.messaging.MigColorMapping;

public enum MigFaviconColorMapping implements LegacyCounts, MigColorMapping {
    NUX_GLYPH(0xFF0064D1, 0xFF4599FF),
    BLACK(0xFF000000, 0xFFFFFFFF),
    BLACK_4(0x0A000000, 0x0AFFFFFF),
    BLACK_6(0x0F000000, 0x0FFFFFFF),
    BLACK_12(0x1F000000, 0x1FFFFFFF),
    BLACK_20(0x33000000, 0x33FFFFFF),
    BLACK_34(0x57000000, 0x57FFFFFF),
    BLACK_50(0x80000000, 0x80FFFFFF),
    PURPLE(0xFF8A3FFC, 0xFFA675FF),
    YELLOW(0xFFF7B928, 0xFFFFD35A),
    RED(0xFFE41E3F, 0xFFF3425F),
    BLUE(0xFF0064D1, 0xFF4599FF),
    GREEN(0xFF31A24C, 0xFF45BD62),
    HONEY(0xFFF0A30A, 0xFFF5B73B),
    WHITE(0xFFFFFFFF, 0xFF242526),
    STATIC_WHITE(0xFFFFFFFF, 0xFFFFFFFF),
    BLUE_GREY_50(0xFF8A8D91, 0xFF8A8D91),
    BLUE_GREY_75(0xFF65676B, 0xFFB0B3B8),
    TRANSPARENT(0x00000000, 0x00000000);

    private final int light;
    private final int dark;

    MigFaviconColorMapping(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }

    /** The colour that the dark colour schemes read. */
    @Override
    public int getLegacyWidth() {
        return dark;
    }

    /** The colour that the light colour schemes read. */
    @Override
    public int getLegacyHeight() {
        return light;
    }
}
