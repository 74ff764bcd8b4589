/*
 * Loads the native stream library once, preceded by dependency class loading, Execution
 * initialization and the perf logger library.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class StreamLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        if (loaded) return;
        try {
            // A ClassNotFoundException here is converted through
            // AlphaMath.wrap and thrown, so nothing after it runs.
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsysstreamjniLatest");
        loaded = true;
    }
}
