/*
 * Calls update on the held MutableStateHolder2 each time the runnable executes.
 */
package app.messaging;

public final class InboxTrayCueAnimationRunnable implements Runnable {
    public final MutableStateHolder2 target;

    public InboxTrayCueAnimationRunnable(MutableStateHolder2 holder) {
        target = holder;
    }

    @Override
    public final void run() {
        target.update();
    }
}
