/*
 * Loads the native audio-device-state library once, in a fixed order: dependency classes, then
 * Execution, then the shared perf logger library, then this module's library.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class AudioDeviceContextLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        // The flag is set only after every step succeeds, so a failed attempt is retried in full.
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsysaudiodevicestatejni");
        loaded = true;
    }
}
