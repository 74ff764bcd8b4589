/*
 * Wraps a caller's callback for TaskQueueManager. On success, failure or dispose it first removes
 * its own entry from the manager, then forwards to the delegate under its own lock. Dispose also
 * drops the delegate, so later results reach nobody.
 */
package app.messaging;

public class TaskObserver implements DisposableSubscription {
    public final TaskQueueManager manager;
    public DisposableSubscription delegate;
    public final Object key;

    public TaskObserver(DisposableSubscription callback, TaskQueueManager manager, Object key) {
        this.manager = manager;
        this.delegate = callback;
        this.key = key;
    }

    @Override
    public boolean cancel() {
        synchronized (this) {
            if (this.delegate != null) {
                boolean canceled = this.delegate.cancel();
                return canceled;
            }
        }
        // Once the delegate has been disposed there is nothing left to cancel, so this reports
        // success.
        return true;
    }

    @Override
    public void onFailure(Throwable error) {
        // Removal comes before delivery, so the key no longer counts as busy when the delegate
        // runs and the delegate can submit again under the same key.
        TaskQueueManager.removeTask(this, this.manager, this.key);
        synchronized (this) {
            FutureCallback2 cb = this.delegate;
            if (cb != null) {
                cb.onFailure(error);
            }
        }
    }

    @Override
    public void dispose() {
        TaskQueueManager.removeTask(this, this.manager, this.key);
        synchronized (this) {
            DisposableSubscription sub = this.delegate;
            if (sub != null) {
                sub.dispose();
            }
            this.delegate = null;
        }
    }

    @Override
    public void onSuccess(Object result) {
        TaskQueueManager.removeTask(this, this.manager, this.key);
        synchronized (this) {
            FutureCallback2 cb = this.delegate;
            if (cb != null) {
                cb.onSuccess(result);
            }
        }
    }
}
