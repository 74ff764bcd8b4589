/*
 * Loads the native video library once; dependency classes, Execution initialization and the perf
 * logger library must come first, in that order.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class VideoStreamLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsysvideojniLatest");
        // Set only after both libraries load, so an earlier exception makes the next call retry
        // every step.
        loaded = true;
    }
}
