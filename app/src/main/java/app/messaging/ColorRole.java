/*
 * The colour roles of the design system's surfaces and overlays, each with its colour on a light
 * and on a dark background (ARGB). A scheme resolves one with getColor (resolveColor); the button
 * backgrounds take PRESSED_OVERLAY as the colour of their ripple.
 */
package app.messaging;

public enum ColorRole implements MigColorMapping {
    PRESSED_OVERLAY(0x1A000000, 0x1AFFFFFF);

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
