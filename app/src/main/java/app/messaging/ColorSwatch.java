/*
 * One colour of a ColorPalette3: its RGB value and how many pixels of the image carry it.
 */
package app.messaging;

public final class ColorSwatch {
    public final int rgb;
    public final int population;

    public ColorSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }
}
