/*
 * Runs the RTC native library preload on the shared preloader, using the enabled flag fixed when
 * this task was constructed.
 */
package app.messaging;

public final class RtcNativeLibPreloadAppInitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RtcNativeLibPreloadPostTtrcRegistrar$onAppInit$1$1";
    public final boolean enabled;

    public RtcNativeLibPreloadAppInitRunnable(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void run() {
        RtcNativeLibPreloader.INSTANCE.preload(this.enabled);
    }
}
