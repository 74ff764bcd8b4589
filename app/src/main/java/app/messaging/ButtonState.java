/*
 * The colour roles of the design system's buttons, each with its colour on a light and on a dark
 * background (ARGB): the filled primary button, its de-emphasized (tinted) form, and the grey
 * secondary button. A scheme resolves one as it does a ColorRole.
 */
package app.messaging;

public enum ButtonState implements LegacyCounts, MigColorMapping {
    PRIMARY_BUTTON_ENABLED(0xFF0084FF, 0xFF2D88FF),
    PRIMARY_BUTTON_DEEMPHASIZED(0xFFE7F3FF, 0xFF263951),
    SECONDARY_BUTTON_ENABLED(0xFFE4E6EB, 0xFF3A3B3C);

    private final int light;
    private final int dark;

    ButtonState(int light, int dark) {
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
