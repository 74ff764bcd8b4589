/*
 * Calls update on the held MutableStateHolder2 when run, so the state change happens at execution
 * time, not at posting.
 */
package app.messaging;

public final class ProfileFallbackFailureRunnable implements Runnable {

    public final MutableStateHolder2 target;

    public ProfileFallbackFailureRunnable(MutableStateHolder2 animationHolder) {
        this.target = animationHolder;
    }

    @Override
    public final void run() {
        final MutableStateHolder2 mutableStateHolder2 = this.target;
        mutableStateHolder2.update();
    }
}
