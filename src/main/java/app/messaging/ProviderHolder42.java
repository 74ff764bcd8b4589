package app.messaging;

/**
 * Holder for a Provider instance, obtained via AppUtils.defaultProvider().
 */
public final class ProviderHolder42 {
    public final Provider4 provider;

    /**
     * Constructs the holder with a Provider from AppUtils.defaultProvider().
     */
    public ProviderHolder42() {
        // Fetched once at construction; the final field keeps that provider.
        this.provider = AppUtils.defaultProvider();
    }
}
