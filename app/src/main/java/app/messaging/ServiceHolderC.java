/*
 * Wraps one ThreadViewSubscriptionState in the final field value, set once by the constructor.
 */
package app.messaging;

public final class ServiceHolderC {

    public final ThreadViewSubscriptionState value;

    public ServiceHolderC(ThreadViewSubscriptionState threadViewSubscriptionState) {
        this.value = threadViewSubscriptionState;
    }
}
