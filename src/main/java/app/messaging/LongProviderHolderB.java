/*
 * Holds a nullable Long slot beside the provider from getFeature131105.
 */
package app.messaging;

public final class LongProviderHolderB {
    public Long value;
    public final ServiceLocator7 provider = MessagingUtils.getFeature131105();
}
