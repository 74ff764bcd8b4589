/*
 * Starts the RTC native library preload on the shared preloader, passing on the enabled flag
 * captured when this task was created.
 */
package app.messaging;

public final class RtcNativeLibPreloadExecuteRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RtcNativeLibPreloadForegroundAppJob$Companion$executePreload$1";
    public final boolean enabled;

    public RtcNativeLibPreloadExecuteRunnable(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void run() {
        RtcNativeLibPreloader.INSTANCE.preload(this.enabled);
    }
}
