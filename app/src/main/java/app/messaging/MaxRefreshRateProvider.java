/*
 * Reports the highest refresh rate of a display that displaySupplier provides on demand, and
 * caches the result in cachedRefreshRate, where 0 means not yet known.
 */
package app.messaging;

import android.view.Display;

import kotlin.jvm.functions.Function0;

public final class MaxRefreshRateProvider implements FloatProvider2 {
    public float cachedRefreshRate;
    public Function0 displaySupplier;

    @Override
    public float getMaxRefreshRate() {
        float rate = this.cachedRefreshRate;
        // Only a cached nonzero rate short-circuits; a computed result of 0 is never treated as
        // cached, so it is worked out again on every call.
        if (rate != 0.0f) {
            return rate;
        }
        Display display = (Display) displaySupplier.invoke();
        // With no display yet, 0 is returned without caching, so a later call tries again.
        if (display == null) {
            return rate;
        }
        Display.Mode[] modes = display.getSupportedModes();
        Preconditions2.checkArrayNotNull(modes);
        int size = modes.length;
        float f;
        // With no supported modes, the display's current refresh rate is used instead.
        if (size == 0) {
            f = display.getRefreshRate();
        } else {
            // Linear maximum over all supported modes, for example modes at 60, 90 and 120 Hz give
            // 120.
            float max = modes[0].getRefreshRate();
            int lastIndex = size - 1;
            if (1 <= lastIndex) {
                int itemCount = 1;
                do {
                    max = java.lang.Math.max(max, modes[itemCount].getRefreshRate());
                    if (itemCount == lastIndex) {
                        break;
                    }
                    itemCount++;
                } while (true);
            }
            f = java.lang.Float.valueOf(max).floatValue();
        }
        this.cachedRefreshRate = f;
        return f;
    }
}
