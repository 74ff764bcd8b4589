/*
 * Records under the flag's own lock that a library load was requested, then loads the named native
 * library through SoLoader. Once set, the flag stays true.
 */
package app.messaging;

import com.facebook.soloader.SoLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SoLoaderHelper {
    public static final AtomicBoolean soLoaded = AtomicFlags.newFlag();

    public static void loadLibrary(String libName) {
        synchronized (soLoaded) {
            soLoaded.getAndSet(true);
        }
        SoLoader.loadLibraryUnsafe(libName);
    }
}
