/*
 * Wraps a camera input configuration so callers get the same equality, hashing and text on every
 * API level. The static factory picks the implementation from the running SDK level and fills the
 * public impl field, which every other method forwards to.
 */
package app.messaging;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import redex.$StoreFenceHelper;

/**
 * Holder whose equals, hashCode and toString all delegate to impl, so impl must be set (create
 * always does) before any of them is called.
 */
public final class InputConfigWrapper {
    public InputConfigImpl impl;

    @Override
    public final boolean equals(Object other) {
        // Only another wrapper can be equal; the comparison is then between the two wrapped
        // implementations, not between wrappers.
        if (!(other instanceof InputConfigWrapper)) {
            return false;
        }
        return impl.equals(((InputConfigWrapper) other).impl);
    }

    @Override
    public final int hashCode() {
        return impl.hashCode();
    }

    @Override
    public final String toString() {
        return impl.toString();
    }

    public static InputConfigWrapper create(Object inputConfig) {
        InputConfigImplLegacy config;
        // On SDK 31 and above the raw object goes straight to the API 31 implementation; below
        // that it is cast to InputConfiguration, so any other type throws ClassCastException.
        if (Build.VERSION.SDK_INT >= 31) {
            config = new InputConfigImplApi31(inputConfig);
        } else {
            config = new InputConfigImplLegacy();
            config.configuration = (InputConfiguration) inputConfig;
            // store fence: publish the written fields before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        InputConfigWrapper result = new InputConfigWrapper();
        result.impl = config;
        // Second fence publishes the impl reference written into the wrapper.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
