/*
 * Loads the native media statistics library once, after dependency classes, Execution
 * initialization and the perf logger library, always in that order.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class MediaStatsLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        // Loaded turns true only after both SoLoader calls succeed, so an exception anywhere above
        // makes the next call start over.
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsysmediastatsjniLatest");
        loaded = true;
    }
}
