/*
 * Unmounts the player in a fixed order. It detaches it from its view, sets isMounted to false,
 * then clears its pending actions, so nothing stays queued after unmounting.
 */
package app.messaging;

public final class GrootVideoRenderUnmountRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GrootVideoRenderLogic$onUnmount$3";
    public final GrootPlayer player;

    public GrootVideoRenderUnmountRunnable(GrootPlayer kn) {
        this.player = kn;
    }

    @Override
    public final void run() {
        GrootPlayer grootPlayer = this.player;
        grootPlayer.attachToView(null);
        grootPlayer.isMounted.set(false);
        grootPlayer.pendingActions.clear();
    }
}
