/*
 * Prepares native call data-message support: ensures dependency classes exist, starts Execution,
 * loads the perf logger library and then this module's library, once.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class DataMessageLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        // Loaded becomes true only at the very end, so any exception above leaves a later call to
        // retry everything.
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsyscalldatamessagejni");
        loaded = true;
    }
}
