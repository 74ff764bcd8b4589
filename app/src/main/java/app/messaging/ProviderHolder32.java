package app.messaging;

public abstract class ProviderHolder32 {
    /**
     * Each provider is resolved once, when this class is first initialized.
     */
    public static final ServiceLocator7 primaryProvider = ProviderFactory2.getProvider(32881);
    public static final ServiceLocator7 secondaryProvider = ProviderFactory2.getProvider(16408);
    public static final ServiceLocator7 tertiaryProvider = ResultWrapper.createDefaultProvider();
}
