package app.messaging;

/**
 * Each instance creates three ServiceLocator7 providers: two from numeric ids and one empty.
 */
public final class ProviderSet {
    public final ServiceLocator7 first = ProviderFactory2.create(16475);
    public final ServiceLocator7 second = ProviderFactory2.create(16621);
    public final ServiceLocator7 third = ProviderFactory.createEmptyProvider();
}
