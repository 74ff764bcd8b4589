/*
 * Stops the player's container refit if one exists and always clears the player's reference to it.
 */
package app.messaging;

public final class GrootReuseReturnContainerStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FbGrootPlayer$stopReuseReturnContainerRefit$1";
    public final GrootPlayer player;

    public GrootReuseReturnContainerStopRunnable(GrootPlayer kn) {
        this.player = kn;
    }

    @Override
    public final void run() {
        GrootPlayer grootPlayer = this.player;
        int index = GrootPlayer.INVALID_INDEX;
        SizeChangeLayoutListener refit = grootPlayer.containerRefit;
        // Stopping sets the stopped flag, removes the layout listener from its container and
        // removes the queued refit task from the handler.
        if (refit != null) {
            refit.suppressed = true;
            refit.observedView.removeOnLayoutChangeListener(refit);
            refit.handler.removeCallbacks(refit.pendingRunnable);
        }
        // The field is cleared even when it was already null, so a repeated run just finds nothing
        // to stop.
        grootPlayer.containerRefit = null;
    }
}
