/*
 * Invokes the poster's closeAction callback when run, without the scheduled and cancelled checks
 * that the turn-on runnable makes.
 */
package app.messaging;

public final class MsgrInstantsCameraCloseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrInstantsCameraScheduler$closeNow$1";
    public final DeferredPoster scheduler;

    public MsgrInstantsCameraCloseRunnable(DeferredPoster deferredPoster) {
        this.scheduler = deferredPoster;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.scheduler.closeAction.invoke();
    }
}
