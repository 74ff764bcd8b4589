package app.messaging;

/**
 * Holder for a feature provider obtained via MessagingUtils.getFeature131260().
 */
public final class ProviderHolderS {

    public final ServiceLocator7 provider;

    public ProviderHolderS() {
        // Same feature getter as ProviderHolder72; fetched once at construction.
        this.provider = MessagingUtils.getFeature131260();
    }
}
