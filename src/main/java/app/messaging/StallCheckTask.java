/*
 * Asks the held player listener to schedule a stall check by calling the static scheduleStallCheck
 * with the listener and 0 when run.
 */
package app.messaging;

public final class StallCheckTask implements Runnable {
    public static final String __redex_internal_original_name = "FbGrootPlayer$GrootPlayerListenerImpl$AudioTrackInitFailedEventRunnable";
    public final GrootPlayerListener listener;

    public StallCheckTask(GrootPlayerListener acz) {
        this.listener = acz;
    }

    @Override
    public void run() {
        GrootPlayerListener.scheduleStallCheck(this.listener, 0);
    }
}
