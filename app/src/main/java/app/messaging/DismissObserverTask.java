/*
 * Adds the stored observer to the stored lifecycle unless the state is already dismissed, so an
 * earlier dismissal means it is never registered.
 */
package app.messaging;

public final class DismissObserverTask implements Runnable {
    public final LifecycleObserverState state;

    public DismissObserverTask(LifecycleObserverState lifecycleObserverState) {
        this.state = lifecycleObserverState;
    }

    @Override
    public final void run() {
        if (this.state.dismissed) {
            return;
        }
        this.state.lifecycle.addObserver(this.state.observer);
    }
}
