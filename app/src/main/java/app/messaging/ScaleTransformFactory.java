/*
 * Builds a FloatTriple from six floats, scaling each output by the larger of f and f2 / f6; it
 * returns null when f, f2 or f6 is not positive.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ScaleTransformFactory {
    public static final FloatTriple create(float f, float f2, float f3, float f4, float f5, float f6) {
        // The guard keeps f6 and fMax above zero, so none of the divisions below can divide by
        // zero. For f = 2, f2 = 6 and f6 = 2, fMax is max(2, 3) = 3.
        if (f <= 0.0f || f2 <= 0.0f || f6 <= 0.0f) {
            return null;
        }
        float fMax = Math.max(f, f2 / f6);
        FloatTriple floatTriple = new FloatTriple();
        floatTriple.y = (-f3) / fMax;
        floatTriple.z = f4 / (f6 * fMax);
        floatTriple.x = (f * f5) / fMax;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return floatTriple;
    }
}
