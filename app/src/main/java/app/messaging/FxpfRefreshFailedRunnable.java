/*
 * Shows the fixed text "Refresh failed" through UiHelpers.showToast, using the context field of
 * the debug fragment this runnable was built with.
 */
package app.messaging;

import com.facebook.messaging.internalprefs.fxpf.FXPFServiceCacheDebugFragment;

// Shows the failure message of a cache refresh.
public final class FxpfRefreshFailedRunnable implements Runnable {
    public final FXPFServiceCacheDebugFragment fragment;

    public FxpfRefreshFailedRunnable(FXPFServiceCacheDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        UiHelpers.showToast(this.fragment.context, "Refresh failed");
    }
}
