/*
 * Loads the advancedcryptotransport_jni native library at most once per process.
 */
package app.messaging;

import com.facebook.soloader.SoLoader;

public final class NativeCryptoLibraryLoader
{
    public static boolean loaded;

    public static synchronized void loadNativeLibrary()
    {
        // The method is static and synchronized, so concurrent callers load the library only once.
        // If loadLibrary throws, loaded stays false and the next call tries again.
        if (!loaded) {
            SoLoader.loadLibrary("advancedcryptotransport_jni");
            loaded = true;
        }
    }
}
