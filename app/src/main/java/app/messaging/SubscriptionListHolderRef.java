/*
 * Wraps a caller-supplied SubscriptionListHolder in a final field, set once at construction.
 */
package app.messaging;

public final class SubscriptionListHolderRef {
    public final SubscriptionListHolder value;

    public SubscriptionListHolderRef(SubscriptionListHolder holder) {
        this.value = holder;
    }
}
