/*
 * Second-stage watchdog check. If the player is still in ATTEMPT_TO_PLAY when this fires, it logs
 * an error and reports an ERROR state change to the player's listener.
 */
package app.messaging;

public final class AttemptToPlayRetryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AttemptToPlayWatchdogObserver$onAttemptToPlayTimeout$runnable$1";
    public final AttemptToPlayWatchdogObserver observer;

    public AttemptToPlayRetryRunnable(AttemptToPlayWatchdogObserver cnj) {
        this.observer = cnj;
    }

    @Override
    public final void run() {
        AttemptToPlayWatchdogObserver watchdog = this.observer;
        // Any other state means playback has moved on, so nothing happens.
        if (watchdog.currentState == PlaybackState.ATTEMPT_TO_PLAY) {
            GrootPlayer player = (GrootPlayer) watchdog.playerRef.get();
            // An empty playerRef ends the run without reporting, and so does a player with no
            // state listener.
            if (player != null) {
                Logger4.logError("AttemptToPlayWatchdog", "attempt_to_play watchdog retry failed \u2014 surfacing error");
                PlayerStateListener listener = player.stateListener;
                if (listener != null) {
                    String playerId = player.getPlayerId();
                    listener.onPlaybackStateChanged(null, PlaybackState.ERROR, playerId);
                }
            }
        }
    }
}
