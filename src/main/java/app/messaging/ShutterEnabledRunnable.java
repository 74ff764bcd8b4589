/*
 * Enables or disables the capture shutter button and keeps the progress display and capture UI in
 * step with it.
 */
package app.messaging;

import android.view.View;

public final class ShutterEnabledRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NewXMDSCaptureOverlayFragment$setShutterEnabled$1";
    public final boolean enabled;
    public final CaptureOverlayFragment overlayFragment;

    public ShutterEnabledRunnable(CaptureOverlayFragment captureOverlayFragment, boolean z) {
        this.enabled = z;
        this.overlayFragment = captureOverlayFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.enabled;
        // Disabling first cancels any pending progressRunnable on the handler, so no queued
        // progress update runs after the shutter is off.
        if (!z) {
            CaptureOverlayFragment captureOverlayFragment = this.overlayFragment;
            captureOverlayFragment.handler.removeCallbacks(captureOverlayFragment.progressRunnable);
        }
        CaptureOverlayFragment captureOverlayFragment2 = this.overlayFragment;
        View view = captureOverlayFragment2.shutterButton;
        if (view != null) {
            view.setEnabled(z);
        }
        // Progress visibility is recalculated on both paths, but the capture UI is redrawn only
        // when enabling.
        CaptureOverlayFragment.updateProgressVisibility(captureOverlayFragment2);
        if (z) {
            captureOverlayFragment2.updateCaptureUi();
        }
    }
}
