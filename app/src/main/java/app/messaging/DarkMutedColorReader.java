/*
 * Exposes ColorPalette3's dark-muted lookup as a two-argument function: it casts the palette,
 * converts the second argument to an int and passes both to getColorForTarget with the DARK_MUTED
 * target.
 */
package app.messaging;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DarkMutedColorReader extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final DarkMutedColorReader INSTANCE = new DarkMutedColorReader();

    public DarkMutedColorReader() {
        super(2, ColorPalette3.class, "getDarkMutedColor", "getDarkMutedColor(I)I", 0);
    }

    @Override // X.SuspendFunction2
    public final Object invoke(Object palette, Object defaultColor) {
        ColorPalette3 colorPalette = (ColorPalette3) palette;
        int color = SpacingFactory.toInt(defaultColor, colorPalette);
        return ColorPalette3.getColorForTarget(colorPalette, PaletteTarget.DARK_MUTED, color);
    }
}
