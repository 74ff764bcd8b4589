/*
 * Loads the native call-context library once; dependency classes and Execution must be ready
 * first, and the perf logger library loads before the module library.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class CallContextLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        if (loaded) return;
        try {
            // A missing dependency class surfaces as the exception built by
            // AlphaMath.wrap instead of a checked ClassNotFoundException.
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsyscallcontextjni");
        loaded = true;
    }
}
