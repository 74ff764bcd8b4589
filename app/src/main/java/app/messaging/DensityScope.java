package app.messaging;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * A fixed density and font scale, for layouts measured outside a composition.
 */
public final class DensityScope implements BrowserSettings {

    public final float density;
    public final float fontScale;

    public DensityScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFloatValue() {
        return fontScale;
    }

    /** An sp size (a packed TextUnit: its value's float bits are the low 32 bits) to dp. */
    @Override
    public float longToFloat(long sp) {
        return Float.intBitsToFloat((int) sp) * fontScale;
    }

    /** dp to an sp size. */
    @Override
    public long floatToLong(float dp) {
        return TextUnitKt.getSp(dp / fontScale);
    }
}
