/*
 * Locates two lazy providers and obtains a third from a helper, all fixed at construction.
 */
package app.messaging;

public final class ProviderTriplet5 {
    public final LazyProvider4 primaryProvider = ServiceLocator8.locate(115011);
    public final LazyProvider4 secondaryProvider = MessagingUtils.getFeature3();
    public final LazyProvider4 tertiaryProvider = ServiceLocator8.locate(115817);
}
