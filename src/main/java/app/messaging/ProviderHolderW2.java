package app.messaging;

/**
 * Holder for a feature provider obtained via MessagingUtils.getFeature114918().
 */
public final class ProviderHolderW2 {

    public final ServiceLocator7 provider;

    public ProviderHolderW2() {
        // Fetched once when the holder is built; the field is final.
        this.provider = MessagingUtils.getFeature114918();
    }
}
