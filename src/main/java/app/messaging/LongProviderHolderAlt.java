/*
 * Same shape as LongProviderHolder: a nullable Long plus the feature provider.
 */
package app.messaging;

public final class LongProviderHolderAlt {
    public Long value;
    public final ServiceLocator7 provider = MessagingUtils.getFeature131105();
}
