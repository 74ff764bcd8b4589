/*
 * Forwards a result or failure through an ExecutorTask, which passes it to its delegate and shuts
 * down its executor even if the delegate throws. Failures can also go through a ResultDelegate to
 * its owner's callback.
 */
package app.messaging;

public abstract class ResultDispatcher5 {
    public void dispatchResult(Result3 result3) {
        // A ResultDelegate reaching this method throws ClassCastException.
        ExecutorTask task = (ExecutorTask) this;
        try {
            task.delegate.dispatchResult(result3);
        } finally {
            task.executor.shutdown();
        }
    }

    public void dispatchFailure(Throwable throwable) {
        if (this instanceof ExecutorTask) {
            ExecutorTask task = (ExecutorTask) this;
            try {
                task.delegate.dispatchFailure(throwable);
                // The finally block shuts down the executor before this return completes.
                return;
            } finally {
                task.executor.shutdown();
            }
        }
        ResultDelegate delegate = (ResultDelegate) this;
        delegate.owner.callback.onFailure(throwable);
    }
}
