/*
 * Loads the native media library once, preceded by dependency class loading, Execution
 * initialization and the shared perf logger library.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class StreamInfoLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        // The flag is written only after every step, so any failure leaves the next call to repeat
        // all of them.
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsysmediajni");
        loaded = true;
    }
}
