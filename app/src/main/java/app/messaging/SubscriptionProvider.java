/*
 * A model that hands out its subscription's feature flags.
 */
package app.messaging;

public interface SubscriptionProvider {
    FeatureFlagsModel getSubscription();
}
