/*
 * Kotlin function reference of arity two: it casts the first argument to ColorPalette3, turns the
 * second into the fallback through SpacingFactory.toInt, and returns the LIGHT_MUTED swatch color,
 * or that fallback, boxed as an Integer.
 */
package app.messaging;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LightMutedColorGetter extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final LightMutedColorGetter INSTANCE = new LightMutedColorGetter();

    public LightMutedColorGetter() {
        super(2, ColorPalette3.class, "getLightMutedColor", "getLightMutedColor(I)I", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ColorPalette3 colorPalette3 = (ColorPalette3) obj;
        return Integer.valueOf(ColorPalette3.getColorForTarget(colorPalette3, PaletteTarget.LIGHT_MUTED, SpacingFactory.toInt(obj2, colorPalette3)));
    }
}
