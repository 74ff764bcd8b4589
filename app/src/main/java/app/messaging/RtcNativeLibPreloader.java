/*
 * Preloads the RTC native libraries (call context, outgoing call config, data message) ahead of
 * the first call, so the cost is paid at app init or foreground instead of when a call starts.
 * Does nothing when preloading is disabled; each loader loads its libraries at most once.
 */
package app.messaging;

public final class RtcNativeLibPreloader {
    public static final RtcNativeLibPreloader INSTANCE = new RtcNativeLibPreloader();

    private RtcNativeLibPreloader() {
    }

    public void preload(boolean enabled) {
        if (!enabled) {
            return;
        }
        CallContextLoader.loadLibraries();
        OutgoingCallLoader.loadLibraries();
        DataMessageLoader.loadLibraries();
    }
}
