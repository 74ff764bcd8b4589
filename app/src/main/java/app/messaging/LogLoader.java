/*
 * Loads the native libraries at most once per process, using a static flag that is set only after
 * every step has succeeded.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class LogLoader {
    public static boolean nativeLoaded;

    public static void loadNativeLibraries() {
        if (!nativeLoaded) {
            try {
                // Probing this class by name checks that the JNI support classes are present
                // before any native setup, so a missing one fails early with a load error wrapping
                // the cause.
                Class.forName("com.facebook.simplejni.CoreFunctions");
            } catch (ClassNotFoundException e) {
                throw CoroutineUtils.createLoadError("simplejni not available - unable to bootstrap rsys native code!", e);
            }
            Execution.initialize();
            SoLoader.loadLibrary("jniperflogger");
            SoLoader.loadLibrary("rsyslogjniLatest");
            // The flag is set last, so if any earlier step throws, it stays false and a later call
            // retries the whole sequence.
            nativeLoaded = true;
        }
    }
}
