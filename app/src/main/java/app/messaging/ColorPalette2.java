/*
 * Eight int getters return the palette's colors and seven boolean getters report its modes; the
 * interface itself holds no state or defaults.
 */
package app.messaging;

/** Color palette values and flags. */
public interface ColorPalette2 {
    int getPrimary();
    int getSecondary();
    int getAccent();
    int getBackground();
    int getSurface();
    int getOutline();
    int getHighlight();
    int getShadow();
    boolean isDark();
    boolean isLight();
    boolean isHighContrast();
    boolean isTinted();
    boolean isMuted();
    boolean isAnimated();
    boolean isEnabled();
}
