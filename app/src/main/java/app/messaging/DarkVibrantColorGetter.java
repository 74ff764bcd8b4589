/*
 * Kotlin function reference of arity two: it casts the first argument to ColorPalette3, turns the
 * second into the fallback through SpacingFactory.toInt, and returns the DARK_VIBRANT swatch
 * color, or that fallback, boxed as an Integer.
 */
package app.messaging;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DarkVibrantColorGetter extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final DarkVibrantColorGetter INSTANCE = new DarkVibrantColorGetter();

    public DarkVibrantColorGetter() {
        super(2, ColorPalette3.class, "getDarkVibrantColor", "getDarkVibrantColor(I)I", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ColorPalette3 colorPalette3 = (ColorPalette3) obj;
        return Integer.valueOf(ColorPalette3.getColorForTarget(colorPalette3, PaletteTarget.DARK_VIBRANT, SpacingFactory.toInt(obj2, colorPalette3)));
    }
}
