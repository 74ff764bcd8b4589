/*
 * Loads the native dev agent library once, after dependency classes, Execution initialization and
 * the shared perf logger library, in that order.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class DevXAgentLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        // Set last, the flag stays false after any thrown exception, so a retry redoes every step
        // including Execution.initialize.
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsdevxcallagentjniLatest");
        loaded = true;
    }
}
