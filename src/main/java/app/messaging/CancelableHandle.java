/*
 * Cancels the wrapped job handle by calling cancelWith with null each time cancel is called.
 */
package app.messaging;

public final class CancelableHandle implements Cancelable2 {
    public final JobHandle cancelTarget;

    public CancelableHandle(JobHandle target) {
        this.cancelTarget = target;
    }

    @Override
    public final void cancel() {
        cancelTarget.cancelWith(null);
    }
}
