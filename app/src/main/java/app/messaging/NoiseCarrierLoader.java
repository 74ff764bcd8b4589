/*
 * Loads a native library once, checking a volatile flag before taking a lock on the shared
 * instance and again inside it.
 */
package app.messaging;

import com.facebook.soloader.SoLoader;

public final class NoiseCarrierLoader {
    public static final NoiseCarrierLoader INSTANCE = new NoiseCarrierLoader(0);
    public static volatile boolean loaded;

    public NoiseCarrierLoader() {}

    public static final void ensureLoaded() {
        if (loaded) {
            return;
        }
        NoiseCarrierLoader noiseCarrierLoader = INSTANCE;
        synchronized (noiseCarrierLoader) {
            if (!loaded) {
                SoLoader.loadLibrary("hatch-noise-carrier-jni");
                // The flag is set only after loadLibrary returns, so a load that throws lets later
                // calls try again.
                loaded = true;
            }
        }
    }

    public NoiseCarrierLoader(int i) {}
}
