/*
 * Sets up a composition local with selector 17 and a color pair holding a base value and its
 * variant at alpha 0.4.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import redex.$StoreFenceHelper;

public abstract class ColorHolderA {

    public static final ProvidableCompositionLocal clockHolder;
    public static final BlendedColorPair color;


    static {
        clockHolder = MutableStateFactory.create(17);

        // Shifting moves the 32-bit constant into the upper half of the long, and the lower 32
        // bits stay zero.
        long base = 4282550004L << 32;
        float alpha = 0.4f;

        long encoded = ColorUtil.withAlpha(alpha, base);

        BlendedColorPair spec = new BlendedColorPair();
        spec.base = base;
        spec.blended = encoded;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        color = spec;
    }
}
