/*
 * Reads the color through getCachedReinterpret, wrapping it as ColorValueFields.
 */
package app.messaging;

public final class ColorFields extends TreeJNI implements ColorModel2 {
    @Override
    public ColorValueModel getColor() {
        return (ColorValueModel) super.getCachedReinterpret(-2101771090, ColorValueFields.class, 1835815999);
    }

    public ColorFields(int i, int[] is) {
        super(i, is);
    }
}
