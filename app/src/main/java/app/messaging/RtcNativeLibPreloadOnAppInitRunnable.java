/*
 * Calls preload on the shared RTC native library preloader with the enabled flag this task was
 * constructed with.
 */
package app.messaging;

public final class RtcNativeLibPreloadOnAppInitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RtcNativeLibPreloadPostTtrcRegistrar$onAppInit$2";
    public final boolean enabled;

    public RtcNativeLibPreloadOnAppInitRunnable(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void run() {
        RtcNativeLibPreloader.INSTANCE.preload(this.enabled);
    }
}
