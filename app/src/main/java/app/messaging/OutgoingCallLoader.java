/*
 * Loads the native outgoing-call configuration library once, after dependency classes, Execution
 * initialization and the shared perf logger library.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class OutgoingCallLoader {
    public static boolean loaded;

    @NeverInline
    public static void loadLibraries() {
        // Because loaded is assigned last, a throw from any step leaves it false and a later call
        // repeats the whole sequence.
        if (loaded) return;
        try {
            AlphaMath.verifyClasses();
        } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
        }
        Execution.initialize();
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsysoutgoingcallconfigjni");
        loaded = true;
    }
}
