/*
 * Shows or hides the capture progress view and starts or stops the progress runnable on the
 * fragment's handler.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;

public final class ShutterProgressVisibilityRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NewXMDSCaptureOverlayFragment$setShutterProgressEnabled$1";
    public final CaptureOverlayFragment overlayFragment;
    public final boolean enabled;

    public ShutterProgressVisibilityRunnable(CaptureOverlayFragment captureOverlayFragment, boolean z) {
        this.overlayFragment = captureOverlayFragment;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CaptureOverlayFragment captureOverlayFragment = this.overlayFragment;
        // Visibility comes from the fragment's progressEnabled field, not from this task's enabled
        // value, so the two can differ.
        int gone = ViewHelpers3.setGone(captureOverlayFragment.progressEnabled);
        View view = captureOverlayFragment.progressView;
        if (view != null) {
            view.setVisibility(gone);
        }
        Handler handler = captureOverlayFragment.handler;
        Runnable runnable = captureOverlayFragment.progressRunnable;
        // Any queued run is removed before posting, so enabling twice leaves one queued callback
        // rather than two, and disabling leaves none.
        handler.removeCallbacks(runnable);
        if (this.enabled) {
            handler.post(runnable);
        }
    }
}
