/*
 * Cancels the countdown's Timer when run, if one exists.
 */
package app.messaging;

import java.util.Timer;

public final class EarlyAccessCountdownCancelRunnable implements Runnable {

    public final AnimatorController countdown;

    public EarlyAccessCountdownCancelRunnable(AnimatorController animatorController) {
        this.countdown = animatorController;
    }

    @Override
    public final void run() {
       // getValue may return null when there is no timer. Timer.cancel discards tasks still
       // scheduled but lets a task already running finish.
       Timer timer = (Timer) DrawableFactory.getValue(this.countdown);
       if (timer != null) {
            timer.cancel();
        }

    }
}
