/*
 * Locates two lazy providers and obtains a third from a helper, all fixed at construction.
 */
package app.messaging;

public final class ProviderTriplet8 {
    public final LazyProvider4 primaryProvider = ServiceLocator8.locate(115803);
    public final LazyProvider4 secondaryProvider = MessagingUtils.getFeature114918();
    public final LazyProvider4 tertiaryProvider = ServiceLocator8.locate(115804);
}
