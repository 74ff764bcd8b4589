/*
 * Pairs a snapshot value with a callback; GetSnapshotAndSubscribeRunner later runs the callbacks
 * of two such results.
 */
package app.messaging;

public final class SubscribeResult {
    public final Object snapshot;
    public final Runnable callback;

    /**
     * The argument order is callback then snapshot, the reverse of the field order.
     */
    public SubscribeResult(Runnable runnable, Object obj) {
        this.snapshot = obj;
        this.callback = runnable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribeResult)) {
            return false;
        }
        SubscribeResult subscribeResult = (SubscribeResult) obj;
        // Both fields are dereferenced directly, so equality assumes neither of this instance's
        // fields is null.
        return this.snapshot.equals(subscribeResult.snapshot) && this.callback.equals(subscribeResult.callback);
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.hashOf(this.snapshot);
        return CoroutineUtils.combineHash(this.callback, hash);
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.newBuilder(this.snapshot, "SubscribeResult(snapshot=");
        return ToStringHelper.appendLast(this.callback, ListSavedState1.getString(910), builder);
    }
}
