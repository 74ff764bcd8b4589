/*
 * Holds a single MDCore message list subscription reference, set at construction and never changed
 * here.
 */
package app.messaging;

import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

public final class SubscriptionRef {
    public final MDCoreMessageListSubscriptionImpl subscription;

    public SubscriptionRef(MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl) {
        this.subscription = mDCoreMessageListSubscriptionImpl;
    }
}
