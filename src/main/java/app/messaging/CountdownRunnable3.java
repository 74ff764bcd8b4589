/*
 * Starts the countdown on the animation state of the given AnimatorHolder2 each time it runs.
 */
package app.messaging;

public final class CountdownRunnable3 implements Runnable {
    public static final String __redex_internal_original_name = "NoFaceTrackerChallenge$countdown$2";
    public final AnimatorHolder2 challenge;

    public CountdownRunnable3(AnimatorHolder2 holder) {
        this.challenge = holder;
    }

    @Override
    public final void run() {
        this.challenge.animationState.startCountdown();
    }
}
