/*
 * Loads the native live-with library once, running dependency class loading, Execution
 * initialization and the perf logger library first.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class LiveWithLoader {
    public static boolean loaded;

    public static void loadLibraries() {
        // The early return relies on loaded, which is set only after both libraries load without
        // throwing.
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsyslivewithjniLatest");
        loaded = true;
    }
}
