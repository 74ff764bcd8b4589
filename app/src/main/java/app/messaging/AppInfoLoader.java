/*
 * Loads the native app-info library at most once per successful run, after its dependency classes
 * and the Execution runtime are ready.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class AppInfoLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        // A throw from any later step leaves loaded false, so the next call repeats every step.
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsysappinfojni");
        loaded = true;
    }
}
