/*
 * Fires a layout-ready callback for the capture overlay fragment at most once, and only while this
 * runnable is still the fragment's registered readyCallback.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class TextTipLayoutReadyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ChameleonCaptureOverlayFragment$setTextTipComponent$1$1$onNewLayoutStateReady$readyCallback$1";
    public final BaseCaptureOverlayFragment overlayFragment;
    public final Function0 callback;

    public TextTipLayoutReadyRunnable(BaseCaptureOverlayFragment baseCaptureOverlayFragment, Function0 function0) {
        this.overlayFragment = baseCaptureOverlayFragment;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public void run() {
        BaseCaptureOverlayFragment overlayFragment = this.overlayFragment;
        // Only the most recently registered callback may fire.
        if (overlayFragment.readyCallback == this) {
            // The field is cleared before invoking, so a second run of this runnable, even one
            // started from inside the callback, fails the identity check and does nothing.
            overlayFragment.readyCallback = null;
            this.callback.invoke();
        }
    }
}
