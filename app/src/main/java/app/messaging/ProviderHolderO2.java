package app.messaging;

/**
 * Holder for a provider obtained via ProviderFactory.featureProvider().
 */
public final class ProviderHolderO2 {

    public final ServiceLocator7 provider;

    public ProviderHolderO2() {
        // Same getter as ProviderPairHolderX's first field; fetched once here.
        this.provider = ProviderFactory.featureProvider();
    }
}
