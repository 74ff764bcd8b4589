/*
 * Defers a state update for a WaitingForStringsActivity: run calls the static updateState with the
 * held activity and false.
 */
package app.messaging;

import com.facebook.resources.impl.WaitingForStringsActivity;

public final class WaitingForStringsRunnable implements Runnable {
    public final WaitingForStringsActivity activity;

    public WaitingForStringsRunnable(WaitingForStringsActivity waitingForStringsActivity) {
        this.activity = waitingForStringsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WaitingForStringsActivity.updateState(this.activity, false);
    }
}
