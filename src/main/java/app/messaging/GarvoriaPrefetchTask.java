/*
 * Responds to the outcome of a screen query prefetch, with each branch gated by a FeatureFlags
 * check: onResult logs the prefetch-failed event with the result data and falls back to the native
 * screen, while onReset builds a PrefetchAction from the same captured context, session, config,
 * flags, callback and launcher and posts it to the flags' handler.
 */
package app.messaging;

import android.content.Context;

public final class GarvoriaPrefetchTask implements ResultListener10 {
    public final FeatureFlags prefs;
    public final Context context;
    public final DeviceIdRequestDelegate session;
    public final GarvoriaLauncher wrapper;
    public final PrefetchConfig config;
    public final PrefetchCallback callback;

    public GarvoriaPrefetchTask(Context context, DeviceIdRequestDelegate session, PrefetchConfig config, FeatureFlags prefs, PrefetchCallback callback, GarvoriaLauncher wrapper) {
        this.prefs = prefs;
        this.context = context;
        this.session = session;
        this.wrapper = wrapper;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onResult(ResultData result) {
        // result must be non-null, since its data is passed to the logger.
        Preconditions2.checkNotNullParameter(result);
        if (this.prefs.isEnabled("prefetch_failure", "fallback_to_native")) {
            ((ComponentBase)LazyProvider4.get(PrefetchFailureHandler.handler)).logEvent("m4a_garvoria_screen_query_prefetch_failed", result.data);
            PrefetchFailureHandler.fallbackToNative(this.context, this.callback);
        }
    }

    @Override
    public final void onReset() {
        FeatureFlags prefs = this.prefs;
        if (!prefs.isActive("prefetch_success", "open_container")) {
            return;
        }
        PrefetchAction action = new PrefetchAction(0, this.context, this.session, this.config, prefs, this.callback, this.wrapper);
        // Posting puts the action on the handler's queue, so onReset returns before the action
        // runs.
        prefs.handler.post(new PrefetchRunnable(action));
    }
}
