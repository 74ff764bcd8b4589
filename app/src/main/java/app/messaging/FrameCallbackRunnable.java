/*
 * Runs one frame of the wrapped Zzx callback and then clears its scheduled flag.
 */
package app.messaging;

import X.Zzx;

public final class FrameCallbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FabricUIManager$DispatchUIFrameCallback$$ExternalSyntheticLambda0";
    public final Zzx callback;

    public FrameCallbackRunnable(Zzx frameCallback) {
        this.callback = frameCallback;
    }

    @Override
    public final void run() {
        Zzx dispatchUiFrameCallback = this.callback;
        try {
            dispatchUiFrameCallback.doFrame();
        } finally {
            // Clearing this in finally lets the callback be scheduled again even if doFrame
            // throws.
            dispatchUiFrameCallback.scheduled.set(false);
        }
    }
}
