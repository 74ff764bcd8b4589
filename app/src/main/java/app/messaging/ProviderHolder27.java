package app.messaging;

/**
 * Builds two providers in the field initializers, then fetches a PollStateHolder by id from
 * ServiceLocator5 in the constructor body.
 */
public final class ProviderHolder27 {
    public final ServiceLocator7 providerA = ProviderFactory2.of(147632);
    public final ServiceLocator7 providerB = ProviderFactory.newLazyProvider();
    public final PollStateHolder service;

    public ProviderHolder27() {
        this.service = (PollStateHolder) ServiceLocator5.get(115090);
    }
}
