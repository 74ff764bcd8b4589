/*
 * Maps a preload result to ENABLED when it equals Succeeded and to DISABLED otherwise. It passes
 * that value, the stored preloader and the logSuccess flag to
 * ChatHeadNavigationClassPreloader.onPreloadResult.
 */
package app.messaging;

import com.facebook.messaging.analytics.perf.classpreload.ChatHeadNavigationClassPreloader;

/**
 * Forwards preload results to the chat head navigation class preloader.
 */
public final class PreloadResultHandler implements PreloadResultListener {
    public final ChatHeadNavigationClassPreloader preloader;
    public final boolean logSuccess;

    public PreloadResultHandler(ChatHeadNavigationClassPreloader preloader, boolean logSuccess) {
        this.preloader = preloader;
        this.logSuccess = logSuccess;
    }

    @Override
    public final void onResult(String result) {
        NullChecks.checkNotNull(result);
        ChatHeadNavigationClassPreloader module = this.preloader;
        boolean flag = this.logSuccess;
        // The comparison is exact and case-sensitive, so succeeded in lower case maps to DISABLED.
        ChatHeadNavigationClassPreloader.onPreloadResult(module, result.equals("Succeeded") ? LazyMode.ENABLED : LazyMode.DISABLED, flag);
    }
}
