/*
 * Invokes turnOnAction when run, but only if the poster is scheduled and not cancelled. A cancel
 * recorded between posting and execution therefore stops the turn-on.
 */
package app.messaging;

public final class MsgrInstantsCameraTurnOnRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrInstantsCameraScheduler$turnOnNow$1";
    public final DeferredPoster scheduler;

    public MsgrInstantsCameraTurnOnRunnable(DeferredPoster deferredPoster) {
        this.scheduler = deferredPoster;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeferredPoster deferredPoster = this.scheduler;
        if (deferredPoster.scheduled && !deferredPoster.cancelled) {
            deferredPoster.turnOnAction.invoke();
        }
    }
}
