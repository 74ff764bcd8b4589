/*
 * Marks a phase timer as fired and runs its callback.
 */
package app.messaging;

public final class PhaseTimerFireRunnable implements Runnable {

    public final PhaseTimer timer;

    public PhaseTimerFireRunnable(PhaseTimer DebounceWindow) {
        this.timer = DebounceWindow;
    }

    @Override
    public final void run() {
        // Set before onFire runs, so the callback already sees the timer as fired.
        timer.fired = true;
        timer.onFire.invoke();
    }
}
