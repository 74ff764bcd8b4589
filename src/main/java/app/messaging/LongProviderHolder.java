/*
 * Holds a nullable Long and the provider from getFeature131105.
 */
package app.messaging;

public final class LongProviderHolder {
    public Long value;
    public final ServiceLocator7 provider = MessagingUtils.getFeature131105();
}
