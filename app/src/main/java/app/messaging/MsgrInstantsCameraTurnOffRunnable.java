/*
 * Invokes the poster's turnOffAction callback when run, without testing the scheduled or cancelled
 * flags.
 */
package app.messaging;

public final class MsgrInstantsCameraTurnOffRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrInstantsCameraScheduler$turnOffNow$1";
    public final DeferredPoster scheduler;

    public MsgrInstantsCameraTurnOffRunnable(DeferredPoster deferredPoster) {
        this.scheduler = deferredPoster;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.scheduler.turnOffAction.invoke();
    }
}
