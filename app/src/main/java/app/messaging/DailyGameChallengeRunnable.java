/*
 * Each run calls reset, not update, on the held MutableStateHolder2, so the reset happens when the
 * runnable executes.
 */
package app.messaging;

public final class DailyGameChallengeRunnable implements Runnable {

    public final MutableStateHolder2 target;

    public DailyGameChallengeRunnable(MutableStateHolder2 animationHolder) {
        this.target = animationHolder;
    }

    @Override
    public final void run() {
        final MutableStateHolder2 mutableStateHolder2 = this.target;
        mutableStateHolder2.reset();
    }
}
