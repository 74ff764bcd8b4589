package app.messaging;

public final class SubscriptionHolder3 {
    public CancellableTask subscription;
    public boolean active = true;

    /**
     * Marks the holder inactive, cancels any held subscription, then drops it, so a repeat call
     * cancels nothing further.
     */
    public final synchronized void dispose() {
        this.active = false;
        CancellableTask job = this.subscription;
        if (job != null) {
            job.cancel(null);
        }
        this.subscription = null;
    }
}
