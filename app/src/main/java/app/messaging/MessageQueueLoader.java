/*
 * Loads the native message-queue library once; dependency classes and Execution come first, then
 * the perf logger library, then the module library.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

import dalvik.annotation.optimization.NeverInline;

/**
 * One-shot lazy holder to ensure native libraries are loaded before use.
 */
public abstract class MessageQueueLoader {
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
        // The shared perf logger library is loaded before the module library, in the same order
        // every loader here uses.
        SoLoader.loadLibrary("jniperflogger");
        SoLoader.loadLibrary("rsysmessagequeuejni");
        loaded = true;
    }
}
