/*
 * Holds two providers created by the factory and one found by the service locator, all fixed at
 * construction.
 */
package app.messaging;

public final class ProviderTriplet6 {
    public final LazyProvider4 primaryProvider = ProviderFactory.createProviderD();
    public final LazyProvider4 secondaryProvider = ProviderFactory.createProviderE();
    public final LazyProvider4 tertiaryProvider = ServiceLocator8.locate(115767);
}
