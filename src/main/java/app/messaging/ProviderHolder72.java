package app.messaging;

/**
 * Holder for a feature provider obtained via MessagingUtils.getFeature131260().
 */
public final class ProviderHolder72 {

    public final ServiceLocator7 provider;

    public ProviderHolder72() {
        // Same feature getter as ProviderHolderS; fetched once at construction.
        this.provider = MessagingUtils.getFeature131260();
    }
}
