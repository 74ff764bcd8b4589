/*
 * Hands a DismissObserverTask for the same state to the state's executor, so the dismissed check
 * and addObserver run there, not on the caller's thread.
 */
package app.messaging;

public final class ReportingSyncTask implements Runnable {
    public final LifecycleObserverState state;

    public ReportingSyncTask(LifecycleObserverState lifecycleObserverState) {
        this.state = lifecycleObserverState;
    }

    @Override
    public final void run() {
        LifecycleObserverState lifecycleObserverState = this.state;
        lifecycleObserverState.executor.execute(new DismissObserverTask(lifecycleObserverState));
    }
}
